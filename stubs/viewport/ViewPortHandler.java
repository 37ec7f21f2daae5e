// Stand-in for MPAndroidChart: ViewPortHandler, under the package name the app uses.
package viewport;

public class ViewPortHandler extends ib.h_2 {
}
