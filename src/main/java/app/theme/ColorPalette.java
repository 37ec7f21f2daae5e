/*
 * Holds fixed colour constants, each a long computed once at class load by passing a hex literal
 * to a_2.e.
 */
package app.theme;

import fj.a_2;

public final class ColorPalette {

    /**
     * Unlike the slots, noneValue is a plain int zero and never goes through a_2.e.
     */
    public static final int noneValue = 0x00000000;

    /**
     * Static fields and the static block run in textual order, so a_2.e is called for slots 1 to
     * 14, then once with an unstored result, then for accent.
     */
    public static final long colorSlot1 = a_2.e(0xFF3352D7L);
    public static final long colorSlot2 = a_2.e(0xFF2AADAFL);

    public static final long colorSlot3 = a_2.e(0xFFDD5E54L);

    public static final long colorSlot4 = a_2.e(0xFF5AA649L);

    public static final long colorSlot5 = a_2.e(0xFFE5B145L);

    public static final long colorSlot6 = a_2.e(0xFF1A9683L);

    public static final long colorSlot7 = a_2.e(0xFF4F57E1L);

    public static final long colorSlot8 = a_2.e(0xFF735EC1L);

    public static final long colorSlot9 = a_2.e(0xFF347DDEL);

    public static final long colorSlot10 = a_2.e(0xFFE07962L);

    public static final long colorSlot11 = a_2.e(0xFFD05D85L);

    public static final long colorSlot12 = a_2.e(0xFFCEAA73L);

    public static final long colorSlot13 = a_2.e(0xFF3BA56AL);

    public static final long colorSlot14 = a_2.e(0xFF44A971L);

    static {
        // The result is not stored.
        a_2.e(0xFF3B4C97L);
    }

    /** The app's accent: its theme colour (R.color.theme_color). */
    public static final long accent = a_2.e(0xFF566D98L);
}
