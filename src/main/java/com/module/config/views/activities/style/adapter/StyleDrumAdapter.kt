/*
 * Lists drum style thumbnails and marks as applied the row whose position equals the one Common
 * stores under "Key_drums". setList replaces the data and rebinds all rows, and each bind sets the
 * image, tick and applied label from that stored position. Unlike the piano adapter, a click only
 * saves the position and calls onClickItem; it starts no activity itself.
 */
package com.module.config.views.activities.style.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.app.GlobalApp
import com.module.config.databinding.ItemStyleNewBinding
import com.module.config.models.StyleDrumsModel
import com.module.config.utils.Common
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView

class StyleDrumAdapter(
    private val context: Activity,
    var onClickItem: (model: StyleDrumsModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-owned list; setList clears and refills it, so the caller's list is only copied from.
     */
    private var listStyle = arrayListOf<StyleDrumsModel>()
    override fun getItemCount(): Int {
        if (listStyle.isNotEmpty()) {
            return listStyle.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StyleViewHolder -> {
                holder.onBind(listStyle[position])
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemStyleNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_style_new, parent, false
        )
        return StyleViewHolder(binding)
    }

    fun setList(styles: ArrayList<StyleDrumsModel>) {
        listStyle.clear()
        listStyle.addAll(styles)
        notifyDataSetChanged()
    }

    inner class StyleViewHolder(private val mBinding: ItemStyleNewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: StyleDrumsModel) {
            Glide.with(context).load(item.img).into(mBinding.imgMain)
            val position = Common.getPosition(GlobalApp.context, "Key_drums")
            // Compared with layoutPosition, so rows already bound keep their old tick after a
            // click until they are rebound, for example by setList.
            if (layoutPosition == position) {
                mBinding.icTick.setImageResource(R.drawable.ellip_on)
                mBinding.lnApplied.visibleView()
            } else {
                mBinding.icTick.setImageResource(R.drawable.ellip_off)
                mBinding.lnApplied.goneView()
            }

            mBinding.root.onClick {
                // A click during a layout change can report NO_POSITION (-1); in that case nothing
                // is saved and onClickItem is not called.
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    Common.setPosition(GlobalApp.context, "Key_drums", layoutPosition)
                    onClickItem.invoke(item)
                }
            }

        }
    }

}
