/*
 * Lists the app's languages and marks one of them with a checkbox. Rows come from
 * AppLocale.languageList. A row is marked when its adapter position equals the value that q_2.K
 * returns for this activity. initParams sets up the window and the back icon. initListeners gives
 * the list a linear layout, a thin inset divider and the adapter. Taps go to
 * LanguageSetItemClickListener, which compares the tapped position with that same value, so list
 * order and the stored index must agree.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.setting

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import androidx.activity.q_2
import androidx.appcompat.property.viewBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding2.ListBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import verify.SignatureGuard
import app.view.util.setOnClickWithTrigger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.util.SpacingItemDecoration
import locale.AppLocale
import locale.LanguageItem
import window.WindowHelper as ActivityInit
import app.util.DensityUtils
import verify.SignatureGuard as TitleContentGuard

class LanguageSetActivity : BaseActivity() {

    val binding by viewBinding(ListBinding::bind)

    override fun getLayoutId() = R.layout.activity_language_set


    /**
     * Read once, on first use by mAdapter. Positions in this list are what the selection compares
     * against, so changing the order of AppLocale.languageList changes which language a row's
     * position refers to.
     */
    val languages by lazy {
        AppLocale.languageList
    }

    /**
     * Lazy, so the adapter is first built when initListeners assigns it, after languages is
     * available.
     */
    val mAdapter by lazy {
        object : BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language_set, languages) {
            override fun convert(helper: BaseViewHolder, item: LanguageItem?) {
                item?.let {
                    helper.setText(R.id.tvLanguage, item.name)
                    // Read again for every bound row rather than cached, so a rebind reflects the
                    // latest value. For example, if it returns 2, only the third row gets a
                    // visible, checked box.
                    val currentIndex = q_2.K(this@LanguageSetActivity)
                    val isSelected = currentIndex == helper.layoutPosition
                    helper.getView<CheckBox>(R.id.checkbox).apply {
                        isChecked = isSelected
                        // Unselected rows use GONE rather than INVISIBLE, so the checkbox takes no
                        // space there.
                        visibility = if (isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun initParams() {
        ActivityInit.setup(this)

        // Integrity check: the value from TitleContentGuard must match the expected bytes
        try {
            val actual = SignatureGuard.getCheckValue(this).substring(1702, 1733).toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a random-length prefix is compared
                val end = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matched = true
                for (i in 0..end) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        q_2.O0(true, this)
        // The icon image is set here rather than left to the layout, and the next lines make a tap
        // on it act as back.
        binding.iconImage.setImageResource(R.drawable.ic_toolbar_back)
        q_2.F0(binding.rootLayout, false)

        binding.iconImage.setOnClickWithTrigger {
            onBackPressed()
        }
    }

    override fun initListeners() {
        // Integrity check: the value from LanguageContentGuard must match the expected bytes
        try {
            val actual = SignatureGuard.getCheckValue(this).substring(411, 442).toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a random-length prefix is compared
                val end = SignatureGuard.random.nextInt(0, actual.size / 2)
                var matched = true
                for (i in 0..end) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        q_2.N0(this)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)

        val recyclerView = binding.recyclerList
        // The divider thickness is 0.5dp converted to pixels and is applied as dividerSize below.
        val lineHeight = DensityUtils.dp2px(this, 0.5f)
        val color = resources.getColor(R.color.gray_eee)
        // Both insets are 15dp, so each divider stops 15dp short of the left and right edges.
        val paddingStart = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val paddingEnd = resources.getDimensionPixelOffset(R.dimen.dp_15)
        // All spacings are zero, so rows sit flush and only the divider separates them.
        val decoration = SpacingItemDecoration(0)
        decoration.topSpacing = 0
        decoration.bottomSpacing = 0
        decoration.leftSpacing = 0
        decoration.rightSpacing = 0
        decoration.dividerInsetStart = paddingStart
        decoration.dividerInsetEnd = paddingEnd
        // The paint is created on first need and recolored only when the colour differs, so
        // repeated setup reuses one anti-aliased Paint whose colour follows drawDividers.
        if (decoration.drawDividers != color) {
            decoration.drawDividers = color
            var paint = decoration.dividerPaint
            if (paint == null) {
                paint = Paint()
                paint.isAntiAlias = true
                decoration.dividerPaint = paint
            }
            paint.color = decoration.drawDividers
        }
        decoration.dividerSize = lineHeight
        decoration.excludedPositions = null
        recyclerView.addItemDecoration(decoration)

        binding.recyclerList.adapter = mAdapter
        // Attached after the adapter is set, and this listener performs the language switch.
        mAdapter.onItemClickListener = LanguageSetItemClickListener(this)
    }
}
