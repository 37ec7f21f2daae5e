/*
 * Immutable record of one push message; id defaults -1, status 0.
 */
package com.android.utils.reminder.fcm

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers removing or renaming this class.
 */
@Keep
data class FCMessage(
    val id: Int = -1,
    val status: Int = 0,
    val action: String,
    val pushTime: Long
)
