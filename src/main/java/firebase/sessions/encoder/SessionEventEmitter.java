/*
 * Emits session details, with a continuation supplied for suspending-style completion.
 */
package firebase.sessions.encoder;

import coroutines.Continuation;
import lang.Unit;

public interface SessionEventEmitter {

    Object emit(SessionDetails sessionEvent, Continuation<? super Unit> sessionCart);

}
