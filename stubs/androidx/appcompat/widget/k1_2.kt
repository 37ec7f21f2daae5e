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

    // The compiled Compose updater chain of a layout node: Updater.set for the measure policy, density, layout
    // direction and view configuration, handing back the composer as SkippableUpdater does
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        composer: androidx.compose.runtime.g, c1: androidx.compose.runtime.g,
        policy: Any?, setPolicy: Function2<*, *, Unit>, c2: androidx.compose.runtime.g,
        density: Any?, setDensity: Function2<*, *, Unit>, c3: androidx.compose.runtime.g,
        direction: Any?, setDirection: Function2<*, *, Unit>, c4: androidx.compose.runtime.g,
        configuration: Any?, setConfiguration: Function2<*, *, Unit>, result: androidx.compose.runtime.g
    ): androidx.compose.runtime.g {
        updater.ComposerSetter.set(c1, policy, setPolicy as Function2<*, Any?, Unit>)
        updater.ComposerSetter.set(c2, density, setDensity as Function2<*, Any?, Unit>)
        updater.ComposerSetter.set(c3, direction, setDirection as Function2<*, Any?, Unit>)
        updater.ComposerSetter.set(c4, configuration, setConfiguration as Function2<*, Any?, Unit>)
        return result
    }
}
