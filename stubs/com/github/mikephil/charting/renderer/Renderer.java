// Stand-in for MPAndroidChart: the base of renderers (obfuscated b_3: the view port). Charts here draw nothing, so no renderer is ever
// asked to draw; they keep their settings.
package com.github.mikephil.charting.renderer;

public abstract class Renderer {
    public ib.h_2 b_3;

    public Renderer(ib.h_2 viewPortHandler) {
        b_3 = viewPortHandler;
    }
}
