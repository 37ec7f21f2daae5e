package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.db.wrapper.PermissionRowHelper

/**
 * Base of the permission guide dialogs: the rows that open the "protected app" and "auto start" settings, their
 * icons and check marks, and the helper that tracks which rows are still pending.
 */
abstract class PermissionGuideAlertDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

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
}
