// Stand-in for MPAndroidChart: MoveViewJob (obfuscated a; h: its pool, b() takes a job from it; c view port, d x, e y,
// f transformer, g the chart). The stand-in charts keep no scrolled view port, so running the job changes nothing.
package fb;

import android.view.View;

public class a_2 implements Runnable {
    public static final Pool h = new Pool();

    public ib.h_2 c;
    public float d;
    public float e;
    public ib.f f;
    public View g;

    @Override
    public void run() {
    }

    public static final class Pool {
        public a_2 b() {
            return new a_2();
        }
    }
}
