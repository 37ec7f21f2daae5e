// Stand-in for the obfuscated androidx.lifecycle.ViewModel base (l6.j_2): hands on to the real ViewModel.
package l6;

public abstract class j_2 extends androidx.lifecycle.ViewModel {
}
