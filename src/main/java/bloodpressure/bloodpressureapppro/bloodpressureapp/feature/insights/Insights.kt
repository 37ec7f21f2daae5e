/*
 * Holds a fixed catalog of 44 health insight articles and turns each one into data for display.
 * Article text is read per language from an encoded asset through a native decoder, found by the
 * entry's backstage id in a "maindata" JSON array, and stripped of HTML-like markup.
 * getDetailListMap then splits it into typed rows (heading, bold heading, content, extras) that a
 * caller can render one by one. Titles come from string resources, with a short or long set chosen
 * by the shared companion flag, or from a per-language JSON kept in preferences. The companion
 * vars are mutable global state shared by every entry.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import entitlement.Entitlements
import region.Region
import language.LanguageConfig
import config.PrefsStore as Prefs
import locale.LocaleHelper
import ltd.inston.decode.Decoder
import org.json.JSONObject

/**
 * Each entry carries a two-digit id equal to its number, e.g. KNOWLEDGE_7 has "07", and its
 * ordinal is one less than that number, which getBoldContent1 and getDetailListMap key on. The
 * asset lookup in this file matches on getBackstageId, not on id.
 */
enum class Insights(val id: String) {
    KNOWLEDGE_1("01"),
    KNOWLEDGE_2("02"),
    KNOWLEDGE_3("03"),
    KNOWLEDGE_4("04"),
    KNOWLEDGE_5("05"),
    KNOWLEDGE_6("06"),
    KNOWLEDGE_7("07"),
    KNOWLEDGE_8("08"),
    KNOWLEDGE_9("09"),
    KNOWLEDGE_10("10"),
    KNOWLEDGE_11("11"),
    KNOWLEDGE_12("12"),
    KNOWLEDGE_13("13"),
    KNOWLEDGE_14("14"),
    KNOWLEDGE_15("15"),
    KNOWLEDGE_16("16"),
    KNOWLEDGE_17("17"),
    KNOWLEDGE_18("18"),
    KNOWLEDGE_19("19"),
    KNOWLEDGE_20("20"),
    KNOWLEDGE_21("21"),
    KNOWLEDGE_22("22"),
    KNOWLEDGE_23("23"),
    KNOWLEDGE_24("24"),
    KNOWLEDGE_25("25"),
    KNOWLEDGE_26("26"),
    KNOWLEDGE_27("27"),
    KNOWLEDGE_28("28"),
    KNOWLEDGE_29("29"),
    KNOWLEDGE_30("30"),
    KNOWLEDGE_31("31"),
    KNOWLEDGE_32("32"),
    KNOWLEDGE_33("33"),
    KNOWLEDGE_34("34"),
    KNOWLEDGE_35("35"),
    KNOWLEDGE_36("36"),
    KNOWLEDGE_37("37"),
    KNOWLEDGE_38("38"),
    KNOWLEDGE_39("39"),
    KNOWLEDGE_40("40"),
    KNOWLEDGE_41("41"),
    KNOWLEDGE_42("42"),
    KNOWLEDGE_43("43"),
    KNOWLEDGE_44("44"),
    ;


    /**
     * The default language is worked out on every call. Any code containing "zh" other than the
     * Traditional Chinese one becomes ZH_CN when Region supports it, else EN. Any other code is
     * kept if Region supports it, else EN. The id to pass is a backstage id. The result is the
     * cleaned "intro" of the first matching entry, or null when the decoder isn't loaded, decoding
     * throws, the JSON is malformed or no rid matches.
     */
    fun getInsightsContent(context: Context, id: String, languageCode: String = LocaleHelper.languageCodeOf(LanguageConfig.currentLocale).let {

        if (it.contains("zh") && it != LanguageConfig.ZH_TW.code) {
            return@let if(Region.isSupported(LanguageConfig.ZH_CN.code)) LanguageConfig.ZH_CN.code else LanguageConfig.EN.code
        }

        if (Region.isSupported(it))it else LanguageConfig.EN.code

    }) : String? {
        val assetManager = context.assets

        // Catching Throwable also covers errors raised by the native call. If data ends up null,
        // the parse below fails and the method returns null.
        val data = try {
            if (Decoder.libraryLoaded) Decoder.getAllJsonNative(assetManager, "insights/$languageCode/data") else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        try {
            val maindata = JSONObject(data).getJSONArray("maindata")

            val len = maindata.length()
            for (i in 0 until len) {
                val jo = maindata.getJSONObject(i)
                // getString throws when an entry has no "rid", and that ends the whole scan
                // through the catch below rather than skipping the one entry.
                val rid = jo.getString("rid")
                if (rid == id) {
                    val introduction = jo.getString("intro")
                    // The first entry whose rid matches wins, so later entries with the same rid
                    // are never read.
                    return cleanIntro(introduction)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The order of the replacements matters. "< <b>" and "<<b>" go before "<b>" so the stray "<"
     * leaves with the tag, and each spaced variant goes before its plain one so the trailing space
     * is removed too. List items become "· " (right-to-left ones "·"), and "・" is turned into "·".
     * The last step turns the two characters backslash and n into a real newline, which
     * getDetailListMap splits on. For example, "<h1> Title\\n\\nText" becomes "Title", a blank
     * line, "Text".
     */
    fun cleanIntro(i: String): String {
        return i.replace("\u2028", "")
            .replace("\u00A0", " ")
            .replace("&#39;", "'")
            .replace("< <b>", "")
            .replace("<<b>","")
            .replace("</b>", "")
            .replace("<b>", "")
            .replace("<h1> ", "")
            .replace("<h1>", "")
            .replace("<h2> ", "")
            .replace("<h2>", "")
            .replace("<h3> ", "")
            .replace("<h3>", "")
            .replace("・ ", "· ")
            .replace("・", "· ")
            .replace("<li> ", "· ")
            .replace("<li>", "· ")
            .replace("<h1 style=\";text-align:right;direction:rtl\"> ", "")
            .replace("<h1 style=\";text-align:right;direction:rtl\">", "")
            .replace("<h2 style=\";text-align:right;direction:rtl\"> ", "")
            .replace("<h2 style=\";text-align:right;direction:rtl\">", "")
            .replace("<h3 style=\";text-align:right;direction:rtl\"> ", "")
            .replace("<h3 style=\";text-align:right;direction:rtl\">", "")
            .replace("<li style=\";text-align:right;direction:rtl\"> ", "·")
            .replace("<li style=\";text-align:right;direction:rtl\">", "·")
            .replace("\\n", "\n")
    }

    /**
     * Gives the rid that getInsightsContent looks for in the asset data. The mapping is not in
     * step with entry order: KNOWLEDGE_4 is "216" and KNOWLEDGE_5 is "215", and from KNOWLEDGE_29
     * on the ids jump to the 813 range. Because this when is exhaustive, a new entry will not
     * compile until it gets a branch here.
     */
    fun getBackstageId(): String {
        return when (this) {
            KNOWLEDGE_1 -> "212"
            KNOWLEDGE_2 -> "213"
            KNOWLEDGE_3 -> "214"
            KNOWLEDGE_4 -> "216"
            KNOWLEDGE_5 -> "215"
            KNOWLEDGE_6 -> "217"
            KNOWLEDGE_7 -> "218"
            KNOWLEDGE_8 -> "219"
            KNOWLEDGE_9 -> "220"
            KNOWLEDGE_10 -> "221"
            KNOWLEDGE_11 -> "222"
            KNOWLEDGE_12 -> "223"
            KNOWLEDGE_13 -> "224"
            KNOWLEDGE_14 -> "225"
            KNOWLEDGE_15 -> "226"
            KNOWLEDGE_16 -> "227"
            KNOWLEDGE_17 -> "228"
            KNOWLEDGE_18 -> "229"
            KNOWLEDGE_19 -> "230"
            KNOWLEDGE_20 -> "231"
            KNOWLEDGE_21 -> "232"
            KNOWLEDGE_22 -> "233"
            KNOWLEDGE_23 -> "234"
            KNOWLEDGE_24 -> "235"
            KNOWLEDGE_25 -> "236"
            KNOWLEDGE_26 -> "237"
            KNOWLEDGE_27 -> "238"
            KNOWLEDGE_28 -> "239"
            KNOWLEDGE_29 -> "813"
            KNOWLEDGE_30 -> "814"
            KNOWLEDGE_31 -> "815"
            KNOWLEDGE_32 -> "816"
            KNOWLEDGE_33 -> "817"
            KNOWLEDGE_34 -> "818"
            KNOWLEDGE_35 -> "819"
            KNOWLEDGE_36 -> "820"
            KNOWLEDGE_37 -> "821"
            KNOWLEDGE_38 -> "822"
            KNOWLEDGE_39 -> "823"
            KNOWLEDGE_40 -> "824"
            KNOWLEDGE_41 -> "825"
            KNOWLEDGE_42 -> "826"
            KNOWLEDGE_43 -> "827"
            KNOWLEDGE_44 -> "828"

        }
    }


    /**
     * The Int TYPE_ codes are the first half of each Pair built by getDetailListMap, and no code
     * has the value 1. The OTHERS_ strings are the payloads of TYPE_OTHERS rows. OTHERS_NEWLINE
     * also serves as the line separator that is swapped for "<br/>".
     */
    companion object {
        const val OTHERS_NEWLINE = "\n"
        const val OTHERS_CHART = "chart"
        const val OTHERS_TRANSLATE = "translate"

        const val TYPE_TITLE = 0
        const val TYPE_BOLD_CONTENT_1 = 2
        const val TYPE_BOLD_CONTENT_2  = 3
        const val TYPE_BOLD_CONTENT_3  = 4
        const val TYPE_CONTENT  = 5

        const val TYPE_OTHERS = 6

        const val TYPE_NEWLINE_CONTENT = 7

        /**
         * getTitle reads this on every call, so changing it switches between the short and long
         * titles for all entries at once.
         */
        var useShortTitle = true

        var titleEventConfig = "titleN"
    }

    /**
     * The keys are ordinals (entry number minus one), and the values are 1-based paragraph
     * positions in the split article. For example, ordinal 9 is KNOWLEDGE_10: its paragraphs 2 and
     * 3 render their first line as a bold heading and the rest as content. Entries without a key
     * get an empty list, so none of their paragraphs are bolded.
     */
    fun getBoldContent1(): List<Int> {
        return when (ordinal) {
            9 -> listOf(2, 3)
            7 -> listOf(2, 3, 4)
            8 -> listOf(2, 3, 4)
            12 -> listOf(2, 3, 4, 5, 6, 7)
            31 -> listOf(2, 3, 4, 5)
            41 -> listOf(2, 3, 4, 5)
            14 -> listOf(2, 3)
            30 -> listOf(2, 3, 4, 5, 6, 7)
            32 -> listOf(2, 3, 4)
            33 -> listOf(2, 3, 4, 5, 6, 7)
            15 -> listOf(2, 3, 4, 5, 6, 7, 8)
            38 -> listOf(2, 3, 4, 5, 6, 7, 8, 9)
            40 -> listOf(2, 3)
            42 -> listOf(3, 4)
            43 -> listOf(2, 3, 4)
            else -> emptyList()
        }
    }

    /**
     * When believer is set and the user is not premium, the English text is loaded whatever the
     * locale. Returns null when no content is found, otherwise a list that starts with a heading
     * row and has one spacer row after each paragraph's rows.
     */
    fun getDetailListMap(context: Context, believer: Boolean): List<Pair<Int, String>>? {
        val detailListMap = mutableListOf<Pair<Int, String>>()

        val backstageId = getBackstageId()
        val introduction = if( believer&& !Entitlements.isPremium(Region.DEFAULT)) getInsightsContent(context, backstageId, LanguageConfig.EN.code) else getInsightsContent(context, backstageId)

        // A blank line separates paragraphs. split always returns at least one element, so a found
        // article gives at least one paragraph.
        val detailList = introduction?.split("\n\n") ?: return null

        val boldContent1 = getBoldContent1()
        val boldContent2 : List<Int> = emptyList()
        val boldContent3 : List<Int> = emptyList()

        // Only ordinal 2 (KNOWLEDGE_3) also gets a chart row. Every branch contains 1, so the
        // first row below depends only on the entitlement checks.
        val other = when (ordinal) {
            2 -> listOf(1, 2)
            else -> listOf(1)
        }

        // Users with neither trial nor premium get a translate row first. Everyone else gets an
        // empty TYPE_TITLE row.
        if(other.contains(1) && !Entitlements.isTrial(Region.DEFAULT)&&!Entitlements.isPremium(Region.DEFAULT)) {
            detailListMap.add(Pair(TYPE_OTHERS, OTHERS_TRANSLATE)  )
        } else {
            detailListMap.add(Pair(TYPE_TITLE, ""))
        }

        // i+1 turns the index into the 1-based position used by getBoldContent1.
        detailList.forEachIndexed { i, s ->
            when(i+1) {
                in boldContent1 -> {
                    // The first line of the paragraph becomes the bold heading, and each later
                    // line becomes its own row.
                    val detail = s.split("\n")
                    detailListMap.add(Pair(TYPE_BOLD_CONTENT_1, detail[0]))
                    for (index in 1 until detail.size) {
                        // A bullet line that directly follows a non-bullet line, other than the
                        // first line after the heading, is tagged TYPE_NEWLINE_CONTENT to mark
                        // where a list starts. For example, the lines heading, "Intro", "· a", "·
                        // b" give a bold row "heading", CONTENT "Intro", NEWLINE_CONTENT "· a" and
                        // CONTENT "· b".
                        if(index > 1 && (detail[index].contains("·") || detail[index].contains("・")) && !detail[index - 1].contains("·") && !detail[index - 1].contains("・")) {
                            detailListMap.add(Pair(TYPE_NEWLINE_CONTENT, detail[index].replace(OTHERS_NEWLINE, "<br/>")))
                        } else {
                            detailListMap.add(Pair(TYPE_CONTENT, detail[index].replace(OTHERS_NEWLINE, "<br/>")))
                        }
                    }
                }
                in boldContent2 -> {
                    val detail = s.split("\n")
                    detailListMap.add(Pair(TYPE_BOLD_CONTENT_2, detail[0]))
                    for (index in 1 until detail.size) {
                        detailListMap.add(Pair(TYPE_CONTENT, detail[index].replace(OTHERS_NEWLINE, "<br/>")))
                    }
                }
                in boldContent3 -> {
                    val detail = s.split("\n")
                    detailListMap.add(Pair(TYPE_BOLD_CONTENT_3, detail[0]))
                    for (index in 1 until detail.size) {
                        detailListMap.add(Pair(TYPE_CONTENT, detail[index].replace(OTHERS_NEWLINE, "<br/>")))
                    }
                }
                else -> {
                    // A paragraph that is not in any bold list becomes a single row, with its
                    // inner single newlines turned into "<br/>" tags.
                    if (detailList[i].contains("·") || detailList[i].contains("・")) {
                        detailListMap.add(Pair(TYPE_NEWLINE_CONTENT, detailList[i].replace(OTHERS_NEWLINE, "<br/>")))
                    } else {
                        detailListMap.add(Pair(TYPE_NEWLINE_CONTENT, detailList[i].replace(OTHERS_NEWLINE, "<br/>")))
                    }
                }
            }

            // This spacer row follows every paragraph, whichever branch handled it.
            detailListMap.add(Pair(TYPE_OTHERS, OTHERS_NEWLINE)  )

        }

        // KNOWLEDGE_3 has no bold paragraphs, so each paragraph gives one row plus a spacer. Index
        // 2 puts the chart between the first paragraph and its spacer, and index 3 puts it just
        // after that spacer. The list holds at least three rows by now (heading, paragraph,
        // spacer), so neither index is out of range.
        if (other.contains(2)) {
            if(Entitlements.isTrial(Region.DEFAULT)||Entitlements.isPremium(Region.DEFAULT)) {
                detailListMap.add(2, Pair(TYPE_OTHERS , OTHERS_CHART))
            }else {
                detailListMap.add(3, Pair(TYPE_OTHERS , OTHERS_CHART))
            }
         }

        return detailListMap
    }

    /**
     * The title is resolved through the given context, so it follows that context's locale. Some
     * entries use the same resource in both sets, e.g. KNOWLEDGE_12 maps to bp3_title10 either
     * way.
     */
    fun getTitle(context: Context, isEnglish: Boolean): String {


        val resId = if (useShortTitle) {
            when (this) {
                KNOWLEDGE_1 -> R.string.blood_pressure
                KNOWLEDGE_2 -> R.string.bp3_title24_short
                KNOWLEDGE_3 -> R.string.bp2_knowledge_3
                KNOWLEDGE_4 -> R.string.hypertension
                KNOWLEDGE_5 -> R.string.hypotension
                KNOWLEDGE_6 -> R.string.bp2_knowledge_version4_8
                KNOWLEDGE_7 -> R.string.bp3_title5_short
                KNOWLEDGE_8 -> R.string.heart_rate_knowledge_12
                KNOWLEDGE_9 -> R.string.bp3_title7_short
                KNOWLEDGE_10 -> R.string.bp3_title8_short
                KNOWLEDGE_11 -> R.string.bp3_title9_short
                KNOWLEDGE_12 -> R.string.bp3_title10
                KNOWLEDGE_13 -> R.string.bp3_title25
                KNOWLEDGE_14 -> R.string.bp3_title11_short
                KNOWLEDGE_15 -> R.string.bp3_title12_short
                KNOWLEDGE_16 -> R.string.new_knowledge_4
                KNOWLEDGE_17 -> R.string.bp3_title13_short
                KNOWLEDGE_18 -> R.string.bp3_title14_short
                KNOWLEDGE_19 -> R.string.diabetes
                KNOWLEDGE_20 -> R.string.bp3_title15
                KNOWLEDGE_21 -> R.string.hr_knowledge_new_2
                KNOWLEDGE_22 -> R.string.bp3_title17_short
                KNOWLEDGE_23 -> R.string.bp3_heart_rate_pulse
                KNOWLEDGE_24 -> R.string.heart_rate_knowledge_5
                KNOWLEDGE_25 -> R.string.bp3_title20_short
                KNOWLEDGE_26 -> R.string.bp3_title21
                KNOWLEDGE_27 -> R.string.heart_rate_knowledge_6
                KNOWLEDGE_28 -> R.string.tachycardia
                KNOWLEDGE_29 -> R.string.bmi_healthy_weight

                KNOWLEDGE_30 -> R.string.obesity
                KNOWLEDGE_31 -> R.string.bp3_title31_short
                KNOWLEDGE_32 -> R.string.bp3_title32
                KNOWLEDGE_33 -> R.string.bp3_title33
                KNOWLEDGE_34 -> R.string.bp3_title34_short
                KNOWLEDGE_35 -> R.string.bp3_title35_short
                KNOWLEDGE_36 -> R.string.intermittent_fasting
                KNOWLEDGE_37 -> R.string.bp3_title37_short
                KNOWLEDGE_38 -> R.string.bp3_title38_short
                KNOWLEDGE_39 -> R.string.bp3_title39
                KNOWLEDGE_40 -> R.string.cholesterol
                KNOWLEDGE_41 -> R.string.bp3_title41
                KNOWLEDGE_42 -> R.string.bp3_title42_short
                KNOWLEDGE_43 -> R.string.bp3_title43
                KNOWLEDGE_44 -> R.string.bp3_title44_short
            }
        } else {
            when (this) {
                KNOWLEDGE_1 -> R.string.bp2_knowledge_1
                KNOWLEDGE_2 -> R.string.bp3_title24
                KNOWLEDGE_3 -> R.string.bp3_title1
                KNOWLEDGE_4 -> R.string.bp3_title2
                KNOWLEDGE_5 -> R.string.bp3_title3
                KNOWLEDGE_6 -> R.string.bp3_title4
                KNOWLEDGE_7 -> R.string.bp3_title5
                KNOWLEDGE_8 -> R.string.bp3_title6
                KNOWLEDGE_9 -> R.string.bp3_title7
                KNOWLEDGE_10 -> R.string.bp3_title8
                KNOWLEDGE_11 -> R.string.bp3_title9
                KNOWLEDGE_12 -> R.string.bp3_title10
                KNOWLEDGE_13 -> R.string.bp3_title25
                KNOWLEDGE_14 -> R.string.bp3_title11
                KNOWLEDGE_15 -> R.string.bp3_title12
                KNOWLEDGE_16 -> R.string.heart_rate_knowledge_17
                KNOWLEDGE_17 -> R.string.bp3_title13
                KNOWLEDGE_18 -> R.string.bp3_title14
                KNOWLEDGE_19 -> R.string.hr_knowledge_new_1
                KNOWLEDGE_20 -> R.string.bp3_title15
                KNOWLEDGE_21 -> R.string.bp3_title16
                KNOWLEDGE_22 -> R.string.bp3_title17
                KNOWLEDGE_23 -> R.string.bp3_title18
                KNOWLEDGE_24 -> R.string.bp3_title19
                KNOWLEDGE_25 -> R.string.bp3_title20
                KNOWLEDGE_26 -> R.string.bp3_title21
                KNOWLEDGE_27 -> R.string.bp3_title22
                KNOWLEDGE_28 -> R.string.bp3_title23
                KNOWLEDGE_29 -> R.string.bp3_title29
                KNOWLEDGE_30 -> R.string.bp3_title30
                KNOWLEDGE_31 -> R.string.bp3_title31
                KNOWLEDGE_32 -> R.string.bp3_title32
                KNOWLEDGE_33 -> R.string.bp3_title33
                KNOWLEDGE_34 -> R.string.bp3_title34
                KNOWLEDGE_35 -> R.string.bp3_title35
                KNOWLEDGE_36 -> R.string.bp3_title36
                KNOWLEDGE_37 -> R.string.bp3_title37
                KNOWLEDGE_38 -> R.string.bp3_title38
                KNOWLEDGE_39 -> R.string.bp3_title39
                KNOWLEDGE_40 -> R.string.bp3_title40
                KNOWLEDGE_41 -> R.string.bp3_title41
                KNOWLEDGE_42 -> R.string.bp3_title42
                KNOWLEDGE_43 -> R.string.bp3_title43
                KNOWLEDGE_44 -> R.string.bp3_title44
            }
        }

        return context.getString(resId)
    }

    fun getRemoteTitle( context: Context): String {
        // The key comes from the entry's name, e.g. KNOWLEDGE_12 becomes "12", then 12, then
        // "info_title_12". The default "" is not valid JSON, so a missing pref ends in the
        // resource title.
        val remoteTitle = Prefs.getString("info_title_${name.split("_")[1].toInt()}", "")

        // Chinese is looked up with language and country, such as "zh_TW" from Locale's "zh" and
        // "TW", so the two scripts stay apart. Every other language uses its bare code.
        var language = LanguageConfig.currentLocale.language
        if (language == "zh") {
            language = "${language}_${LanguageConfig.currentLocale.country}"
        }
        try {
            val json = JSONObject(remoteTitle)
            // getString throws when the language key is absent, which also falls back to getTitle.
            // An empty stored title falls back the same way.
            val title = json.getString(language)
            return if (title.isNullOrEmpty()) getTitle(context,language == "en") else title
        } catch (e: Exception) {
            e.printStackTrace()
            return getTitle(context, language == "en")
        }
    }

    /**
     * Each entry maps to the drawable with its own number. The exhaustive when forces a new entry
     * to add its image here.
     */
    fun getImg(): Int {
        return when (this) {
            KNOWLEDGE_1 -> R.drawable.img_info_s1
            KNOWLEDGE_2 -> R.drawable.img_info_s2
            KNOWLEDGE_3 -> R.drawable.img_info_s3
            KNOWLEDGE_4 -> R.drawable.img_info_s4
            KNOWLEDGE_5 -> R.drawable.img_info_s5
            KNOWLEDGE_6 -> R.drawable.img_info_s6
            KNOWLEDGE_7 -> R.drawable.img_info_s7
            KNOWLEDGE_8 -> R.drawable.img_info_s8
            KNOWLEDGE_9 -> R.drawable.img_info_s9
            KNOWLEDGE_10 -> R.drawable.img_info_s10
            KNOWLEDGE_11 -> R.drawable.img_info_s11
            KNOWLEDGE_12 -> R.drawable.img_info_s12
            KNOWLEDGE_13 -> R.drawable.img_info_s13
            KNOWLEDGE_14 -> R.drawable.img_info_s14
            KNOWLEDGE_15 -> R.drawable.img_info_s15
            KNOWLEDGE_16 -> R.drawable.img_info_s16
            KNOWLEDGE_17 -> R.drawable.img_info_s17
            KNOWLEDGE_18 -> R.drawable.img_info_s18
            KNOWLEDGE_19 -> R.drawable.img_info_s19
            KNOWLEDGE_20 -> R.drawable.img_info_s20
            KNOWLEDGE_21 -> R.drawable.img_info_s21
            KNOWLEDGE_22 -> R.drawable.img_info_s22
            KNOWLEDGE_23 -> R.drawable.img_info_s23
            KNOWLEDGE_24 -> R.drawable.img_info_s24
            KNOWLEDGE_25 -> R.drawable.img_info_s25
            KNOWLEDGE_26 -> R.drawable.img_info_s26
            KNOWLEDGE_27 -> R.drawable.img_info_s27
            KNOWLEDGE_28 -> R.drawable.img_info_s28
            KNOWLEDGE_29 -> R.drawable.img_info_s29
            KNOWLEDGE_30 -> R.drawable.img_info_s30
            KNOWLEDGE_31 -> R.drawable.img_info_s31
            KNOWLEDGE_32 -> R.drawable.img_info_s32
            KNOWLEDGE_33 -> R.drawable.img_info_s33
            KNOWLEDGE_34 -> R.drawable.img_info_s34
            KNOWLEDGE_35 -> R.drawable.img_info_s35
            KNOWLEDGE_36 -> R.drawable.img_info_s36
            KNOWLEDGE_37 -> R.drawable.img_info_s37
            KNOWLEDGE_38 -> R.drawable.img_info_s38
            KNOWLEDGE_39 -> R.drawable.img_info_s39
            KNOWLEDGE_40 -> R.drawable.img_info_s40
            KNOWLEDGE_41 -> R.drawable.img_info_s41
            KNOWLEDGE_42 -> R.drawable.img_info_s42
            KNOWLEDGE_43 -> R.drawable.img_info_s43
            KNOWLEDGE_44 -> R.drawable.img_info_s44
        }
    }

    /** The title that the insight's notification shows: the insight's own title. */
    fun getNotifyInsightTitle(context: Context, isEnglish: Boolean): String = getTitle(context, isEnglish)

    /** The background of the title row of the insight's notification. */
    val notifyInsightBg: Int
        get() = R.color.insight_category_color_bp
}
