// Stand-in for Compose foundation's compiled LazyColumn (e_2.a) and LazyListScope (g0_2, b is item(key,
// contentType, content)). The list's items are composed at once, in order; nothing is laid out or scrolled.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.g

interface g0_2 {
    fun b(key: Any?, contentType: Any?, content: Function3<f, g, Int, Unit>)
}

object e_2 {
    private object ItemScope : f

    @JvmStatic
    fun a(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<g0_2, Unit>, composer: g, changed: Int, defaults: Int
    ) {
        val items = ArrayList<Function3<f, g, Int, Unit>>()
        content.invoke(object : g0_2 {
            override fun b(key: Any?, contentType: Any?, content: Function3<f, g, Int, Unit>) {
                items.add(content)
            }
        })
        for (item in items) item.invoke(ItemScope, composer, 0)
    }
}
