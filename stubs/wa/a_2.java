// Stand-in for MPAndroidChart: the chart animator (obfuscated `a`); charts here don't animate, so both phases stay 1.
package wa;

public class a_2 {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
