/*
 * Shows a list of MicRecordModel rows, each with a name and a duration, and passes taps to
 * callbacks supplied by the screen. setList replaces all rows at once. The delete button asks for
 * confirmation first; it then calls the delete callback, removes the row by position and saves the
 * remaining list through Common. Tapping a row to play it or tapping rename only passes the item
 * to the matching callback.
 */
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
    var onClickItem: ((MicRecordModel) -> Unit),
    var onClickItemDelete: ((MicRecordModel) -> Unit),
    var onClickItemRename: ((MicRecordModel) -> Unit),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listRecord: ArrayList<MicRecordModel> = ArrayList()
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = if (listRecord.isNotEmpty()) listRecord.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecordViewHolder -> {
                // onCreateViewHolder only creates RecordViewHolder, so this branch handles every
                // row.
                holder.onBind(listRecord[position])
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

        return RecordViewHolder(itemView)
    }

    /**
     * Declared inner so it can reach the adapter's list, context and callbacks.
     */
    inner class RecordViewHolder(private val mBinding: ItemRecordBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: MicRecordModel) {

            mBinding.tvTitle.text = item.name
            // The duration is computed from the file each time the row is bound.
            mBinding.tvTime.text = Common.getAudioFileDurationString(item.path)

            // Order matters: the delete callback runs first, then the row is removed, and only
            // then is listRecord saved, so the saved list no longer holds the item.
            mBinding.icDelete.onClick {
                DialogDeleteItem(context, item.name, {
                    onClickItemDelete.invoke(item)
                    // Removes the row at its current layout position; removeItem ignores a
                    // position of -1 or one past the end of the list.
                    removeItem(layoutPosition)
                    Common.setRemindMicRecord(context, listRecord)
                    notifyDataSetChanged()
                }).show()
            }
            mBinding.icRename.onClick {
                onClickItemRename.invoke(item)
            }

            mBinding.root.onClick {
                // Remembers the last tapped row.
                selectedPosition = layoutPosition
                onClickItem.invoke(item)
            }
        }

    }

    fun removeItem(position: Int) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1), leave the list unchanged.
        if (position >= 0 && position < listRecord.size) {
            listRecord.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows that moved up: with 5 rows and position 2 removed, 4 rows remain
            // and rows 2 and 3 are refreshed.
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach listRecord.
     */
    fun setList(records: ArrayList<MicRecordModel>) {
        listRecord.clear()
        listRecord.addAll(records)
        notifyDataSetChanged()
    }
}
