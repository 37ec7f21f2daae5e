/*
 * Opens BmiTypeDialog for the activity's bmiData and throws NullPointerException if bmiData is
 * null.
 */
package com.android.module.bmi.ui

import android.widget.TextView

class ShowBmiDialogLambda(private val activity: AddBmiDataActivity) :
    Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        BmiTypeDialog(activity, activity.bmiData!!).show()
    }
}
