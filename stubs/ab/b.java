// Stand-in for MPAndroidChart: the bar data set (BarDataSet, obfuscated `b`).
package ab;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class b extends DataSet<BarEntry> implements eb.a_2 {
    public b(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
