package base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The base of the app's bottom sheets. */
open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context)
