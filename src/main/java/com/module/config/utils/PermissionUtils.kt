package com.module.config.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.vmadalin.easypermissions.EasyPermissions

/**
 * Permission checks and requests through EasyPermissions. The answer comes back to the activity's
 * onPermissionsGranted / onPermissionsDenied with these request codes: REQUEST_STORAGE (103)
 * reloads the song list, REQUEST_RECORD_AUDIO (4) starts recording.
 */
object PermissionUtils {
    const val REQUEST_STORAGE = 103
    const val REQUEST_RECORD_AUDIO = 4

    // Android 13 reads audio files with READ_MEDIA_AUDIO, older versions with external storage.
    private val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    fun hasStoragePermissions(context: Context): Boolean =
        EasyPermissions.hasPermissions(context, *storagePermissions)

    fun requestStoragePermissions(activity: Activity, rationale: String) {
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_STORAGE, *storagePermissions)
    }

    fun hasRecordAudio(context: Context): Boolean =
        EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)

    fun requestRecordAudio(activity: Activity, rationale: String) {
        EasyPermissions.requestPermissions(
            activity, rationale, REQUEST_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO
        )
    }
}
