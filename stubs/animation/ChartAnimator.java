// Stand-in for MPAndroidChart: ChartAnimator, under the package name the app uses.
package animation;

public class ChartAnimator extends wa.a_2 {
}
