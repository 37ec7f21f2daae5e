// Stand-in for MPAndroidChart: ValueFormatter, under the package name the app uses.
package formatter;

public abstract class ValueFormatter extends bb.c_2 {
}
