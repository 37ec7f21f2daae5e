/*
 * Gives one interface over content committed by an input method. From API 25 it wraps the platform
 * InputContentInfo; below that it just stores the content URI, the description and an optional
 * link URI. Callers go through impl, so the same calls work on both paths. On the older path
 * unwrap returns null and requestPermission does nothing.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputContentInfoCompat
{
    /**
     * Chosen once at construction. The first constructor picks by SDK level, and the second takes
     * an existing API 25 wrapper as it is.
     */
    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri)
    {
        if (Build.VERSION.SDK_INT < 25) {
            this.impl = new InputContentInfoBase(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentInfoApi25(contentUri, description, linkUri);
        }
    }

    public InputContentInfoCompat(@NonNull InputContentInfoApi25 inputContentInfo)
    {
        this.impl = inputContentInfo;
    }

    public static final class InputContentInfoApi25 implements InputContentInfoCompat.InputContentInfoImpl
    {
        @NonNull
        public final InputContentInfo info;

        /**
         * The cast throws ClassCastException if the object is not an InputContentInfo.
         */
        public InputContentInfoApi25(@NonNull Object unwrapped)
        {
            this.info = (InputContentInfo) unwrapped;
        }

        public InputContentInfoApi25(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri)
        {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @NonNull
        @Override
        public final Object unwrap()
        {
            return this.info;
        }

        @NonNull
        @Override
        public final Uri getContentUri()
        {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission()
        {
            // Hands the call to the platform object, which grants the receiving editor temporary
            // read access to the content URI.
            this.info.requestPermission();
        }

        @Nullable
        @Override
        public final Uri getLinkUri()
        {
            return this.info.getLinkUri();
        }

        @NonNull
        @Override
        public final ClipDescription getDescription()
        {
            return this.info.getDescription();
        }
    }

    /**
     * getContentUri and getDescription are marked non-null, while getLinkUri and unwrap may return
     * null.
     */
    public interface InputContentInfoImpl
    {
        @Nullable
        Object unwrap();

        @NonNull
        Uri getContentUri();

        void requestPermission();

        @Nullable
        Uri getLinkUri();

        @NonNull
        ClipDescription getDescription();
    }

    public static final class InputContentInfoBase implements InputContentInfoCompat.InputContentInfoImpl
    {
        @NonNull
        public final ClipDescription description;
        @NonNull
        public final Uri contentUri;
        @Nullable
        public final Uri linkUri;

        public InputContentInfoBase(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri)
        {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Nullable
        @Override
        public final Object unwrap()
        {
            // No platform object exists below API 25, so there is nothing to unwrap.
            return null;
        }

        @NonNull
        @Override
        public final Uri getContentUri()
        {
            return this.contentUri;
        }

        /**
         * No platform permission call exists below API 25, so this does nothing.
         */
        @Override
        public final void requestPermission()
        {
        }

        @Nullable
        @Override
        public final Uri getLinkUri()
        {
            return this.linkUri;
        }

        @NonNull
        @Override
        public final ClipDescription getDescription()
        {
            return this.description;
        }
    }
}
