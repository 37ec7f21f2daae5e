/*
 * Builds an ActivityUtils over the whole text with the locale and discards it, keeping no state.
 */
package app.text3;

import app.support.ActivityUtils;

import java.util.Locale;

public final class TextSegmenter {
    public TextSegmenter(Locale locale, CharSequence charSequence) {
        new ActivityUtils(charSequence, charSequence.length(), locale);
    }
}
