/*
 * Lazily creates one process-wide Random seeded with the current time, so every caller draws from
 * a single shared sequence.
 */
package app.pedometer;

import java.util.Random;

/**
 * use to generate shared random.
 */
public final class SharedRandom {

    public static final byte[] lock = new byte[0];
    public static SharedRandom instance;
    public final Random random;

    public SharedRandom() {
        random = new Random(System.currentTimeMillis());
    }

    /**
     * Double-checked: the outer test skips locking once the instance exists, and the inner test
     * stops two racing threads from both creating one.
     */
    private static SharedRandom getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SharedRandom();
                }
            }
        }
        return instance;
    }

    public static Random getRandom() {
        return getInstance().random;
    }
}
