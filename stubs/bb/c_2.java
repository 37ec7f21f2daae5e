// Stand-in for MPAndroidChart: ValueFormatter (obfuscated `c`); b(value) is the label of a value.
package bb;

public abstract class c_2 {
    public String b(float value) {
        return String.valueOf(value);
    }
}
