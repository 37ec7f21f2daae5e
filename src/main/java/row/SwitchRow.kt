package row

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import setting.SwitchItem

/** Row view of a [SwitchItem]: title and switch; a tap reports the item's stored state to the list, which flips it and re-binds the row. */
class SwitchRow(context: Context) : AdRowBase(context), View.OnClickListener {
    private lateinit var title: TextView
    private lateinit var switchView: View

    override fun initView() {
        LayoutInflater.from(activity).inflate(R.layout.widget_toggle_row, this)
        title = requireViewById(R.id.title)
        switchView = requireViewById(R.id.switch_btn)
        setOnClickListener(this)
    }

    override fun bindPresenter(presenter: RowPresenter) {
        val item = presenter as SwitchItem
        if (item.titleRes != 0) title.setText(item.titleRes)
        styleText(title, item.titleSize, item.titleColor, item.titleStyle)
        (switchView as? CompoundButton)?.isChecked = item.isChecked
        switchView.isSelected = item.isChecked
    }

    override fun onClick(view: View) {
        val item = presenter as SwitchItem
        taskRunner?.onItemChanged(item.id, item.isChecked)
    }
}
