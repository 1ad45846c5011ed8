/*
 * Shows song titles in a list and reports a tapped AudioModel to the owning screen through
 * onClickItem. setList copies the given songs, reads the stored pos_music index through Common and
 * marks that song checked; setSelectedItem later moves the mark. The check flags are written onto
 * the same AudioModel objects the caller passed in, so the caller's list sees them too.
 */
package com.module.config.views.activities.importMusic.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.databinding.ItemTopTrackBinding
import com.module.config.models.AudioModel
import com.module.config.utils.Common
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import java.util.ArrayList

class ImportAdapter(
    private val activity: Activity,
    private val onClickItem: (AudioModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var songList: ArrayList<AudioModel> = ArrayList()
    /**
     * Index of the song whose check flag is set; it can hold a stored value outside the list,
     * which the range checks below allow for.
     */
    private var currentSelected = 0

    override fun getItemCount(): Int {
        return if (songList.isNotEmpty()) songList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SongViewHolder -> holder.onBind(songList[position])
        }
    }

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

    fun setList(listMusicModels: ArrayList<AudioModel>) {
        this.songList.clear()
        this.songList.addAll(listMusicModels)
        currentSelected = Common.getPosition(activity, "pos_music")

        val songsSize = songList.size
        // With a stored index of 5 and only three songs the index is out of range, so no song is
        // marked.
        if (currentSelected in 0 until songsSize) {
            songList[currentSelected].check = true
        }

        notifyDataSetChanged()
    }

    /**
     * Position must be a valid index; with currentSelected 2 and position 4, song 2 is unchecked,
     * song 4 is checked and both rows are redrawn.
     */
    fun setSelectedItem(position: Int) {
        if (currentSelected != position) {
            if (currentSelected in 0 until songList.size) {
                songList[currentSelected].check = false
            }
            songList[position].check = true
            notifyItemChanged(currentSelected)
            notifyItemChanged(position)
            currentSelected = position
        }
    }

    inner class SongViewHolder(private val mBinding: ItemTopTrackBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: AudioModel) {
            mBinding.icVip.goneView()
            mBinding.tvTitle.text = Common.truncateText(item.title, 45)

            // The click passes the bound AudioModel object, not its position.
            mBinding.root.onClick {
                onClickItem.invoke(item)
            }
        }
    }
}
