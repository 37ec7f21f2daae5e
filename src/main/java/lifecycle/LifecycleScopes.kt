package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that ends with this owner's lifecycle. */
fun LifecycleOwner.scopeOf(): CoroutineScope = lifecycleScope
