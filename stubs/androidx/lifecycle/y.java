// Stand-in for androidx.lifecycle's MutableLiveData as the app's build names it (obfuscated `y`): the real
// MutableLiveData, with j = postValue and k = setValue.
package androidx.lifecycle;

public class y<T> extends MutableLiveData<T> {
    public y() {
        super();
    }

    public y(T value) {
        super(value);
    }

    /** postValue */
    public void j(T value) {
        postValue(value);
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }
}
