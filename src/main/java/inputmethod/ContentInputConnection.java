/*
 * Wraps an InputConnection so that committed content is offered to a callback first. When the
 * callback declines, it falls back to the wrapped connection.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper
{
    public final InputViews callback;

    public ContentInputConnection(InputConnection target, TimeRangeSelectedLambda callback)
    {
        // Passing false makes the wrapper not mutable, so its target cannot be replaced later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts)
    {
        // Below API 25, or when the info is null, the callback receives null instead of a compat
        // wrapper.
        if (((TimeRangeSelectedLambda) callback).onCommitContent(inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo)), flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
