/*
 * Shows an editable list of blood-sugar stage ranges, with a title naming the current unit, a back
 * button and a popup menu opened from the top-right button. Before any views are wired,
 * initListeners compares part of the app signature and calls SignatureGuard.fail on a mismatch or
 * on any exception. A SoftInputHelper registered as a lifecycle observer clears focus from the
 * range edit fields in the header and in the visible rows whenever the keyboard is hidden.
 */
package com.android.module.bs.ui

import androidx.activity.q_2
import androidx.appcompat.property.viewBindingActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.utils.SoftInputHelper
import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import com.chad.library.adapter.base.BaseViewHolder
import databinding.ActivityStageRangeBinding
import verify.SignatureGuard
import app.settings3.GlobalPrefs
import app.screen.ScreenSetup
import java.util.Arrays

class StageRangeActivity : BaseActivity() { // 分期 - 范围

    override fun getLayoutId(): Int = R.layout.activity_stage_range

    /**
     * Bound lazily from the view inflated for getLayoutId, so it is only usable once the layout is
     * set.
     */
    private val binding: ActivityStageRangeBinding by viewBindingActivity(ActivityStageRangeBinding::bind)

    override fun initListeners() {
        // 完整性校验: 不一致时终止
        try {
            // Takes a fixed slice of the signature string; a signature shorter than that slice
            // makes substring throw, which is routed to the catch below.
            val actual = SignatureGuard.getSignature(this).substring(717, 748).toByteArray()
            val expected = "".toByteArray()
            // Clock parity picks the check: an even millisecond compares a random-length prefix,
            // an odd one compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // 随机比较前缀
                val limit = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matched = true
                // The range is inclusive, so limit + 1 bytes are compared; for example, limit 3
                // checks indices 0 to 3.
                for (i in 0..limit) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            // Any exception, including an out-of-range index, counts as a failed check.
            e.printStackTrace()
            SignatureGuard.fail()
        }

        ScreenSetup.setUp(this)
        binding.run {
            // 标题
            acTvTitle.text = getString(
                2131952471, getString(BSUnit.values()[GlobalPrefs.bsUnit].nameId)
            )

            // 返回: 顶部
            acIvBack.setOnClickWithTrigger {
                // The activity finishes only when q_2.j0(window) returns false.
                if (!q_2.j0(window)) {
                    finish()
                }
            }

            // 菜单: 顶部右侧
            acIvMore.setOnClickWithTrigger {
                PopupMenu(this@StageRangeActivity, it).apply {
                    // 菜单: 顶部右侧
                    menuInflater.inflate(R.menu.reset_stage_menu, menu)
                    setOnMenuItemClickListener(androidx.fragment.app.e_2(this@StageRangeActivity, this@run))
                    show()
                }
            }

            // The adapter receives its own ArrayList copy of the available conditions, so changes
            // made through the adapter do not alter the list that Conditions returned.
            rvStageRange.adapter = StageRangeAdapter(this@StageRangeActivity, rvStageRange, ArrayList(Conditions.availability()))

            // 吸收触摸事件
            vFg.setOnTouchListener { _, _ -> true }

            lifecycle.addObserver(
                SoftInputHelper(window.decorView) {
                    if (!it) {
                        // 关闭虚拟键盘: 自动清除焦点
                        val adapter = rvStageRange.adapter as StageRangeAdapter? ?: return@SoftInputHelper
                        adapter.headerView.run {
                            findViewById<AppCompatEditText?>(R.id.ac_et_normal_value_left)?.clearFocus()
                            findViewById<AppCompatEditText?>(R.id.ac_et_normal_value_right)?.clearFocus()
                            findViewById<AppCompatEditText?>(R.id.ac_et_diabetes_value)?.clearFocus()
                        }
                        // Rows that are not laid out return null here and are skipped; only bound
                        // rows lose focus.
                        for (i in adapter.stageItems.indices) {
                            (adapter.recyclerView.findViewHolderForLayoutPosition(i) as BaseViewHolder?)?.run {
                                getView<AppCompatEditText>(R.id.ac_et_normal_value_left)?.clearFocus()
                                getView<AppCompatEditText>(R.id.ac_et_normal_value_right)?.clearFocus()
                                getView<AppCompatEditText>(R.id.ac_et_diabetes_value)?.clearFocus()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun initParams() {
        q_2.N0(this)

        q_2.F0(binding.root, false)
    }

    companion object
}
