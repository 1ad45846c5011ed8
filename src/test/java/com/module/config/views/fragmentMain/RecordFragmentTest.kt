/*
 * Writes two files to the cache dir and stores them as records named One and Two, then opens the
 * library tab of the main screen. It renames the second record and deletes the first through their
 * dialogs. After each change, both the titles on screen and the stored list must match, and only
 * the deleted record's file may be gone.
 */
package com.module.config.views.fragmentMain

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.module.config.R
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.dialogs.DialogDeleteItem
import com.module.config.views.dialogs.RenameDialog
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Gives the list and dialogs 600 ms of main-looper time after each step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun recordsTabListsRenamesAndDeletes() {
        val files = listOf("one", "two").map { File(app.cacheDir, "$it.3gp").apply { writeText(it) } }
        Common.setRemindMicRecord(
            app, arrayListOf(MicRecordModel("One", files[0].path), MicRecordModel("Two", files[1].path))
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The library tab holds the RecordFragment.
        main.mBinding.lnLibrary.performClick()
        idle()
        // Exactly one RecordFragment is attached, and its frameLayout is the list of records.
        val list = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
            .mBinding.frameLayout
        // Gives null for rows that are not laid out, so both rows must fit on screen for titles()
        // to work.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Returns the titles of every row in adapter order.
        fun titles() = (0 until list.adapter!!.itemCount).map {
            row(it).findViewById<TextView>(R.id.tv_title)!!.text.toString()
        }
        assertEquals(listOf("One", "Two"), titles())

        row(1).findViewById<View>(R.id.ic_rename)!!.performClick()
        val rename = ShadowDialog.getLatestDialog() as RenameDialog
        // Types the new name, then lets time pass before confirming.
        rename.mBinding.edtSavePreset.setText("Second")
        idle()
        rename.mBinding.tvRename.performClick()
        idle()
        assertEquals(listOf("One", "Second"), titles())
        // The rename reaches the stored list too, not only the row on screen.
        assertEquals(listOf("One", "Second"), Common.getRemindMicRecord(app).map { it.name })

        // Deletes row 0, the first record, which is confirmed in the dialog that follows.
        row(0).findViewById<View>(R.id.ic_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as DialogDeleteItem).mBinding.tvRename.performClick()
        idle()
        assertEquals(listOf("Second"), titles())
        assertEquals(listOf("Second"), Common.getRemindMicRecord(app).map { it.name })
        // Only the deleted record's file is removed.
        assertFalse(files[0].exists())
        assertTrue(files[1].exists())
    }
}
