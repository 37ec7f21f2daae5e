// Stand-in for kotlinx.coroutines' combine internals under their compiled names: the combining block (j_2,
// called with the scope and continuation) and the flow coroutine (l_2). The block holds the flows; with no
// combining machinery here it completes at once.
package kotlinx.coroutines.flow.internal

class j_2(
    val state: Any?,
    val arrayFactory: kotlinx.coroutines.flow.m1_2,
    val transform: Any,
    val collector: kotlinx.coroutines.flow.d_2<*>,
    val flows: Array<kotlinx.coroutines.flow.c_2<*>>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class l_2(val continuation: kotlin.coroutines.Continuation<*>, val context: kotlin.coroutines.CoroutineContext) : dl.r_2()
