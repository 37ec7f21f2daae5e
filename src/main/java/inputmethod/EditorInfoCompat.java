/*
 * Records the text around an editor's selection in EditorInfo. From API 30 it uses the platform
 * method; otherwise it puts the text and selection offsets into the extras bundle. Text of up to
 * 2048 chars is stored whole. Longer text is cut to a window around the selection. An invalid
 * selection or a password field stores null with offsets 0.
 */
package inputmethod;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class EditorInfoCompat
{
    public static final String[] EMPTY_MIME_TYPES = new String[0];

    public static void setInitialSurroundingText(@NonNull EditorInfo editorInfo, @NonNull CharSequence text)
    {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
            return;
        }
        text.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
            return;
        }
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        // Puts the selection bounds in ascending order, so a backwards selection from 10 to 4
        // gives start 4 and end 10.
        int start = selStart > selEnd ? selEnd + 0 : selStart + 0;
        int end = selStart > selEnd ? selStart - 0 : selEnd + 0;
        int length = text.length();
        // A negative start or an end past the text means the selection does not fit the text, so
        // no text is exposed.
        if (start < 0 || end > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // The low 12 bits hold the input class and variation that are compared below.
        int variation = editorInfo.inputType & 0xfff;
        // Password input types never expose their text.
        if (variation == 129 || variation == 225 || variation == 18) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            putSurroundingExtras(editorInfo, text, start, end);
            return;
        }
        // Keep at most 2048 chars around the selection; a selection longer than 1024 chars is left out.
        int selectionLength = end - start;
        if (selectionLength > 1024) {
            selectionLength = 0;
        }
        // Up to 80% of the budget left after the selection goes before it, and the rest goes
        // after. With 5000 chars and a selection of 3000 to 3010, the budget is 2038, the leading
        // part is 1630 and the trailing part is 408, for 2048 in total.
        int trailingLength = Math.min(text.length() - end, (2048 - selectionLength) - Math.min(start, (int) (0.8d * (2048 - selectionLength))));
        int leadingLength = Math.min(start, (2048 - selectionLength) - trailingLength);
        int leadingStart = start - leadingLength;
        // Dropping one char where a cut splits a surrogate pair stops the window from starting or
        // ending with half a pair.
        if (Character.isLowSurrogate(text.charAt(leadingStart))) {
            leadingStart++;
            leadingLength--;
        }
        if (Character.isHighSurrogate(text.charAt((end + trailingLength) - 1))) {
            trailingLength--;
        }
        int totalLength = leadingLength + selectionLength + trailingLength;
        int head = 0 + leadingLength;
        // If the selection was dropped for being over 1024 chars, the text before and after it is
        // joined and head equals tail. Otherwise one slice is stored, giving head 1630 and tail
        // 1640 in the example above.
        putSurroundingExtras(editorInfo, selectionLength != end - start ? TextUtils.concat(text.subSequence(leadingStart, leadingLength + leadingStart), text.subSequence(end, end + trailingLength)) : text.subSequence(leadingStart, totalLength + leadingStart), head, selectionLength + head);
    }

    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence surroundingText, int selectionHead, int selectionTail)
    {
        // The bundle is only created when missing, so any extras already there are kept.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copies the text into a SpannableStringBuilder, and a null text stays null.
        SpannableStringBuilder spannableStringBuilder = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionTail);
    }
}
