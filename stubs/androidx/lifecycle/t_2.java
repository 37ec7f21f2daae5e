// Stand-in for androidx.lifecycle's LifecycleOwner as the app's build names it (obfuscated `t`).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
