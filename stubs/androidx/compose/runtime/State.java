// Stand-in for the Compose runtime's State: a value that can be read (a Java interface, so that compiled callers may
// also call getValue()).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
