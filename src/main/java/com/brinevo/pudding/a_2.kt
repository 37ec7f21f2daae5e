package com.brinevo.pudding

import android.app.Activity

/**
 * PuddingToast under its compiled name: [a] is the instance, a(...) shows a toast with an icon, b(...) a success
 * toast.
 */
class a_2 private constructor() {
    fun b(context: Activity, text: String?) = PuddingToast.showSuccess(context, text)

    companion object {
        @JvmField
        val a = a_2()

        @JvmStatic
        fun a(toast: a_2, context: Activity, text: String?, icon: Int) = PuddingToast.show(context, text, icon)

        @JvmStatic
        fun a(context: Activity, text: String?, icon: Int) = PuddingToast.show(context, text, icon)
    }
}
