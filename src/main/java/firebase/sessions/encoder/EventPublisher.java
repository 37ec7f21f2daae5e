/*
 * Takes a session event and publishes it.
 */
package firebase.sessions.encoder;

public interface EventPublisher {

    void publish(SessionEvent event);

}
