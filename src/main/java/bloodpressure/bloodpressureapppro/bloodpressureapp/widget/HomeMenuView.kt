package bloodpressure.bloodpressureapppro.bloodpressureapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import res.ComposerSetter
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

// Tappable menu tile (icon + title) used on the home menu; the layout (horizontal
// vs vertical) is chosen by an int attribute. Reports taps via a listener.
class HomeMenuView(context: Context, attributeSet: AttributeSet) :
    CardView(context, attributeSet, 0) {
    var menuClickListener: (() -> Unit)? = null

    init {
        // Read the icon drawable, title string and orientation from the XML attrs,
        // inflate the matching card layout, then bind the icon and title views.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, ComposerSetter.homeMenuViewAttrs)
        val iconResId = typedArray.getResourceId(0, -1)
        var title = typedArray.getString(2)
        if (title == null) {
            title = ""
        }
        val orientation = typedArray.getInt(1, 1)
        typedArray.recycle()
        if (orientation == 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_home_menu_view_horziontal, this)
            findViewById<LinearLayout>(R.id.menu_layout).gravity = 16
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_home_menu_view_vertical, this)
            findViewById<LinearLayout>(R.id.menu_layout).gravity = 1
        }
        setCardBackgroundColor(-1)
        setCardElevation(0.0f)
        radius = resources.getDimension(R.dimen.dp_12)
        val ivIcon = findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        ivIcon.setImageResource(iconResId)
        tvTitle.setText(title)
    }

    fun setOnMenuClickListener(
        menuClickListener: () -> Unit
    ) {
        this.menuClickListener = menuClickListener
        setOnClickWithTrigger(
            this
        ) { this.menuClickListener?.invoke() }
    }
}
