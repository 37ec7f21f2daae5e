/*
 * Concrete note editor that loads notes from GlobalPrefs.notes, saves them as a JSON array string
 * under the notes key, and localizes each note through TextResolver with
 * ResourceIdList.resourceIds. After the base setup in initData it runs an integrity check, then
 * calls AppBootstrap.prepare with the host activity.
 */
package app.tags

import app.bootstrap.AppBootstrap
import app.integrity.IntegrityGuard
import app.settings3.GlobalPrefs
import app.text.TextResolver
import app.util.ResourceIdList
import com.cylalor.kotpref.v_2
import org.json.JSONArray
import java.util.ArrayList

class TagNotesFragment : BaseTagEditFragment() {
  override fun initData() {
    super.initData()
    val activity = getHostActivity()
    // Integrity check: a slice of the guard's fingerprint must match the expected bytes
    try {
      val actual = IntegrityGuard.fingerprint(activity).substring(1261, 1292).toByteArray()
      val expected = "".toByteArray()
      if (System.currentTimeMillis() % 2 == 0L) {
        val limit = IntegrityGuard.random.nextInt(0, actual.size / 2)
        var index = 0
        var result = 0
        while (true) {
          if (index > limit) {
            result = 134217728
            break
          }
          if (actual[index] != expected[index]) {
            result = 16
            break
          }
          index++
        }
        if ((result xor 0x8000000) != 0) {
          IntegrityGuard.fail()
        }
      } else if (!expected.contentEquals(actual)) {
        IntegrityGuard.fail()
      }
    } catch (e: Exception) {
      // Any exception in the check, such as an out-of-range substring, is printed and treated as a
      // failed check.
      e.printStackTrace()
      IntegrityGuard.fail()
    }
    // Runs only after the base setup and the integrity check have finished.
    AppBootstrap.prepare(activity)
  }
  override fun loadNotes(): List<String> = GlobalPrefs.notes

  override fun saveNotes(notes: ArrayList<String>) {
    // Each note becomes one JSON string element in list order, so the stored order matches the
    // editor order. An empty list is stored as [].
    val jsonArray = JSONArray()
    notes.forEach { jsonArray.put(it) }
    v_2.k(
        GlobalPrefs, "notes", jsonArray.toString()
    )
  }

  /**
   * Serves as the adapter's display mapping set up in the base initData; the stored note text
   * itself is unchanged.
   */
  override fun localizeNote(note: String): String = TextResolver.resolve(
      getHostActivity(), note, ResourceIdList.resourceIds
  )
}
