/*
 * Checks the record button on the piano screen under Robolectric. When permission is granted,
 * confirming the RecordDialog starts a MediaRecorder, and the screen's timer counts. A second tap
 * releases the recorder and opens a SuccessDialog, whose typed name is saved with the recorder's
 * output path. When permission is denied or the dialog is closed, no recorder exists, and the next
 * tap shows a fresh RecordDialog. The recorder is read from the activity's private mediaRecorder
 * field by reflection.
 */
package com.module.config.views.activities.piano

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import com.module.config.utils.Common
import com.module.config.views.dialogs.RecordDialog
import com.module.config.views.dialogs.SuccessDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder

@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default 600 ms gives each tap time to settle before the next one.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the record button and confirms the record dialog; returns that dialog. */
    private fun tapRecord(piano: NewPianoActivity): RecordDialog {
        piano.mBinding.rltRecord.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RecordDialog
        idle()
        dialog.mBinding.tvOke.performClick()
        idle()
        return dialog
    }

    private fun recorder(piano: NewPianoActivity) = NewPianoActivity::class.java
        .getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(piano) as MediaRecorder?

    @Test
    fun recordsWithTimerAndSavesUnderTypedName() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val piano = Robolectric.buildActivity(NewPianoActivity::class.java).setup().get()
        idle()

        tapRecord(piano)
        val recorder = recorder(piano)!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        val path = shadowOf(recorder).outputPath
        idle(1500)
        // By now 600 ms has passed after the confirm tap, plus 1500 ms, about 2.1 s in all, which
        // is expected to show as "00:02".
        assertEquals("00:02", piano.mBinding.tvTimeEnd.text.toString())

        piano.mBinding.rltRecord.performClick()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        val success = ShadowDialog.getLatestDialog() as SuccessDialog
        success.mBinding.edtSavePreset.setText("My take")
        idle()
        success.mBinding.tvRename.performClick()

        // single() fails if no recording or more than one was saved.
        val saved = Common.getRemindMicRecord(piano).single()
        assertEquals("My take", saved.name)
        assertEquals(path, saved.path)
    }

    @Test
    fun deniedPermissionLeavesRecordButtonReady() {
        val piano = Robolectric.buildActivity(NewPianoActivity::class.java).setup().get()
        idle()
        val first = tapRecord(piano)
        val request = shadowOf(piano).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        // Robolectric does not answer permission requests, so the denied result is passed to the
        // activity by hand with the request's own code.
        piano.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertRecordButtonReady(piano, first)
    }

    @Test
    fun closedRecordDialogRecordsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val piano = Robolectric.buildActivity(NewPianoActivity::class.java).setup().get()
        idle()
        piano.mBinding.rltRecord.performClick()
        val first = ShadowDialog.getLatestDialog() as RecordDialog
        idle()
        first.mBinding.icClose.performClick()
        idle()
        assertRecordButtonReady(piano, first)
        assertTrue(Common.getRemindMicRecord(piano).isEmpty())
    }

    /** Nothing records, and the next tap asks again instead of stopping a recording that never started. */
    private fun assertRecordButtonReady(piano: NewPianoActivity, first: RecordDialog) {
        assertEquals(null, recorder(piano))
        piano.mBinding.rltRecord.performClick()
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again is RecordDialog && again.isShowing)
        // A new dialog, not the first one shown again, shows that the tap asked afresh.
        assertNotSame(first, again)
    }
}
