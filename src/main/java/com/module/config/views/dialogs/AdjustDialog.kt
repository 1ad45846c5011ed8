/*
 * A dialog with two seek bars. The speed bar covers 0 to 10, reports every change to the
 * speedNumber callback and saves it through Common, so the next dialog starts at the same
 * position. The volume bar is set up by VolumeCustom and writes to the system music stream through
 * the AudioManager obtained in initViews.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.widget.SeekBar
import com.module.config.R
import com.module.config.databinding.DialogAdjustBinding
import com.module.config.utils.Common
import com.module.config.utils.VolumeCustom
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

class AdjustDialog(
    val context: Activity,
    val speedNumber: (Int) -> Unit
) : BaseDialog<DialogAdjustBinding>(context) {
    override fun getLayoutDialog() = R.layout.dialog_adjust

    /**
     * Null until initViews runs; while it is null, updateVolume does nothing.
     */
    private var audioManager: AudioManager? = null
    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        VolumeCustom.volume(context, mBinding.volumeVolumeSeekbar)

        mBinding.speedVolumeSeekbar.max = 10
        mBinding.speedVolumeSeekbar.progress = Common.getPositionProgress(context)
        mBinding.layout.setOnClickListener { dismiss() }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icClose.onClick { dismiss() }
        mBinding.speedVolumeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so changes made in code also reach the callback and get
            // saved.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                speedNumber.invoke(progress)
                Common.setPositionProgress(context, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        mBinding.volumeVolumeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun updateVolume(newVolume: Int) {
        // Returning early avoids using a max value that was never read.
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: return
        // Example: with a stream max of 15, progress 20 becomes 15 and progress -1 becomes 0.
        val volumeLevel = newVolume.coerceIn(0, maxVolume)
        // Flags of 0 mean no system volume panel or sound appears.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)
    }
}
