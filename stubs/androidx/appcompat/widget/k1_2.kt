// Stand-in for helpers that the app's build merged under androidx.appcompat.widget (obfuscated `k1`):
// a(hidden, key, value) is Kotlin's not-null check of an expression's value (the expression text stays hidden),
// c(a, b) joins two values into a string, e(group, item, nextId) adds item to a settings group and starts the
// next item. The Compose updater chain b(...) that GuideScreenLambda/GuideComposables call belongs here too
// (Compose area).
package androidx.appcompat.widget

import settings.SettingGroup
import settings.SettingItem

object k1_2 {
    @JvmStatic
    fun a(hidden: String, key: String, value: Long?): Long {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, hidden)
        return value!!
    }

    @JvmStatic
    fun c(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun e(group: SettingGroup, item: SettingItem, nextId: Int): SettingItem {
        group.addItem(item)
        return SettingItem(nextId)
    }
}
