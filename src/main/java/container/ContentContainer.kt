package container

import androidx.compose.runtime.Composer

/**
 * The compiled form of the guide's screen container (the content scaled by the phone's width, see
 * app.theme.ScaleByPhoneWidth): runs the content in the caller's group.
 */
object ContentContainer {
    @JvmStatic
    fun show(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        content.invoke(composer, changed and 14)
    }
}
