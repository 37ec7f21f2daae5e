/*
 * Callback that, on confirm, starts an intent built from a decoded action plus a URI whose scheme
 * is decoded and whose body is the activity's package name. Cancel does nothing.
 */
package com.android.module.pedometer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.telemetry.AppHelper;

import callback.Callback;

public final class AppSettingsListener implements Callback {

    public final StepActivity activity;

    public AppSettingsListener(StepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.setAction(AppHelper.decodeString("", ""));
        // NEW_TASK lets the screen launch in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep it out of the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        String scheme = AppHelper.decodeString("", "");
        Context context = this.activity;
        Uri uri = Uri.fromParts(scheme, context.getPackageName(), null);
        intent.setData(uri);
        // Any failure from startActivity, such as no activity handling the intent, is swallowed
        // here.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }
    }
}
