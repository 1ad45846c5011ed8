/*
 * Feeds a RecyclerView with LearnPianoModel rows. setList replaces the whole backing list and
 * redraws it. onCreateViewHolder inflates item_top_track through data binding. onBindViewHolder
 * then hands the model at each position to SongViewHolder, which fills the title and wires the tap
 * to onClickItem. The items are copied into the adapter's own list, so a later change to the list
 * passed in does not reach the adapter.
 */
package com.module.config.views.activities.auto_play.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.databinding.ItemTopTrackBinding
import com.module.config.models.LearnPianoModel
import com.module.config.utils.Common
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.onClick

/**
 * The learn songs. A tap on a row hands its song to onClickItem; onClickPremium is for songs
 * behind premium, which this list has none of, so the VIP icon stays hidden.
 */
class AutoPlayAdapter(
    private val activity: Activity,
    private val onClickItem: (LearnPianoModel) -> Unit,
    private val onClickPremium: (LearnPianoModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both the item count and the bound positions come from this list, and setList is the only
     * code here that changes it.
     */
    private val listSong = ArrayList<LearnPianoModel>()

    override fun getItemCount(): Int = listSong.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_top_track,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a SongViewHolder, so this check only guards the
        // cast.
        if (holder is SongViewHolder) holder.onBind(listSong[position])
    }

    fun setList(list: List<LearnPianoModel>) {
        listSong.clear()
        listSong.addAll(list)
        // This is a full refresh: every visible row rebinds, with no per-item change animation.
        notifyDataSetChanged()
    }

    inner class SongViewHolder(private val mBinding: ItemTopTrackBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: LearnPianoModel) {
            mBinding.icVip.goneView()
            mBinding.tvTitle.text = Common.truncateText(item.title, 45)
            // The listener is set again on each bind, so a recycled row always reports the item it
            // shows now.
            mBinding.root.onClick {
                onClickItem.invoke(item)
            }
        }
    }
}
