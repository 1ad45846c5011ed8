package com.module.config.views.fragmentMain.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.databinding.ItemRecordBinding
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.DialogDeleteItem

class RecordAdapter(
    var context: Activity,
    var onCLickItem: ((MicRecordModel) -> Unit),
    var onCLickItemDelete: ((MicRecordModel) -> Unit),
    var onCLickItemRename: ((MicRecordModel) -> Unit),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listLearn: ArrayList<MicRecordModel> = ArrayList()
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = if (listLearn.isNotEmpty()) listLearn.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LearViewHolder -> {
                holder.onBind(listLearn[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemView: ItemRecordBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_record,
                parent,
                false
            )

        return LearViewHolder(itemView)
    }

    inner class LearViewHolder(private val mBinding: ItemRecordBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: MicRecordModel) {

            mBinding.tvTitle.text = item.name
            mBinding.tvTime.text = Common.getAudioFileDurationString(item.path)

            // Order matters: the delete callback runs first, then the row is removed, and only
            // then is listLearn saved, so the saved list no longer holds the item.
            mBinding.icDelete.onClick {
                DialogDeleteItem(context, item.name, {
                    onCLickItemDelete.invoke(item)
                    // Reads layoutPosition at click time rather than at bind time, because earlier
                    // deletions shift the rows.
                    removeItem(layoutPosition)
                    Common.setRemindMicRecord(context, listLearn)
                    notifyDataSetChanged()
                }).show()
            }
            mBinding.icRename.onClick {
                onCLickItemRename.invoke(item)
            }

            mBinding.root.onClick {
                // Remembers the last tapped row.
                selectedPosition = layoutPosition
                onCLickItem.invoke(item)
            }
        }

    }

    fun removeItem(position: Int) {
        // layoutPosition can be RecyclerView.NO_POSITION (-1) when the row is not laid out, so
        // out-of-range positions are ignored.
        if (position >= 0 && position < listLearn.size) {
            listLearn.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach listLearn.
     */
    fun setList(listCountryModels: ArrayList<MicRecordModel>) {
        listLearn.clear()
        listLearn.addAll(listCountryModels)
        notifyDataSetChanged()
    }
}
