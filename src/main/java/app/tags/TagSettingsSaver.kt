/*
 * A tag-editing screen backed by BodyInfoPrefs that checks the app signature twice when its data
 * initializes. The first check goes through SignatureGuard and the second through
 * SignatureValidator, and each calls fail on a mismatch or on any exception. On one screen size it
 * then sets two divider heights. Notes load from BodyInfoPrefs.getItems, are localized against
 * BodyInfoNotes.defaultIds, and are saved as a JSON array string under defaultIdsKey.
 */
package app.tags

import app.bodyinfo.BodyInfoNotes
import verify.SignatureGuard
import app.integrity.SignatureValidator
import app.settings2.BodyInfoPrefs
import app.telemetry.AppHelper
import app.text.NoteLocalizer
import app.util.DensityUtils
import com.cylalor.kotpref.v_2
import java.util.Arrays
import org.json.JSONArray

class TagSettingsSaver : BaseTagEditFragment() {
    override fun initData() {
        super.initData()
        val activity = hostActivity()
        // Compares a slice of the signature string with the expected bytes: on even milliseconds
        // a random-length prefix, otherwise the whole slice. fail() does not return.
        try {
            // The slice is 31 characters long. If the signature string is shorter than 892
            // characters, substring throws and the catch block calls fail.
            val signature = SignatureGuard.signatureString(activity).substring(861, 892)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // checkLength is drawn from 0 up to, but not including, half the byte length. With
                // 31 one-byte characters that range is 0 to 14.
                val checkLength = SignatureGuard.random.nextInt(0, actual.size / 2)
                var i = 0
                var result = 0
                // Compares bytes 0 through checkLength inclusive. Getting past checkLength sets
                // result to 134217728, which is 0x8000000, and the first mismatch sets it to 16.
                while (true) {
                    if (i > checkLength) {
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                // The xor is zero only when result is 134217728, so only a loop that matched every
                // compared byte escapes fail; a result of 16 gives 0x8000010.
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        try {
            // Runs the same check through SignatureValidator on the 31-character slice from 2522
            // to 2553, which needs a string of at least 2553 characters.
            val signature = SignatureValidator.signatureString(activity).substring(2522, 2553)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkLength = SignatureValidator.random.nextInt(0, actual.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > checkLength) {
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureValidator.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureValidator.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureValidator.fail()
        }
        // On screens 2200 px wide and more than 2200 px high the dividers are set to 1dp.
        if (hostActivity().resources.displayMetrics.widthPixels == 2200) {
            if (hostActivity().resources.displayMetrics.heightPixels > 2200) {
                val divider1 = binding.topDivider
                // A view with no layout params throws NullPointerException with a decoded message
                // and is not resized.
                val layoutParams = divider1.layoutParams
                    ?: throw NullPointerException(AppHelper.decodeString("", ""))
                // dp2px turns 1dp into pixels for the host activity. Assigning layoutParams back
                // makes the view lay itself out again at the new height.
                layoutParams.height = DensityUtils.dp2px(hostActivity(), 1.0f)
                divider1.layoutParams = layoutParams
                val divider2 = binding.bottomDivider
                val layoutParams1 = divider2.layoutParams
                    ?: throw NullPointerException(AppHelper.decodeString("", ""))
                layoutParams1.height = DensityUtils.dp2px(hostActivity(), 1.0f)
                divider2.layoutParams = layoutParams1
            }
        }
    }

    override fun saveNotes(newList: ArrayList<String>) {
        val key = BodyInfoPrefs.defaultIdsKey
        // The saved list keeps the new order, one array element per note.
        val jsonArray = JSONArray()
        for (note in newList) {
            jsonArray.put(note)
        }
        v_2.k(BodyInfoPrefs, key, jsonArray.toString())
    }

    override fun localizeNote(note: String): String {
        return NoteLocalizer.localize(hostActivity(), note, BodyInfoNotes.defaultIds)
    }

    override fun loadNotes(): List<String> {
        return BodyInfoPrefs.getItems()
    }
}
