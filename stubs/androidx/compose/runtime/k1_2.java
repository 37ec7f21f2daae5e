// Stand-in for the Compose runtime's MutableState under its compiled (obfuscated) name.
package androidx.compose.runtime;

public interface k1_2<T> extends MutableState<T> {
}
