// Stand-in for the Compose runtime's MutableState under its compiled (obfuscated) name: a value that can be read and set.
package androidx.compose.runtime;

public interface k1_2<T> {
    T getValue();

    void setValue(T value);
}
