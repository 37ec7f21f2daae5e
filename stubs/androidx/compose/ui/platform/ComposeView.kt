// Stand-in for Compose UI's ComposeView: a plain FrameLayout that keeps the content it is given; nothing composes or draws.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.unit.Density

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Content as written with the @Composable API
    var content: (() -> Unit)? = null
        private set

    // Content in compiled form (composer, changed flags)
    var compiledContent: Function2<*, *, *>? = null
        private set

    var strategy: Any? = null
        private set

    fun setContent(content: () -> Unit) {
        this.content = content
    }

    fun setContent(content: Function2<*, *, *>) {
        this.compiledContent = content
    }

    fun setViewCompositionStrategy(strategy: Any) {
        this.strategy = strategy
    }

    fun disposeComposition() {
        content = null
        compiledContent = null
    }
}

interface ViewCompositionStrategy {
    object DisposeOnDetachedFromWindow : ViewCompositionStrategy
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy
}
