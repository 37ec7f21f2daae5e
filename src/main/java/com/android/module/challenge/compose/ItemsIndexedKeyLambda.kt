package com.android.module.challenge.compose

// itemsIndexed 的 key 函数：按下标取出条目交给 key
fun ItemsIndexedKeyLambda(
    key: Int.(Any) -> Any,
    items: List<Any>
): (Int) -> Any {
    return { index: Int ->
        val item = items[index]
        key(index, item)
    }
}
