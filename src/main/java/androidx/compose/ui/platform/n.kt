package androidx.compose.ui.platform

import android.view.ViewTreeObserver
import com.android.framework.utils.SoftInputHelper

/** Global layout listener of the blood sugar add dialog (kind 1): its SoftInputHelper checks whether the keyboard is open. */
class n(private val target: Any, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (target as SoftInputHelper).check()
    }
}
