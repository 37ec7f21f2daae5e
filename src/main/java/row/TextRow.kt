/*
 * Inflates a one-text row, shows a VersionItem's text and colour, and on a tap calls the item's
 * clickListener when it has one.
 */
package row

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import settings.VersionItem

/** Row view of a [VersionItem]: one line of text; a tap runs the item's listener. */
class TextRow(context: Context) : AdRowBase(context), View.OnClickListener {
    private lateinit var text: TextView

    override fun initView() {
        LayoutInflater.from(activity).inflate(R.layout.widget_text_row, this)
        text = requireViewById(R.id.text)
        setOnClickListener(this)
    }

    override fun bindPresenter(presenter: RowPresenter) {
        val item = presenter as VersionItem
        text.text = item.text
        // textColor is a colour resource id; 0 or below keeps the layout's colour.
        if (item.textColor > 0) text.setTextColor(resources.getColor(item.textColor))
    }

    /**
     * A null listener makes the tap do nothing, and the TaskRunner is not told.
     */
    override fun onClick(view: View) {
        (presenter as VersionItem).clickListener?.onAction()
    }
}
