/*
 * Checks whether the context holds a permission and returns ContextCompat's result code as it
 * stands.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    /** PackageManager.PERMISSION_GRANTED (0) when [permission] is granted. */
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
