package common

import android.content.Context
import androidx.compose.runtime.g
import app.text.NoteLocalizer

object ComposerSetter {
    // Updater.set, as compiled composables call it
    @JvmStatic
    fun <T> set(composer: g, value: T, block: Function2<*, T, Unit>) {
        updater.ComposerSetter.set(composer, value, block)
    }

    // A stored note in the app's current language
    @JvmStatic
    fun resolve(context: Context, note: String, ids: List<Int>): String = NoteLocalizer.localize(context, note, ids)
}
