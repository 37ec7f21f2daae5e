package com.android.framework.widget

/** What the rate dialog reports: [onShow] when a low rating asks for feedback, [onSubmit] when a rating is sent. */
interface RatingCallback {
    fun onShow()
    fun onComplete()
    fun onRatingChanged(closeDialog: Boolean)
    fun onSubmit()
    fun onCancel()
    fun onDismiss()
}
