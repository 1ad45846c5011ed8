/*
 * Shows piano style thumbnails in a RecyclerView and marks as applied the row whose position
 * equals the one Common stores under "Key_piano". setList replaces the data and rebinds every row.
 * Each bind loads the image and sets the tick and applied label from that stored position. A click
 * stores the row's position, starts NewPianoActivity and then calls onClickItem with the row's
 * model.
 */
package com.module.config.views.activities.style.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.app.GlobalApp
import com.module.config.databinding.ItemStyleNewBinding
import com.module.config.models.StyleModel
import com.module.config.utils.Common
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView

class StyleAdapter(
    private val context: Activity,
    var onClickItem: (model: StyleModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-owned list; setList clears and refills it in place, so later changes to the caller's
     * list do not reach the adapter.
     */
    private var listStyle = arrayListOf<StyleModel>()
    override fun getItemCount(): Int {
        if (listStyle.isNotEmpty()) {
            return listStyle.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only StyleViewHolder is handled, which is the only holder onCreateViewHolder creates,
        // whatever the viewType.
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
        val mBinding: ItemStyleNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_style_new, parent, false
        )
        return StyleViewHolder(mBinding)
    }

    fun setList(styles: ArrayList<StyleModel>) {
        listStyle.clear()
        listStyle.addAll(styles)
        notifyDataSetChanged()
    }

    inner class StyleViewHolder(private val mBinding: ItemStyleNewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: StyleModel) {
            Glide.with(context).load(item.img).into(mBinding.imgMain)
            val position = Common.getPosition(GlobalApp.context, "Key_piano")
            // Selection is matched by row index, not by item, so a stored 2 ticks the third row
            // whatever style sits there. Saving a new position on click does not rebind other
            // rows, so their ticks change only when they are bound again.
            if (layoutPosition == position) {
                mBinding.icTick.setImageResource(R.drawable.ellip_on)
                mBinding.lnApplied.visibleView()
            } else {
                mBinding.icTick.setImageResource(R.drawable.ellip_off)
                mBinding.lnApplied.goneView()
            }

            mBinding.root.onClick {
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    Common.setPosition(GlobalApp.context, "Key_piano", layoutPosition)
                }
                // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the application
                // context rather than an Activity; the launch and the callback run even when the
                // position was not saved.
                val intent = Intent(GlobalApp.context, NewPianoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                GlobalApp.context.startActivity(intent)
                onClickItem.invoke(item)
            }


        }
    }

}
