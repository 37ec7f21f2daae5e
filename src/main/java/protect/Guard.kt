package protect

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/** Screens that run the signature check when they open (the check itself is verify.SignatureGuard). */
object Guard {
    private val screens: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    fun register(activity: Activity) {
        screens.add(activity)
    }
}
