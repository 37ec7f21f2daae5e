/*
 * Builds the content-type lambda; an out-of-range index still throws.
 */
package com.android.module.challenge.compose

// itemsIndexed 的类型函数：按下标访问条目，始终返回 null
fun ItemsIndexedTypeLambda(
    items: List<Any>
): (Int) -> Any? {
    return { index: Int ->
        items[index]
        null
    }
}
