/*
 * Holds a composable lambda next to an integer and runs the lambda when the holder is invoked.
 */
package app.theme

import androidx.compose.runtime.Composable

class ContentWrapper(val changed: Int, val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
