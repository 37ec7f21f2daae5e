package bloodpressure.bloodpressureapppro.bloodpressureapp.widget

import android.text.TextPaint
import android.text.style.TypefaceSpan

// Text span that sets the default typeface and a transparent color on the paint.
class CustomTypefaceSpan protected constructor() : TypefaceSpan(null as String?) {
    // Reset the paint to the default typeface and transparent color for this span.
    override fun updateDrawState(ds: TextPaint) {
        ds.setTypeface(null)
        ds.color = 0
    }

    // Reset the measuring paint to the default typeface and transparent color for this span.
    override fun updateMeasureState(paint: TextPaint) {
        paint.setTypeface(null)
        paint.color = 0
    }
}
