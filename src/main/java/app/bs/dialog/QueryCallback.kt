/*
 * Resolves a query string to text through TextResolver, always passing the saved default ids from
 * SettingsPrefs.
 */
package app.bs.dialog

import androidx.fragment.app.o_2
import app.prefs2.SettingsPrefs
import app.text.TextResolver

class QueryCallback(
    val fragmentActivity: o_2
) : (String) -> String {
    override fun invoke(query: String): String {
        return TextResolver.resolve(fragmentActivity, query, SettingsPrefs.defaultIds)
    }
}
