package com.module.config.app;

import android.app.Application;
import android.content.Context;

import com.module.config.notification.NotificationHelper;

/**
 * The application named in the manifest. Its context is kept for code that has no Context of its
 * own; it is read both as the field and through getContext().
 */
public class GlobalApp extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NotificationHelper.INSTANCE.createNotificationChannel(this);
    }
}
