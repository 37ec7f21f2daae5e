// Stand-in for the Compose runtime's snapshot state object: a plain holder that is both MutableState and k1_2.
package androidx.compose.runtime;

public final class SnapshotState<T> implements MutableState<T> {
    private T value;

    public SnapshotState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
