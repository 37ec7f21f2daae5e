/*
 * Lets the user pick weight, height and blood sugar units. When listeners are set up, each of the
 * three check layouts is set from its stored GlobalPrefs value, and each click writes the chosen
 * index back through one of the three listener objects. Only weight uses the tab index as the
 * stored value; height and blood sugar translate between tab index and stored code in both
 * directions.
 */
package com.android.framework.ui

import androidx.activity.ComponentActivity
import androidx.activity.q_2
import androidx.appcompat.property.a_2
import androidx.appcompat.property.c_2
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.databinding.ActivityUnitBinding
import app.settings3.GlobalPrefs
import app.view.util.setOnClickWithTrigger

class UnitActivity : BaseActivity() {
    private val binding by a_2 { activity: ComponentActivity ->
        ActivityUnitBinding.bind(c_2.a(activity))
    }

    override fun initParams() {
        q_2.N0(this)
        q_2.F0(binding.root, false)

        binding.ivBack.setOnClickWithTrigger {
            onBackPressed()
        }
    }

    override fun initListeners() {
        val tab1 = binding.weightCheckLayout
        tab1.setCheckIndex(GlobalPrefs.weightUnit)

        // A stored height code of 0 shows tab 1, and any other code shows tab 0.
        // UnitToggleHeightListener maps back: tab 0 stores 3 and tab 1 stores 0.
        val tab1Index = if (GlobalPrefs.heightUnit == 0) 1 else 0
        val tab2 = binding.heightCheckLayout
        tab2.setCheckIndex(tab1Index)

        val tabIndex = if (GlobalPrefs.bsUnit == 0) 1 else 0
        val tab3 = binding.bsCheckLayout
        tab3.setCheckIndex(tabIndex)

        tab1.setOnCheckClickListener(UnitToggleWeightListener)
        tab2.setOnCheckClickListener(UnitToggleHeightListener)
        tab3.setOnCheckClickListener(UnitToggleBloodSugarListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unit
    }

    /**
     * p1 is cast to Number, so any other type throws ClassCastException. Index 0 stores 0 and
     * every other index stores 1.
     */
    object UnitToggleWeightListener : (Any) -> Unit {
        override fun invoke(p1: Any) {
            if ((p1 as Number).toInt() == 0) {
                GlobalPrefs.weightUnit = 0
            } else {
                GlobalPrefs.weightUnit = 1
            }
        }
    }

    object UnitToggleHeightListener : (Any) -> Unit {
        override fun invoke(p1: Any) {
            if ((p1 as Number).toInt() == 0) {
                GlobalPrefs.heightUnit = 3
            } else {
                GlobalPrefs.heightUnit = 0
            }
        }
    }

    object UnitToggleBloodSugarListener : (Any) -> Unit {
        override fun invoke(p1: Any) {
            if ((p1 as Number).toInt() == 0) {
                GlobalPrefs.bsUnit = 1
            } else {
                GlobalPrefs.bsUnit = 0
            }
        }
    }
}
