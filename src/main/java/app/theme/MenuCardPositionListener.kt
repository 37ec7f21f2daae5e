/*
 * Listens for layout coordinates and passes the card's position in the root to an optional
 * callback, launched on the given scope.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuCardPositionListener(
    private val releaseVersion: Int,
    private val onOffsetChanged: ((Float, Float) -> Unit)?,
    private val scope: CoroutineScope
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // Only the first card reports its position
        if (releaseVersion != 0) return

        onOffsetChanged?.also { callback ->
            val offset: Offset = coords.positionInRoot()
            // The position is read immediately; only the callback call runs inside the coroutine.
            scope.launch { callback(offset.x, offset.y) }
        }
    }
}
