/*
 * Sets an editor's initial surrounding text with the API 30 platform method, using a text offset
 * of 0.
 */
package inputmethod;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30
{
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text)
    {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
