/*
 * Binds each Alarm to an item_alarm row. It maps the alarm's numeric type to a label string and an
 * indicator colour, and writes the alarm's hour and minute into a calendar for the time text. It
 * passes the weekday flags to the week view and registers the click region so the adapter's
 * item-child click callback receives taps on it. Label and colour come from two separate when
 * blocks keyed on the same values, so a new type must be added to both.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.content.Context
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.weekview.WeekDaysChooseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import model.Alarm
import app.util.DeviceCheck as ResourceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AlarmAdapter(data: List<Alarm>)
    : BaseQuickAdapter<Alarm, BaseViewHolder>(R.layout.item_alarm, data) {

    /**
     * Called by the base adapter for each row it binds; mContext is the base adapter's context,
     * used for both strings and colours.
     */
    override fun convert(holder: BaseViewHolder, alarm: Alarm) {
        val context: Context = mContext

        //  ======== 类型 ======
        //  1 心率  2 血糖  3 BMI  6 血脂  其他 血压
        var type = ""
        // As an example of the fallback, a type of 0, 4 or 5 gets the blood-pressure label.
        when (alarm.type) {
            1 -> {
                type = context.getString(bloodpressure.bloodpressureapppro.bloodpressureapp.R.string.alarm_type_heart_rate)
            }
            2 -> {
                type = context.getString(bloodpressure.bloodpressureapppro.bloodpressureapp.R.string.alarm_type_blood_sugar)
            }
            3 -> {
                type = context.getString(bloodpressure.bloodpressureapppro.bloodpressureapp.R.string.alarm_type_body_fitness_index)
            }
            6 -> {
                type = context.getString(bloodpressure.bloodpressureapppro.bloodpressureapp.R.string.alarm_type_cholesterol)
            }
            else -> {
                type = context.getString(bloodpressure.bloodpressureapppro.bloodpressureapp.R.string.alarm_type_blood_pressure)
            }
        }
        holder.setText(R.id.ac_tv_type, type)
        //  ======= 时间 ======
        val hour = alarm.hour
        val min = alarm.minute
        val timeFormat = SimpleDateFormat("", Locale.ENGLISH)
        // A fresh calendar keeps today's date and its current milliseconds; only hour, minute and
        // second are overwritten, so hour 7 and minute 5 become 07:05:00 today.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        calendar[Calendar.SECOND] = 0
        holder.setText(R.id.tv_time, timeFormat.format(calendar.time))

        //  星期组件
        val weekDaysView = holder.getView<WeekDaysChooseView>(R.id.week_days_view)
        // The flag value is handed over unchanged; the week view alone decides which days it
        // marks.
        weekDaysView.weekChooseFlag = alarm.weekChooseFlag

        //   点击区域
        holder.addOnClickListener(R.id.view_click_region)

        //  ==== 指示器颜色 ====
        val indicatorColor = when (alarm.type) {
            1 -> {
                ResourceHelper.getColor(R.color.theme_color_heart, context)
            }
            2 -> {
                ResourceHelper.getColor(R.color.theme_color_sugar, context)
            }
            3 -> {
                ResourceHelper.getColor(R.color.theme_color_bmi, context)
            }
            6 -> {
                ResourceHelper.getColor(R.color.theme_color_cholesterol, context)
            }
            else -> {
                ResourceHelper.getColor(R.color.theme_color_pressure, context)
            }
        }
        holder.setBackgroundColor(R.id.view_indicator, indicatorColor)

    }
}
