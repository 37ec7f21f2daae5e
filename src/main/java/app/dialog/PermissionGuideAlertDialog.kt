package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TableRow
import androidx.appcompat.app.AlertDialog
import app.db.wrapper.PermissionRowHelper

/**
 * Base of the permission guide dialogs: the rows that open the "protected app" and "auto start" settings, their
 * icons and check marks, and the helper that tracks which rows are still pending.
 */
abstract class PermissionGuideAlertDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    @JvmField
    var rowHelper: PermissionRowHelper? = null

    lateinit var protectAppRow: View
    lateinit var protectAppIcon: ImageView
    lateinit var protectAppCheck: ImageView
    lateinit var autoStartRow: View
    lateinit var autoStartIcon: ImageView
    lateinit var autoStartCheck: ImageView

    /** The user came back with the permission granted. */
    abstract fun onPermissionGranted()

    abstract fun onViewClick(view: View)

    // The same rows and calls under the names PermissionGuideManager and PermissionRowHelper use.
    val protectRow: TableRow
        get() = protectAppRow as TableRow
    val protectIcon: ImageView
        get() = protectAppIcon
    val protectArrow: ImageView
        get() = protectAppCheck
    val autoRow: TableRow
        get() = autoStartRow as TableRow
    val autoIcon: ImageView
        get() = autoStartIcon
    val autoArrow: ImageView
        get() = autoStartCheck

    fun showPermissionChecked() = onPermissionGranted()

    fun onPermissionRowClicked(view: View) = onViewClick(view)
}
