/*
 * Supplies wall-clock time and elapsed time in milliseconds.
 */
package firebase.sessions.encoder;

public interface TimeSource {

    long getTimeMillis();

    long getElapsedMillis();
}
