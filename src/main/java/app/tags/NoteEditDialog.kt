/*
 * Full-screen dialog for entering one note. On create it runs two integrity checks, sizes the
 * window, focuses the input and attaches a text watcher and an editor action listener. Saving goes
 * through the click handler of binding.error. The trimmed input is rejected with a notice if it is
 * blank, if validator reports it as already present, or if it is over 20 characters. Otherwise
 * onSave receives it and the dialog closes. Clicking the root or binding.hint dismisses without
 * saving.
 */
package app.tags

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Selection
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.checksum.ChecksumGuard
import app.databinding.EditDialogBinding
import verify.SignatureGuard
import app.telemetry.AppHelper
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.brinevo.pudding.Pudding

class NoteEditDialog(
    val activity: Activity, val validator: NoteExistsPredicate, val onSave: AddNoteCallback
) : Dialog(activity, R.style.PickerBottomSheetDialog) {

  /**
   * Inflated lazily without a parent; the three child views are required, and a missing one throws
   * NullPointerException naming its resource.
   */
  val binding: EditDialogBinding by lazy {
    val rootView = layoutInflater.inflate(R.layout.dialog_add_note, null, false)
    EditDialogBinding(
        rootView as FrameLayout,
        ViewBindings.findChildViewById<EditText>(rootView, R.id.et_tag) ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.et_tag)),
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_cancel) ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.tv_cancel)),
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_save) ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.tv_save))
    )
  }

  /**
   * Returns false for null. For text over 20 characters it cuts the field to the first 20, puts
   * the cursor at the end and shows the too-long notice. Example: a 25-character entry leaves 20
   * characters in the field and returns false, so the user must press save again. Exactly 20
   * characters passes.
   */
  fun validateNoteLength(note: String?): Boolean {
    if (note == null) return false
    val length = note.length
    if (length > 20) {
      binding.input.setText(note.subSequence(0, 20))
      Selection.setSelection(binding.input.text, 20)
      Pudding.a(
          Pudding.a_2.a(activity, window, TooLongNoteErrorAction)
      )
      return false
    }
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading binding here triggers its lazy inflation, so the views exist for the setup below.
    setContentView(binding.root)

    // Integrity check: a slice of the guard's fingerprint must match the expected bytes
    try {
      val actual = SignatureGuard.fingerprint(activity).substring(2342, 2373).toByteArray()
      val expected = "".toByteArray()
      if (System.currentTimeMillis() % 2 == 0L) {
        val limit = SignatureGuard.random.nextInt(0, actual.size / 2)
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
          SignatureGuard.fail()
        }
      } else if (!expected.contentEquals(actual)) {
        SignatureGuard.fail()
      }
    } catch (e: Exception) {
      // Any exception in the check is printed and treated as a failed check, for example substring
      // throwing on a fingerprint that is too short.
      e.printStackTrace()
      SignatureGuard.fail()
    }

    // Second integrity check against another guard
    try {
      val actual = ChecksumGuard.fingerprint(activity).substring(342, 373).toByteArray()
      val expected = "".toByteArray()
      if (System.currentTimeMillis() % 2 == 0L) {
        val limit = ChecksumGuard.random.nextInt(0, actual.size / 2)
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
          ChecksumGuard.fail()
        }
      } else if (!expected.contentEquals(actual)) {
        ChecksumGuard.fail()
      }
    } catch (e: Exception) {
      // Same handling as the first check: any exception counts as a failed check.
      e.printStackTrace()
      ChecksumGuard.fail()
    }

    window?.apply {
      // With no background and MATCH_PARENT for both sizes, the dialog layout covers the whole
      // window. ADJUST_RESIZE shrinks it when the keyboard opens, and STATE_HIDDEN keeps the
      // keyboard closed when the window first appears.
      setBackgroundDrawable(null)
      setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
              WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
      )
      attributes.width = WindowManager.LayoutParams.MATCH_PARENT
      attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    // A click on the root view closes the dialog without saving.
    binding.root.setOnClickWithTrigger {
      dismiss()
    }

    binding.input.apply {
      requestFocus()
      addTextChangedListener(NoteTextWatcher(this@NoteEditDialog))
      setOnEditorActionListener(NoteEditorActionListener(this@NoteEditDialog))
    }

    binding.error.setOnClickWithTrigger {
      // Trimming first makes whitespace-only text count as empty and runs the duplicate check on
      // the trimmed text.
      val input = binding.input.text?.toString()?.trim()
      when {
        input.isNullOrEmpty() -> {
          Pudding.a(
              Pudding.a_2.a(activity, window, EmptyNoteErrorAction)
          )
        }
        // The branches are checked in order (empty, already present, then length), and only a note
        // that passes all three is saved.
        validator(input) -> {
          Pudding.a(
              Pudding.a_2.a(activity, window, DuplicateNoteErrorAction)
          )
        }
        // For a too-long note validateNoteLength returns false, so no branch saves and the dialog
        // stays open with the truncated text.
        validateNoteLength(input) -> {
          // onSave inserts the note at the front of the fragment's list before the dialog closes.
          onSave(input)
          dismiss()
        }
      }
    }
    binding.hint.setOnClickWithTrigger {
      dismiss()
    }
  }

  override fun dismiss() {
    super.dismiss()
  }
}
