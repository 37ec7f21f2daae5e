package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * What GuideFragment2 shows on its pages, as the compiled page lambdas of GuideAltComposables.kt show it:
 * the two images of the first page and the texts of the bubbles.
 */
object GuideAltComposables {
    /** imagePageTwo */
    fun getPage1(): Int = R.drawable.img_2_bg

    /** imageHeartRateAlt */
    fun getPage2(): Int = R.drawable.img_heart_rate

    /** textPageOneAlt */
    fun getTextPageOne(): Int = 2131952274

    /** textPageTwoAlt */
    fun getTextPageTwo(): Int = 2131952047

    /** textPageThree */
    fun getTextPageThree(): Int = 2131952274

    /** textPageFour */
    fun getTextPageFour(): Int = 2131951967

    /** textPageFive */
    fun getTextPageFive(): Int = 2131951967
}
