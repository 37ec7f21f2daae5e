/*
 * Collects body weight and height for a BMI calculation, switching between kilograms and pounds
 * and between centimetres and feet plus inches, and reports each new BMI through onBmiResult. On
 * attachment it wires listeners and input filters, picks units from the intro flag, the saved bean
 * or global preferences, and fills the fields. Unit toggles go through refreshWeightUnit and
 * refreshHeightUnit, which record the first value, flip the unit flag held in a label tag, convert
 * the field text and recompute. Range clamping lives in setWeightField, setHeightFields,
 * validateWeight and validateHeightInput, and every write they make is preceded by clearing the
 * matching checking or pending flag. bmiData is lateinit and read by hasSavedBmi and the bmi
 * getter, so it has to be set before those run.
 */
package com.android.module.bmi.view

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bmi.db.BMIDataBean
import com.brinevo.pudding.Pudding
import app.telemetry.AppHelper
import storage.AppDatabaseHolder
import ui.binding.BmiInputBinding
import bmi.ui.handlers.AgeFocusListener
import bmi.ui.handlers.BmiInputRefreshAction
import bmi.ui.handlers.BmiInputResetAction
import handlers.HeightCmTextWatcher
import bmi.ui.handlers.HeightFocusListener
import handlers.HeightFtTextWatcher
import handlers.HeightInTextWatcher
import bmi.ui.handlers.ToastNoticeInitializer
import bmi.ui.handlers.ToastNoticeInitializerCopy
import handlers.WeightFieldFocusListener
import bmi.ui.handlers.WeightFocusListener
import handlers.WeightTextWatcher
import app.settings2.BodyInfoPrefs as BmiInputPrefs
import app.settings3.GlobalPrefs
import app.health.HealthStoreHelper
import support.BmiCalculator
import app.ui.util.ViewLayoutUtils
import app.util.DecimalInputFilter
import app.util.setOnDebouncedClickListener

class BMIInputDataView : ConstraintLayout {

    // 所有输入控件/容器的绑定视图，使用 view binding
    //创建视图并将其附加到父容器
    val inputViews: BmiInputBinding = BmiInputBinding.inflate(LayoutInflater.from(context), this)

    // 缓存 BMI 数据的 bean
    lateinit var bmiData: BMIDataBean
    /**
     * Receives the value from notifyBmiResult; while it is null the bmi getter is never evaluated,
     * so bmiData is not updated either.
     */
    var onBmiResult: ((Float) -> Unit)? = null


    // 首次切换单位前的数值及单位，切回该单位时直接复用
    var savedWeightKg = 0.0
    var savedHeightCm = 0.0
    var savedCmUnit: Boolean? = null
    var savedKgUnit: Boolean? = null
    /**
     * Set when a stored last input was 0 or when a negative value reaches a clamp; while set, a
     * unit switch writes the default for the new unit (65 kg, 140 lb, 170 cm) instead of
     * converting.
     */
    var weightOutOfRange = false
    var heightOutOfRange = false

    // 程序写入输入框前会被置为 false
    var weightChecking = false
    /**
     * Like weightChecking, the two height flags start true and are cleared before each write this
     * class makes to the height fields.
     */
    var feetInputPending = false
    var heightInputPending = false

    /**
     * Both range flags start set when the health store holds 0 for the matching last input, so the
     * first unit switch falls back to defaults rather than converting.
     */
    init {
        val storedWeight = HealthStoreHelper.readFloatData("last_input_weight")
        weightOutOfRange = storedWeight == 0F
        heightOutOfRange = HealthStoreHelper.readFloatData("last_input_height") == 0F
        weightChecking = true
        feetInputPending = true
        heightInputPending = true
    }

    // 当前单位保存在单位提示文本的 tag 中
    var isKgUnit: Boolean
        get() = inputViews.labelSecond.tag == true
        private set(value) {
            inputViews.labelSecond.tag = value
        }
    /**
     * A label tag that is still null reads as false here, meaning pounds or feet and inches until
     * onAttachedToWindow assigns the flags.
     */
    var isCmUnit: Boolean
        get() = inputViews.labelFirst.tag == true
        private set(value) {
            inputViews.labelFirst.tag = value
        }

    // 判断是否存在本地保存的数据
    val hasSavedBmi: Boolean
        get() {
            // A bean with a non-null id counts as saved data; reading this before bmiData is
            // assigned throws, because the property is lateinit.
            return bmiData.getId() != null
        }


    /**
     * 计算 BMI 值
     * - 识别单位
     */
    private val bmi: Float
        get() {
            // Each read writes the current units, weight, height and result back into bmiData.
            // Weight code 1 is kg and 0 is lb; height code 0 is cm and 3 is feet and inches, where
            // readHeight yields a total in inches, e.g. 5 ft 7 in is stored as 67.0 with code 3.
            val bean = bmiData
            bean.setWeightUnit(if (isKgUnit) 1 else 0)       // 保存当前单位
            bean.setWeight(getSelectedWeight())
            bean.setHeight(readHeight(isCmUnit))
            bean.setHeightUnit(if (isCmUnit) 0 else 3)
            // The units written above travel with the bean into BmiCalculator, which gets no
            // separate unit arguments.
            val bmi = BmiCalculator.calculate(bean)
            bean.setBmi(bmi)
            return bean.getBmi().toFloat()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * 视图附加到窗口时触发
     * 1. 绑定事件监听（点击、文本变化、焦点变化）
     * 2. 设置输入框过滤器（输入格式控制）
     * 3. 初始化显示单位及数值
     * 4. 通知外部 BMI 计算结果
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val binding = inputViews

        // 切换单位
        binding.labelSecond.setOnDebouncedClickListener(200L, BmiInputRefreshAction(this))
        binding.labelFirst.setOnDebouncedClickListener(200L, BmiInputResetAction(this))

        // 输入焦点监听
        binding.etWeight.onFocusChangeListener = WeightFieldFocusListener(this)
        binding.inputFirst.onFocusChangeListener = HeightFocusListener(this)
        binding.inputSecond.onFocusChangeListener = WeightFocusListener(this)
        binding.inputThird.onFocusChangeListener = AgeFocusListener(this)

        // 限制输入格式（小数位数和长度）
        binding.etWeight.filters = arrayOf(
            DecimalInputFilter(2),
            InputFilter.LengthFilter(6)
        )
        binding.etWeight.addTextChangedListener(WeightTextWatcher(this))

        // Centimetres allow one decimal and five characters, which fits "250.0".
        binding.inputFirst.filters = arrayOf(
            DecimalInputFilter(1),
            InputFilter.LengthFilter(5)
        )
        binding.inputFirst.addTextChangedListener(HeightCmTextWatcher(this))
        // The feet and inches fields receive only text watchers here, with no input filters.
        binding.inputSecond.addTextChangedListener(HeightFtTextWatcher(this))
        binding.inputThird.addTextChangedListener(HeightInTextWatcher(this))

        // 标记为真时使用公制单位并重置输入
        if (BmiInputPrefs.introFlag && AppDatabaseHolder.shouldClearIntro()) {
            BmiInputPrefs.clearIntroFlag()
        }

        if (BmiInputPrefs.introFlag) {
            // Intro path: metric units and update calls with false, which convert whatever the
            // fields hold. With empty fields the weight reads -1.0, converts to about -0.45 and is
            // clamped to 65 kg with weightOutOfRange set; height reads -100 ft, i.e. -1200 in,
            // becomes -3048 cm and is replaced by 170 cm with heightOutOfRange set.
            isKgUnit = true
            isCmUnit = true
            updateWeightFields(false)
            updateHeightFields(false)
        } else {
            // Units come from the saved bean when it has an id, else from global preferences, with
            // the same codes as the bmi getter. Passing true to the update methods only sets
            // visibility and range defaults, because the stored values are written just after.
            isKgUnit = if (hasSavedBmi) bmiData.getWeightUnit() == 1 else GlobalPrefs.weightUnit == 1
            isCmUnit = if (hasSavedBmi) bmiData.getHeightUnit() == 0 else GlobalPrefs.heightUnit == 0
            updateWeightFields(true)
            updateHeightFields(true)

            // 体重
            val weight = if (hasSavedBmi) bmiData.getWeight() else BmiInputPrefs.getEntryFirst(isKgUnit)
            setWeightField(weight.toDouble(), isKgUnit)
            // 身高
            val height = if (hasSavedBmi) bmiData.getHeight() else BmiInputPrefs.getHeightCm(isCmUnit)
            setHeightFields(height.toDouble(), isCmUnit)
        }

        // 初始化单位显示
        val unitName = if (isKgUnit) AppHelper.decodeString("", "") else AppHelper.decodeString("", "")
        binding.labelSecond.text = context.getString(2131952634, unitName)
        val heightUnit = if (isCmUnit) {
            AppHelper.decodeString("", "")
        } else {
            AppHelper.decodeString("", "")
        }
        binding.labelFirst.text = context.getString(2131952031, heightUnit)

        // 通知当前 BMI 计算结果
        notifyBmiResult()
    }


    // ==================== 切换单位时赋值操作 ====================

    /**
     * 切换单位时，更新体重显示字段
     */
    fun updateWeightFields(isInitial: Boolean) {
        val inputViews = inputViews
        val useKg = isKgUnit
        val saveInternalValue = !useKg

        // While the range flag is set the field gets the default for the new unit, 140 lb or 65
        // kg, and the current text is ignored.
        if (weightOutOfRange) {
            weightChecking = false
            ViewLayoutUtils.setTextAndMoveCursor(
                inputViews.etWeight,
                AppHelper.formatDecimal(2, if (saveInternalValue) 140 else 65)
            )
            return
        }

        // Initial calls stop here; onAttachedToWindow writes the stored value itself right
        // afterwards.
        if (isInitial) return

        val currentWeight = getSelectedWeight()
        // Restores the first recorded value when switching back to the unit it was recorded in. On
        // the first toggle the tag has already flipped, so this does not match and the value is
        // converted; e.g. 70 kg becomes 154.32 lb, and toggling back writes 70 directly instead of
        // converting 154.32.
        if (savedWeightKg != 0.0 && savedKgUnit == inputViews.labelSecond.tag) {
            setWeightField(savedWeightKg, useKg)
        } else {
            // saveInternalValue is true when the new unit is pounds, so the text still holds
            // kilograms. Example: 80 kg × 2.2046226218487757 ≈ 176.37 lb, which setWeightField
            // then clamps to 2–551.
            val converted = if (saveInternalValue) currentWeight * 2.2046226218487757 else currentWeight * 0.45359237
            setWeightField(converted, useKg)
        }
    }

    /**
     * 切换单位时，更新身高字段
     */
    fun updateHeightFields(isInitial: Boolean) {
        val useCm = isCmUnit
        val saveInternalValue = !useCm
        val binding = inputViews

        // 显示/隐藏对应单位的输入框
        binding.containerFirst.visibility = if (useCm) View.VISIBLE else View.INVISIBLE
        binding.containerSecond.visibility = if (useCm) View.INVISIBLE else View.VISIBLE
        binding.containerThird.visibility = if (useCm) View.INVISIBLE else View.VISIBLE

        // With the range flag set, the new unit's fields get defaults, 170.0 for centimetres, and
        // no conversion takes place.
        if (heightOutOfRange) {
            heightInputPending = false
            feetInputPending = false
            if (saveInternalValue) {
                ViewLayoutUtils.setTextAndMoveCursor(binding.inputSecond, AppHelper.decodeString("",""))
                ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, AppHelper.decodeString("",""))
            } else {
                ViewLayoutUtils.setTextAndMoveCursor(binding.inputFirst, AppHelper.formatDecimal(1, 170))
            }
            return
        }

        if (isInitial) return

        // saveInternalValue is true when switching to imperial, so the cm field is read; otherwise
        // feet and inches are read as a total in inches.
        val currentHeight = readHeight(saveInternalValue)

        if (savedHeightCm != 0.0 && savedCmUnit == binding.labelFirst.tag) {
            setHeightFields(savedHeightCm, useCm)
        } else {
            // Example: 170 cm to imperial gives 66.93 in, rounded to 66.9 by setHeightFields; 5 ft
            // 7 in to metric gives 67 × 2.54 = 170.18, shown as 170.2.
            val converted = if (saveInternalValue) currentHeight / 2.54 else currentHeight * 2.54
            setHeightFields(converted, useCm)
        }
    }


    // ==================== 数值验证与范围限制 ====================

    // 校验身高输入并限制在有效范围内
    fun validateHeightInput() {

        val useCm = isCmUnit
        val toast = com.brinevo.pudding.a_2.a
        val binding = inputViews

        if (useCm) {
            val value = readHeight(isCmUnit)
            val maxCm = 250
            val defaultCm = 170
            var needNotify = false

            // Above 250 clamps to 250; empty or non-numeric text, read as -1.0, becomes 170 and
            // sets heightOutOfRange; below 1 becomes 1. Only these three cases raise the notice;
            // any other value is just rewritten with one decimal.
            when {
                value > maxCm -> {
                    feetInputPending = false
                    heightInputPending = false
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputFirst,
                        AppHelper.formatDecimal(1, maxCm)
                    )
                    needNotify = true
                }

                value < 0 -> {
                    feetInputPending = false
                    heightInputPending = false
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputFirst,
                        AppHelper.formatDecimal(1, defaultCm)
                    )
                    heightOutOfRange = true
                    needNotify = true
                }

                value < 1 -> {
                    feetInputPending = false
                    heightInputPending = false
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputFirst,
                        AppHelper.formatDecimal(1, 1)
                    )
                    needNotify = true
                }

                else -> {
                    // raw parses here, because readHeight has just read at least 1 from the same
                    // text.
                    val raw = binding.inputFirst.text.toString()
                    feetInputPending = false
                    heightInputPending = false
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputFirst,
                        AppHelper.formatDecimal(1, raw.toDouble())
                    )
                }
            }

            // The notice text is a format resource filled with the range 1.0 to 250.0 joined by
            // fixed strings.
            if (needNotify) {
                com.brinevo.pudding.a_2.a(
                    toast, context as Activity,
                    context.getString(
                        2131952623,
                        AppHelper.formatDecimal(1, 1) + AppHelper.decodeString("","") + AppHelper.formatDecimal(
                            1,
                            maxCm
                        ) + AppHelper.decodeString("","")
                    ),
                    R.drawable.icon_toast_notice
                )
            }
        } else {
            // Empty or non-numeric feet read as -1 and become 5 with heightOutOfRange set; feet
            // above 8 become 8, and 0 becomes 1.
            val ft = binding.inputSecond.text.toString().toIntOrNull() ?: -1
            val inInput = binding.inputThird.text.toString().toIntOrNull()
            val `in` = inInput ?: 0

            val maxFt = 8
            val minFt = 1
            var adjustedFt = ft
            var adjustedIn = `in`
            var hasError = false

            if (ft < 0) {
                adjustedFt = 5
                hasError = true
                heightOutOfRange = true
            } else if (ft > maxFt) {
                adjustedFt = maxFt
                hasError = true
            } else if (ft < minFt) {
                adjustedFt = minFt
                hasError = true
            }

            // Inches cap at 11, or at 2 when feet are 8, so the largest height is 8 ft 2 in, i.e.
            // 98 in, the same limit setHeightFields uses. Example: 9 ft 5 in becomes 8 ft, then 5
            // > 2 gives 2 in.
            if (`in` > 11 || (adjustedFt == maxFt && `in` > 2)) {
                adjustedIn = if (adjustedFt == maxFt) 2 else 11
                hasError = true
            } else {
                // Without an error, empty inches are replaced by a fixed string, and text
                // containing another fixed string is rewritten as its parsed integer.
                when {
                    inInput == null -> {
                        feetInputPending = false
                        heightInputPending = false
                        ViewLayoutUtils.setTextAndMoveCursor(
                            binding.inputThird,
                            AppHelper.decodeString("","")
                        )
                    }

                    AppHelper.decodeString("","") in binding.inputThird.text.toString() -> {
                        feetInputPending = false
                        heightInputPending = false
                        ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, `in`.toString())
                    }
                }
            }

            // Only fields whose value changed are rewritten, followed by a single notice for the
            // whole correction.
            if (hasError) {
                feetInputPending = false
                heightInputPending = false
                if (adjustedFt != ft) {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputSecond, adjustedFt.toString())
                }
                if (adjustedIn != `in`) {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, adjustedIn.toString())
                }
                com.brinevo.pudding.a_2.a(
                    toast, context as Activity,
                    context.getString(2131952623, AppHelper.decodeString("","")),
                    R.drawable.icon_toast_notice
                )
            }
        }
    }


    // ==================== 文本格式化与数值读取 ====================
    fun formatWeightText() {
        val binding = inputViews
        val raw = binding.etWeight.text.toString()
        weightChecking = false
        ViewLayoutUtils.setTextAndMoveCursor(binding.etWeight, AppHelper.formatDecimal(2, raw.toDouble()))
    }

    /**
     * Empty cm reads as -1.0; empty feet read as -100, so with 0 in the total is -1200.0, and both
     * negatives steer the setters and validators into their default branches. Example: 5 ft 10 in
     * gives 70.0.
     */
    fun readHeight(useCm: Boolean): Double {
        return if (useCm) {
            inputViews.inputFirst.text.toString().toDoubleOrNull() ?: -1.0
        } else {
            val ft = inputViews.inputSecond.text.toString().toIntOrNull() ?: -100
            val `in` = inputViews.inputThird.text.toString().toIntOrNull() ?: 0
            ft * 12 * 1.0 + `in`
        }
    }

    fun setHeightFields(value: Double, useCm: Boolean) {
        // Rounds to one decimal first, e.g. 66.93 becomes 66.9, and clears both pending flags
        // before any write.
        val formatted = AppHelper.formatDouble(value, 1).toDouble()
        heightInputPending = false
        feetInputPending = false
        val binding = inputViews

        // Metric: negative gives 170 and sets heightOutOfRange, above 250 gives 250, below 1 gives
        // 1, otherwise the rounded value.
        if (useCm) {
            when {
                formatted < 0 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputFirst, AppHelper.formatDecimal(1, 170))
                    heightOutOfRange = true
                }

                formatted > 250 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.inputFirst,
                    AppHelper.formatDecimal(1, 250)
                )

                formatted < 1 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.inputFirst,
                    AppHelper.formatDecimal(1, 1)
                )

                else -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.inputFirst,
                    AppHelper.formatDecimal(1, formatted)
                )
            }
        } else {
            // Imperial expects a total in inches; negatives, values over 98 (8 ft 2 in) and under
            // 12 (1 ft) write fixed strings, and only negatives set heightOutOfRange.
            when {
                formatted < 0 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputSecond, AppHelper.decodeString("",""))
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, AppHelper.decodeString("",""))
                    heightOutOfRange = true
                }

                formatted > 98 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputSecond, AppHelper.decodeString("",""))
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, AppHelper.decodeString("",""))
                }

                formatted < 12 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputSecond, AppHelper.decodeString("",""))
                    ViewLayoutUtils.setTextAndMoveCursor(binding.inputThird, AppHelper.decodeString("",""))
                }

                else -> {
                    // In range, the result of T on the unrounded value is split with / 12 and %
                    // 12; if it is the integer 67, the fields show 5 and 7.
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputSecond,
                        (androidx.compose.foundation.gestures.a_2.T(value) / 12).toString()
                    )
                    ViewLayoutUtils.setTextAndMoveCursor(
                        binding.inputThird,
                        (androidx.compose.foundation.gestures.a_2.T(value) % 12).toString()
                    )
                }
            }
        }
    }

    fun setWeightField(value: Double, useKg: Boolean) {
        // Rounds to two decimals, then clamps: kilograms to 1–250 with 65 for negatives, pounds to
        // 2–551 with 140 for negatives, and the negative cases set weightOutOfRange. 250 kg is
        // about 551.16 lb.
        val formatted = AppHelper.formatDouble(value, 2).toDouble()
        weightChecking = false
        val binding = inputViews

        if (useKg) {
            when {
                formatted < 0 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.etWeight, AppHelper.formatDecimal(2, 65))
                    weightOutOfRange = true
                }

                formatted < 1 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, 1)
                )

                formatted > 250 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, 250)
                )

                else -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, formatted)
                )
            }
        } else {
            when {
                formatted < 0 -> {
                    ViewLayoutUtils.setTextAndMoveCursor(binding.etWeight, AppHelper.formatDecimal(2, 140))
                    weightOutOfRange = true
                }

                formatted > 551 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, 551)
                )

                formatted < 2 -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, 2)
                )

                else -> ViewLayoutUtils.setTextAndMoveCursor(
                    binding.etWeight,
                    AppHelper.formatDecimal(2, formatted)
                )
            }
        }
    }


    // ==================== 工具方法 ====================

    // 获取当前输入的体重数值
    private fun getSelectedWeight(): Double {
        // Empty or non-numeric text reads as -1.0, which the range checks treat as a negative
        // value.
        return inputViews.etWeight.text.toString().toDoubleOrNull() ?: -1.0
    }



    // 通知 BMI 计算结果
    fun notifyBmiResult() {
        // With no callback the safe call skips evaluating bmi, so bmiData is refreshed only while
        // a listener is set.
        onBmiResult?.invoke(bmi)
    }

    companion object {
        const val DEFAULT_MODE = 0

        // ==================== 单位切换处理 ====================

        /**
         * 切换体重单位
         */
        @JvmStatic
        fun refreshWeightUnit(view: BMIInputDataView) {
            val inputViews = view.inputViews

            // Only the first toggle records the value and the unit flag it was entered in; later
            // toggles compare against that record to restore it. The cast yields null if the tag
            // was never set.
            if(view.savedWeightKg == 0.0){
                view.savedKgUnit = inputViews.labelSecond.tag as? Boolean
                view.savedWeightKg = view.getSelectedWeight()
            }

            // The flag flips before updateWeightFields, which reads the new unit to choose the
            // conversion direction.
            view.isKgUnit = !view.isKgUnit
            view.updateWeightFields(false)

            inputViews.labelSecond.text =
                view.context.getString(
                    2131952634,
                    if (view.isKgUnit) AppHelper.decodeString("", "") else AppHelper.decodeString("", "")
                )

            view.notifyBmiResult()
        }
        /**
         * 切换身高单位
         */
        @JvmStatic
        fun refreshHeightUnit(view: BMIInputDataView) {
            val inputViews = view.inputViews

            val oldValue = view.isCmUnit

            // 切换前若焦点在旧单位的输入框，移到新单位的输入框
            if (oldValue && inputViews.inputFirst.isFocused()) {
                inputViews.inputSecond.requestFocus()
            } else {
                if (!view.isCmUnit) {
                    if (inputViews.inputSecond.isFocused()  ||inputViews.inputThird.isFocused()) {
                        inputViews.inputFirst.requestFocus()
                    }
                }
            }
            if(view.savedHeightCm == 0.0){
                view.savedCmUnit = inputViews.labelFirst.tag as? Boolean
                // In imperial this records a total in inches, so savedHeightCm is not always
                // centimetres.
                view.savedHeightCm = view.readHeight(view.isCmUnit)
            }
            view.isCmUnit = !view.isCmUnit
            view.updateHeightFields(false)
            inputViews.labelFirst.text =
                view.context.getString(
                    2131952031,
                    if (view.isCmUnit) AppHelper.decodeString("", "") else AppHelper.decodeString("", "")
                )
            view.notifyBmiResult()
        }

        /**
         * 验证体重输入是否合法
         */
        @JvmStatic
        fun validateWeight(view: BMIInputDataView, fromUser: Boolean) {
            // Returns at once when fromUser is true; the checks and the BMI notification run only
            // otherwise.
            if (fromUser) return

            val currentWeight = view.getSelectedWeight()
            val inputViews = view.inputViews
            var needToast = false

            // Kilograms: above 250 becomes 250, negative or empty becomes 65 with weightOutOfRange
            // set, below 1 becomes 1, and these clamped cases raise the notice; anything else is
            // only reformatted.
            if (view.isKgUnit) {
                when {
                    currentWeight > 250 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 250))
                        needToast = true
                    }

                    currentWeight < 0 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 65))
                        view.weightOutOfRange = true
                        needToast = true
                    }

                    currentWeight < 1 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 1))
                        needToast = true
                    }

                    else -> view.formatWeightText()
                }

                if (needToast) {
                    val activity = view.context as Activity
                    Pudding.a(Pudding.a_2.a(activity,
                        activity.window, ToastNoticeInitializer.instance))
                }
            } else {
                // Pounds use 551, 140 and 2 in place of 250, 65 and 1, and show their notice
                // through a separate initializer instance.
                when {
                    currentWeight > 551 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 551))
                        needToast = true
                    }

                    currentWeight < 0 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 140))
                        view.weightOutOfRange = true
                        needToast = true
                    }

                    currentWeight < 2 -> {
                        view.weightChecking = false
                        ViewLayoutUtils.setTextAndMoveCursor(inputViews.etWeight, AppHelper.formatDecimal(2, 2))
                        needToast = true
                    }

                    else -> view.formatWeightText()
                }

                if (needToast) {
                    val activity = view.context as Activity
                    Pudding.a(Pudding.a_2.a(activity,
                        activity.window, ToastNoticeInitializerCopy.instance))
                }
            }

            // The BMI is recomputed after each check that did not return early, whether or not the
            // text changed.
            view.notifyBmiResult()
        }
    }
}
