/*
 * Binds a shared list of language/flag pairs to the rows of the guide's language list. The row at
 * selectedIndex is shown as checked, and the row at highlightIndex plays a finger animation.
 * Construction first settles which language is stored: the current locale on first use, otherwise
 * AppPreferences.languageIndex. It then reports through onSelectionChanged(false) and moves that
 * language to the front of the list. Rows map back to AppLocale.languages by value, and each click
 * goes to LanguageItemClickListener with that index and this adapter.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.activity.q_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import locale.AppLocale
import locale.LocaleEntry
import prefs.AppPreferences

class GuideLanguageAdapter(
    val activity: Activity,
    showGuideMode: Boolean,
    val onSelectionChanged: (Boolean) -> Unit,
    val onCompleted: () -> Unit
) : BaseQuickAdapter<Pair<LocaleEntry, Int>, BaseViewHolder>(
    R.layout.item_guide_language,
    languageFlagPairs
) {

    /**
     * Index into AppLocale.languages, not into the displayed order, which gets reordered; -1
     * leaves every row unchecked.
     */
    var selectedIndex = -1

    /**
     * Uses the same index space as selectedIndex; -1 hides the animation on every row.
     */
    var highlightIndex = -1

    companion object {
        /**
         * A single mutable list that is also the adapter's data. moveToFront therefore reorders it
         * for every instance, and the order lasts for the life of the process.
         */
        val languageFlagPairs = arrayListOf(
            AppLocale.EN to R.drawable.icon_language_en,
            AppLocale.PT to R.drawable.icon_language_pt,
            AppLocale.ES to R.drawable.icon_language_es,
            AppLocale.DE to R.drawable.icon_language_de,
            AppLocale.IT to R.drawable.icon_language_it,
            AppLocale.KO to R.drawable.icon_language_ko,
            AppLocale.JA to R.drawable.icon_language_ja,
            AppLocale.FR to R.drawable.icon_language_fr,
            AppLocale.PL to R.drawable.icon_language_pl,
            AppLocale.CS to R.drawable.icon_language_cs,
            AppLocale.DA to R.drawable.icon_language_da,
            AppLocale.NL to R.drawable.icon_language_nl,
            AppLocale.NO to R.drawable.icon_language_no,
            AppLocale.SV to R.drawable.icon_language_sv,
            AppLocale.FI to R.drawable.icon_language_fi,
            AppLocale.RU to R.drawable.icon_language_ru
        )

        /**
         * Process-wide flag. Once it is true, later adapters skip copying the stored preference
         * into q_2.A0.
         */
        var initialized = false
    }

    object LanguageReorder {
        /**
         * Example: FR sits at position 7, so it is removed and reinserted at 0, and EN through JA
         * shift down by one. An entry that is not in the list changes nothing.
         */
        fun moveToFront(entry: LocaleEntry) {
            val pair = languageFlagPairs.find { it.first == entry }
            pair?.let {
                languageFlagPairs.remove(it)
                languageFlagPairs.add(0, it)
            }
        }
    }

    init {

        // q_2.K returning -1 counts as no language chosen yet. The current locale's language code
        // is then matched against AppLocale.languages, falling back to EN.
        if (q_2.K(activity) == -1) {
            val systemLang = AppLocale.languages
                .firstOrNull { it.locale.language == AppLocale.currentLocale.language }
                ?: AppLocale.EN

            // Taken from AppLocale.languages, so the stored value matches the index that convert
            // computes; a Japanese locale stores the position of JA there.
            val initialIndex = AppLocale.languages.indexOf(systemLang)
            AppPreferences.languageIndex = initialIndex
            q_2.A0(initialIndex, activity)
            onSelectionChanged.invoke(false)

            // The entry to move is looked up using the value q_2.K returns after A0.
            LanguageReorder.moveToFront(AppLocale.languages[q_2.K(activity)])
            initialized = true
        } else {

            if (!initialized) {
                val persistedIndex = AppPreferences.languageIndex
                q_2.A0(persistedIndex, activity)
                initialized = true
            }
            onSelectionChanged.invoke(false)

            // languageIndex must be a valid index into AppLocale.languages here.
            LanguageReorder.moveToFront(AppLocale.languages[AppPreferences.languageIndex])
        }

        // Outside guide mode no row starts checked; an exception from q_2.K also gives -1.
        selectedIndex = if (showGuideMode) {
            try {
                q_2.K(activity)
            } catch (e: Exception) {
                -1
            }
        } else -1
    }

    override fun convert(holder: BaseViewHolder, item: Pair<LocaleEntry, Int>?) {
        item?.let {
            // Uses the position in AppLocale.languages, not the row position, so the checked and
            // highlighted states follow the language after reordering.
            val index = AppLocale.languages.indexOf(it.first)

            val lottie = holder.getView<LottieAnimationView>(R.id.lottieFinger)
            // Rows are recycled, so the animation is cancelled on the other rows to stop a
            // previous binding from playing on.
            if (index == highlightIndex) {
                lottie.visibility = View.VISIBLE
                lottie.playAnimation()
            } else {
                lottie.visibility = View.GONE
                lottie.cancelAnimation()
            }

            val label = holder.getView<AppCompatTextView>(R.id.ac_tv_guide_language)
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)
            val bgRound = holder.getView<View>(R.id.bg_round)

            label.text = it.first.name
            holder.setImageResource(R.id.iv_flag, it.second)

            // Both branches set the checkbox and background, because a recycled view keeps the
            // state of the item it showed before.
            if (selectedIndex == index) {
                checkBox.isChecked = true
                bgRound.setBackgroundResource(R.drawable.bg_round_theme_r20)
            } else {
                checkBox.isChecked = false
                bgRound.setBackgroundResource(R.drawable.bg_round_white_r20)
            }

            holder.getView<ConstraintLayout>(R.id.cl_item_root).setOnClickListener(
                LanguageItemClickListener(index, this)
            )
        }
    }
}
