// Stand-in for FirebaseRemoteConfig under its compiled name: its executor (c) and its activated (d) and default (e)
// config caches.
package cf

import java.util.concurrent.Executor

class e_2(@JvmField val c: Executor) {
    @JvmField
    val d: df.d_2 = df.d_2()

    @JvmField
    val e: df.d_2 = df.d_2()
}
