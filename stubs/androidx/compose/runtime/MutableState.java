// Stand-in for the Compose runtime's MutableState: a value that can be read and set.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
