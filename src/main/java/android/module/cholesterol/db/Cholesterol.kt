package android.module.cholesterol.db

import androidx.annotation.Keep

/** One cholesterol measurement: the Room entity of table Cholesterol (21 columns). */
@Keep
data class Cholesterol @JvmOverloads constructor(
    val createTime: Long,
    val recordTime: Long,
    val hdl: Int,
    val ldl: Int,
    val tg: Int,
    var gender: Int,
    var age: Int,
    val updateTime: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
    val condition: Int = 0,
    val info: String = "",
    val backupText1: String = "",
    val backupText2: String = "",
    val backupText3: String = "",
    val backupText4: String = "",
    val backupText5: String = "",
    val backupLong1: Long = 0,
    val backupLong2: Long = 0,
    val backupLong3: Long = 0,
    val backupLong4: Long = 0,
    val backupLong5: Long = 0,
) : java.io.Serializable
