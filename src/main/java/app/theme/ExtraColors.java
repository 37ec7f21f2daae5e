/*
 * Groups six extra colours: five are built with a_2.e from long literals, and extraColor2 with
 * a_2.d from an int literal.
 */
package app.theme;

import fj.a_2;

public final class ExtraColors {

    public static final long extraColor1 = a_2.e(0xFF0075FFL);

    public static final long extraColor2 = a_2.d(0x33000000);

    public static final long extraColor3 = a_2.e(0x80000000L);

    public static final long extraColor4 = a_2.e(0xFFECECEEL);

    public static final long extraColor5 = a_2.e(0xFFECECF6L);

    public static final long extraColor6 = a_2.e(0x80FFFFFFL);
}
