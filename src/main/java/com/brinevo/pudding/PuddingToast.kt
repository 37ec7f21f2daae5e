/*
 * Shows a one-off banner with a message and a drawable icon, building a new Pudding on each call;
 * showSuccess supplies the success icon.
 */
package com.brinevo.pudding

import android.app.Activity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.pudding.PuddingConfigurer

object PuddingToast {

    fun showSuccess(context: Activity, msg: String?) {
        show(context, msg, R.drawable.icon_toast_success)
    }


    fun show(context: Activity, s: String?, i: Int) {
        try {
            Pudding.registry
            // Any exception from creating or showing is printed, not rethrown to the caller.
            Pudding.create(context, context.window, PuddingConfigurer(s, i)).showPudding()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
