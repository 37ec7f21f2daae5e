// Stand-in for the ads revenue helper's preference holder under its compiled name: a(context) is its
// preferences file, a the cached switch, c the cached editor.
package zg

import android.content.Context
import android.content.SharedPreferences

object c_2 {
    @JvmField
    var a: Boolean? = null

    @JvmField
    var c: SharedPreferences.Editor? = null

    @JvmStatic
    fun a(context: Context): SharedPreferences = context.getSharedPreferences("TaiChi", Context.MODE_PRIVATE)
}
