package app.startup.init;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * An interface to initialize components in order of their dependencies. This implies that all the
 * components defined in the dependency graph will be created in that order.
 * <p>Multiple {@link Initializer}s can be initialized using the {@link
 * AppInitializer}.
 *
 */
public interface Initializer<T> {

    /**
     * Initializes and creates a component based on application {@code context}.
     *
     * @param context The application context.
     * @return A concrete instance of {@code T}.
     */
    @NonNull
    T create(@NonNull Context context);

    /**
     * @return A list of dependencies that this {@link Initializer} depends on. This is
     * used to determine initialization order of {@link Initializer}s.
     */
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
