/*
 * Cancels the ongoing notification with id 2209, stores the application context in
 * AppContextHolder, then schedules an alarm through ReminderScheduler with 60000 ms when
 * PedometerController.shouldAlive allows it. Any exception in these steps is logged and swallowed,
 * so the broadcast never fails.
 */
package com.google.android.pedometer.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.app.Application
import appcontext.AppContextHolder
import app.pedometer.PedometerController
import app.pedometer.ReminderScheduler

class OnUpgradeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("OnUpgradeReceiver", "onReceive ${intent.action},pid: ${android.os.Process.myPid()}")
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            Log.d("OnUpgradeReceiver", "onReceive: 关闭常驻通知")
            notificationManager.cancel(2209)
            // Set before shouldAlive and setAlarm run, so code that reads AppContextHolder.app
            // sees this context.
            AppContextHolder.app = context.applicationContext as Application
            if (PedometerController.shouldAlive(context)) {
                ReminderScheduler.setAlarm(context, 0, 60000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("OnUpgradeReceiver", "关闭常驻通知error-${e.message}")
        }
    }
}
