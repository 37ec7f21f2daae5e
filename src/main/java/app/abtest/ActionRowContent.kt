/*
 * Renders one tappable list row: a title, an optional smaller half-transparent subtitle, and a
 * divider underneath. Only the inner column handles clicks, so the divider below it sits outside
 * the tap area.
 */
package app.abtest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ActionRowContent(
    title: String,
    subtitle: String = "",
    onClick: () -> Unit
) {
    Column {
        // Clickable comes before padding, so the 15dp padding is part of the touch target, and the
        // row is at least 60dp tall with its text centred vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .clickable { onClick() }
                .padding(15.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title
            )
            // The default empty subtitle yields a title-only row that keeps the same minimum
            // height.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 5.dp),
                    color = Color.Black.copy(
                        alpha = 0.5f
                    ),
                    style = TextStyle(
                        fontSize = 12.sp
                    )
                )
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        )
    }
}
