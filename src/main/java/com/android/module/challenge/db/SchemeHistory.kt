/*
 * Holds one saved list of schemes for a challenge and start date, with a mutable update time and a
 * soft-delete flag.
 */
package com.android.module.challenge.db

import androidx.annotation.Keep
import textstyle.Scheme

/**
 * Keep stops code shrinking from renaming or removing this class, so its field names stay stable.
 */
@Keep
data class SchemeHistory(
    val id: Long,
    val challengeId: Int,
    val startDate: Long,
    val schemes: List<Scheme>,
    var updateTime: Long,
    //是否删除
    var isDelete: Boolean = false,
    val backupText1: String = "",
    val backupText2: String = "",
    val BackupText3: String = "",
    val BackupText4: String = "",
    val BackupText5: String = "",
    val BackupLong1: Long = 0,
    val BackupLong2: Long = 0,
    val BackupLong3: Long = 0,
    val BackupLong4: Long = 0,
    val BackupLong5: Long = 0,
)
