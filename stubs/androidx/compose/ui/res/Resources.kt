// Stand-in for Compose UI's resource readers; with no composition they read through the app context.
package androidx.compose.ui.res

import androidx.compose.foundation.gestures.w0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter

fun stringResource(id: Int): String = w0_2.r().getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = w0_2.r().getString(id, *formatArgs)

fun colorResource(id: Int): Color = Color(w0_2.r().getColor(id))

fun painterResource(id: Int): Painter = ResourcePainter(id)
