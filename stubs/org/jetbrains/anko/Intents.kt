// Stand-in for Anko Commons' intent helper (org.jetbrains.anko:anko-commons is not on Maven Central):
// startActivity<T>() starts activity T with no extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}
