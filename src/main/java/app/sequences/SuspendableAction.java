/*
 * Abstract step that resumes with an input value and a Continuation, returning a
 * CoroutineSingletons value.
 */
package app.sequences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public abstract class SuspendableAction<T> {
    public abstract CoroutineSingletons resume(Object input, Continuation continuation);
}
