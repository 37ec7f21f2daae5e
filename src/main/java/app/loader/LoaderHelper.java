/*
 * Declares loader callbacks for creating, finishing and resetting a loader by id. The getInstance
 * factory builds a LoaderHelperImpl bound to an owner and that owner's ViewModelStore.
 */
package app.loader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t_2;
import androidx.loader.content.Loader;

public abstract class LoaderHelper {
    public interface LoaderCallbacks<D> {
        @NonNull
        Loader<D> onCreateLoader(
                int id, @Nullable Bundle args);

        void onLoadFinished(@NonNull Loader<D> loader, D data);

        void onLoaderReset(@NonNull Loader<D> loader);
    }

    @NonNull
    public static LoaderHelperImpl getInstance(@NonNull t_2 owner) {
        // The owner must also implement ViewModelStoreOwner, or the cast throws
        // ClassCastException. Each call builds a new LoaderHelperImpl.
        return new LoaderHelperImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
