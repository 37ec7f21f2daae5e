package tracking

import android.content.SharedPreferences

/**
 * The "sp_tai_chi" preferences and the cached value of their pro switch (null until read).
 */
object TaiChiState {

    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    var proEnabled: Boolean? = null
}
