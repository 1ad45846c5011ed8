/*
 * Shows saved microphone recordings and lets the user play, rename or delete them, or open the
 * piano screen. initViews builds the adapter once, and onResume reloads the stored list from
 * Common each time the screen returns, then switches between the list and the empty-state view.
 * The fragment keeps its own listRecord next to the adapter's copy. The callbacks it passes to the
 * adapter update this list, the shared player, the files on disk and the saved list.
 */
package com.module.config.views.fragmentMain

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.config.R
import com.module.config.databinding.ActivityRecordBinding
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.activities.record.PlayRecordActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.RenameDialog
import com.module.config.views.fragmentMain.adapter.RecordAdapter
import java.io.File

class RecordFragment : BaseFragment<ActivityRecordBinding>() {
    var recordAdapter: RecordAdapter? = null
    /**
     * The adapter keeps a separate list of the same objects, and rename uses an index from this
     * list as the adapter position, so both lists need the same order.
     */
    var listRecord = ArrayList<MicRecordModel>()


    override fun getLayoutFragment(): Int = R.layout.activity_record


    override fun initViews() {
        super.initViews()
        initAdapter()
    }

    override fun onClickViews() {
        super.onClickViews()
        activity?.let { act ->
            mBinding.tvPlayPiano.onClick()
            {
                startActivity(Intent(act, NewPianoActivity::class.java))
            }
        }
    }

    /**
     * Reloads on every resume so that recordings saved on another screen appear; if activity is
     * null, the old list decides which view is visible.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {

            listRecord.clear()
            listRecord.addAll(Common.getRemindMicRecord(it))
            recordAdapter?.setList(listRecord)
        }

        // frameLayout is the RecyclerView itself, and when there are no records the lnNoData view
        // is shown in its place.
        if (listRecord.isNotEmpty()) {
            mBinding.frameLayout.visibleView()
            mBinding.lnNoData.goneView()
        } else {
            mBinding.frameLayout.goneView()
            mBinding.lnNoData.visibleView()
        }
    }

    private fun initAdapter() {
        activity?.let { act ->
            recordAdapter = RecordAdapter(
                act,
                {
                    val intent = Intent(act, PlayRecordActivity::class.java)
                    intent.putExtra("record_path", it.path)
                    intent.putExtra("record_name", it.name)
                    startActivity(intent)
                },
                {
                    // The adapter drops the same item from its own list, by position, after this
                    // callback returns.
                    listRecord.remove(it)
                    // Stops the shared player and clears its queue so a deleted recording is not
                    // left loaded, then deletes its file.
                    ExoPlayer.player?.stop()
                    ExoPlayer.player?.clearMediaItems()
                    File(it.path).delete()
                }, {
                    RenameDialog(act, it, { audioItem, newName ->
                        audioItem.name = newName
                        recordAdapter?.notifyItemChanged(listRecord.indexOf(audioItem))
                        Common.setRemindMicRecord(act, listRecord)
                    }).show()
                })
            mBinding.frameLayout.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
                adapter = recordAdapter
            }
        }
    }
}
