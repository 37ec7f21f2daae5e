/*
 * Defines shared text styles in two families: t_2 styles built on the Hind Vadodara regular and
 * bold font resources, and Compose TextStyle values taken from TextStyles getters. The OnBright
 * styles are derived by t_2.a from each base style, with u_2.b in place of u_2.c. Every field is
 * computed once, at class load.
 */
package app.theme;

import androidx.activity.q_2;
import androidx.compose.ui.graphics.u_2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import app.text.t_2;

import ui.font.i_2;
import ui.font.o_2;

import a1.c_2;

public final class HindVadodaraStyles {

    /**
     * Shares every argument with hindVadodaraBold except the font resource, so a change to the
     * size or colour must be made in both.
     */
    public static final t_2 hindVadodaraRegular = new t_2(
            u_2.c,
            q_2.T(14),
            null,
            null,
            new o_2(kotlin.collections.k_2.N(
                    new i_2[]{c_2.h(R.font.hindvadodara_regular)})),
            q_2.T(0),
            null,
            null,
            0L,
            261980);


    public static final t_2 hindVadodaraBold = new t_2(
            u_2.c,
            q_2.T(14),
            null,
            null,
            new o_2(kotlin.collections.k_2.N(
                    new i_2[]{c_2.h(R.font.hindvadodara_bold)})),
            q_2.T(0),
            null,
            null,
            0L,
            261980);


    /**
     * Must stay below hindVadodaraRegular, because static fields initialise in textual order.
     */
    public static final t_2 hindVadodaraRegularOnBright = t_2.a(
            hindVadodaraRegular, u_2.b, 0L, null, null, 0L, 262142);

    public static final t_2 hindVadodaraBoldOnBright = t_2.a(
            hindVadodaraBold, u_2.b, 0L, null, null, 0L, 262142);

    /** The same faces for screens written with the Compose API. */
    public static final androidx.compose.ui.text.TextStyle title = TextStyles.getTitle();
    public static final androidx.compose.ui.text.TextStyle subtitle = TextStyles.getSubtitle();
    public static final androidx.compose.ui.text.TextStyle body = TextStyles.getBody();
    public static final androidx.compose.ui.text.TextStyle caption = TextStyles.getCaption();
    /**
     * bodyStyle calls getBody again and buttonStyle calls getTitle again, so each holds whatever
     * that second call returns.
     */
    public static final androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.getBody();
    public static final androidx.compose.ui.text.TextStyle buttonStyle = TextStyles.getTitle();
}
