package app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Base of the app's bottom sheets; each subclass inflates its view and passes it to setContentView. */
open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context)
