/*
 * Runs Initializer components in dependency order, each at most once per AppInitializer.
 * discoverAndInitialize reads class names from a metadata Bundle, keeps those that implement
 * Initializer, and passes each to initializeComponent. initializeComponent builds a component's
 * dependencies first through recursion, then calls create and caches the result in mInitialized.
 * The initializing set carried through the recursion holds the chain currently being built, so a
 * component that reappears in it signals a cycle. getInstance creates the shared instance lazily.
 */
package app.startup.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.google.ads.mediation.pangle.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * The class to initialize {@link Initializer}s
 *
 */
public final class AppInitializer {
    /**
     * volatile lets getInstance's unlocked first read see a fully built instance published by
     * another thread.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    @NonNull
    public final Context mContext;
    /**
     * Maps each initialized component class to the object its create returned. Once a class is a
     * key here, create is not called for it again.
     */
    @NonNull
    public final HashMap mInitialized;
    @NonNull
    public final HashSet<Class<? extends Initializer<?>>> mDiscovered;

    public AppInitializer(@NonNull Context context) {
        // Stores the application context rather than the context passed in, so the long-lived
        // instance does not hold the caller's context.
        Context applicationContext = context.getApplicationContext();
        this.mContext = applicationContext;
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    /**
     * Retrieves an instance of {@link AppInitializer}.
     *
     * @param context The application context.
     * @return The instance of {@link AppInitializer}.
     */
    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // This is double-checked locking. The second null check inside the lock stops two threads
        // that both saw null from each making an instance. Once the instance exists, the context
        // passed to later calls is ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * Discovers {@link Initializer}s listed in the given metadata and initializes them.
     *
     * @param metadata Entries whose value is the startup marker name the initializer classes.
     */
    public final void discoverAndInitialize(@Nullable Bundle metadata) {
        // Only metadata entries whose value equals this string are treated as initializer class
        // names. A null Bundle skips discovery entirely.
        String startup = mContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One set is shared by every top-level call below. Each component is removed after
                // its create succeeds, so the set holds only the chain currently being built.
                HashSet<Class> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // Class.forName throws ClassNotFoundException for a key naming no loadable
                        // class. The catch below turns it into StartupException, which stops the
                        // whole pass.
                        Class<?> clazz = Class.forName(key);
                        // A class that loads but does not implement Initializer is skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                            mDiscovered.add(component);
                        }
                    }
                }
                // Components are started in HashSet iteration order, not metadata order.
                // Dependency order comes only from each component's dependencies list.
                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(@NonNull Class<? extends Initializer<?>> component, @NonNull HashSet<Class> initializing) {
        Object result;
        // Tracing is checked once per call so that beginSection runs only when tracing is on.
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Break cycles if any.
            if (initializing.contains(component)) {
                // For example, suppose A depends on B and B depends on A. Building A puts A in the
                // set, then B is built, then B's dependency A is found in the set and this throws.
                // The enclosing calls' catch blocks then wrap the error in StartupException.
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            // A cached component skips construction and returns its stored result, so a dependency
            // shared by several components is created once.
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Requires a no-argument constructor. A missing or failing constructor is
                    // caught below and rethrown as StartupException.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;

                    // The instance is constructed before its dependencies, but create runs only
                    // after every listed dependency is in mInitialized.
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                initializeComponent(clazz, initializing);
                            }
                        }
                    }
                    // For example, if A lists B, then B is built and cached first, then A.create
                    // runs with the application context and A's result is cached.
                    result = initializer.create(mContext);
                    // Removal after success prevents a false cycle error. The cycle check runs
                    // before the cache check, so without removal a second path reaching this
                    // component would throw instead of returning the cached result.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is wrapped here, including an IllegalStateException from a
                    // nested cycle. Each enclosing call wraps it again, so the cause chain can be
                    // several StartupExceptions deep.
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
        } finally {
            Trace.endSection();
        }

        // Returns the create result, fresh or cached, typed as Object, so the caller must cast it
        // to the component's product type.
        return result;
    }
}
