/*
 * Declares a two-method callback contract with no-argument start and stop calls.
 */
package app.bridge;

public interface LifecycleCallback {
    void start();

    void stop();
}
