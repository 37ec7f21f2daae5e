/*
 * Immutable record pairing an id with a join date, a joined flag and the current schemes, plus
 * spare text fields defaulting to empty strings and spare long fields defaulting to 0.
 */
package com.android.module.challenge.db

import androidx.annotation.Keep
import textstyle.Scheme

@Keep
data class ChallengeJoin(
    val id: Int,
    val joinDate: Long,
    val joined: Boolean,
    val curSchemes: List<Scheme>,
    val updateTime: Long = System.currentTimeMillis(),
    val backupText1: String? = "",
    val backupText2: String? = "",
    val BackupText3: String? = "",
    val BackupText4: String? = "",
    val BackupText5: String? = "",
    val BackupLong1: Long = 0,
    val BackupLong2: Long = 0,
    val BackupLong3: Long = 0,
    val BackupLong4: Long = 0,
    val BackupLong5: Long = 0,
)
