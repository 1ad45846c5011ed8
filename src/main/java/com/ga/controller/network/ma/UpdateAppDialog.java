/*
 * Compares the installed version code with the one announced by remote config and, if the
 * announced one is higher, shows a dialog whose Update button opens the app's Play store page.
 */
package com.ga.controller.network.ma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import com.ga.controller.query.FirebaseQuery;

/**
 * Asks the user to update when the remote config announces a newer version code than the installed one.
 */
public class UpdateAppDialog {
    public static void showDialogUpdate(Activity activity) {
        long installed;
        try {
            // PackageInfoCompat reads the full long version code on every API level; if the
            // package lookup fails, no dialog shows.
            installed = PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Example: announced 42 with installed 41 shows the dialog; installed 42, or announced 0,
        // does not.
        if (FirebaseQuery.getVersionUpdate(activity) <= installed) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("A new version of the app is available.")
                .setPositiveButton("Update", (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
