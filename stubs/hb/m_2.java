// Stand-in for MPAndroidChart: YAxisRenderer as the app's build names it (obfuscated `m`).
package hb;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public class m_2 extends YAxisRenderer {
    public m_2(ib.h_2 viewPortHandler, YAxis yAxis, ib.f transformer) {
        super(viewPortHandler, yAxis, transformer);
    }
}
