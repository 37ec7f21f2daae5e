package app.bs.dialog

import androidx.fragment.app.o_2
import app.prefs2.SettingsPrefs
import search.ComposerSetter

class QueryCallback(
    val fragmentActivity: o_2
) : (String) -> String {
    override fun invoke(query: String): String {
        return ComposerSetter.search(
            context = fragmentActivity,
            searchQuery = query,
            defaultIds = SettingsPrefs.defaultIds
        )
    }
}
