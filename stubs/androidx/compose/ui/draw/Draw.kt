// Stand-in for Compose UI's draw modifiers.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this then ModifierElement("clip", shape)
