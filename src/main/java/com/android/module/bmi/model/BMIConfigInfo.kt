/*
 * Holds an age, one text value for each BMI category and a reference range text; isAdult is true
 * once age reaches 21 or more.
 */
package com.android.module.bmi.model

import androidx.annotation.Keep

@Keep
class BMIConfigInfo {
    var age: Int = 0
    var verySeverelyUnderweight: String = ""
    var severelyUnderweight: String = ""
    var underweight: String = ""
    var normal: String = ""
    var overweight: String = ""
    var obeseClassI: String = ""
    var obeseClassII: String = ""
    var obeseClassIII: String = ""
    //参考值
    var bmiRange: String = ""

    val isAdult: Boolean
        get() = age >= 21
}
