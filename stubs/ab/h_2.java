// Stand-in for MPAndroidChart: LineData under its obfuscated name (h).
package ab;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class h_2 extends LineData {
    public h_2(LineDataSet... dataSets) {
        super(dataSets);
    }
}
