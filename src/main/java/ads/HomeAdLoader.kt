package ads

import ads2.AdManager
import appcontext.AppContextHolder

/** Starts loading the full-screen ad that the home screen shows, so it is ready on arrival. */
object HomeAdLoader {
    fun load() {
        AdManager.loadAd(AppContextHolder.getContext(), false)
    }
}
