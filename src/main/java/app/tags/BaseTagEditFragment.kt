/*
 * Base fragment for editing an ordered list of text notes, with subclasses supplying how notes are
 * loaded, saved and localized for display. initData fills notes from loadNotes, keeps a snapshot
 * in savedNotes, then sets up a flexbox-laid RecyclerView with an adapter over notes and an
 * ItemTouchHelper for reordering. AddNoteCallback and NoteExistsPredicate read and change the same
 * notes list through the fragment. Instance state saving and restore carry the current notes
 * across recreation.
 */
package app.tags

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.databinding.DividedListBinding
import app.telemetry.AppHelper
import app.util.SwipeToReorderCallback
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditAddNotesAdapter
import com.google.android.flexbox.FlexboxLayoutManager

abstract class BaseTagEditFragment : BaseFragment() {

  /**
   * Working list shown in the editor; AddNoteCallback inserts new notes at index 0.
   */
  val notes = ArrayList<String>()
  /**
   * Snapshot of the notes as loaded in initData; nothing in this class changes it afterwards.
   */
  val savedNotes = ArrayList<String>()

  /**
   * Built lazily from rootView on first access, so it must not be read before the view exists.
   * Each required child is looked up and a missing one throws NullPointerException with its
   * resource name. tv_hint is checked for presence but not passed into the binding.
   */
  val binding: DividedListBinding by lazy {
    val rootView = this.rootView
    val divider1 = ViewBindings.findChildViewById<View>(rootView, R.id.divider_1)
        ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.divider_1))
    val divider2 = ViewBindings.findChildViewById<View>(rootView, R.id.divider_2)
        ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.divider_2))
    val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_notes)
        ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.rv_notes))
    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_hint)
        ?: throw NullPointerException(AppHelper.decodeString("", "") + rootView.resources.getResourceName(R.id.tv_hint))
    DividedListBinding(rootView as ConstraintLayout, divider1, divider2, list)
  }

  companion object {
    const val defaultValue = 0
  }

  abstract fun saveNotes(notes: ArrayList<String>)
  abstract fun loadNotes(): List<String>
  abstract fun localizeNote(note: String): String

  override fun onSaveInstanceState(outState: Bundle) {
    // Stores the current notes under a fixed key before the framework saves the rest of the state.
    outState.putStringArrayList(AppHelper.decodeString("", ""), notes)
    super.onSaveInstanceState(outState)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    savedInstanceState?.getStringArrayList(AppHelper.decodeString("", ""))?.let {
      // An empty saved list is ignored, so notes keep what they already held instead of being
      // cleared.
      if (it.isNotEmpty()) {
        notes.clear()
        notes.addAll(it)
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_tag_edit

  override fun initData() {
    notes.addAll(loadNotes())
    // savedNotes copies notes after loading, so it holds the starting content of the editor.
    savedNotes.addAll(notes)
    binding.list.layoutManager = FlexboxLayoutManager(getHostActivity()).apply { h1() }
    val adapter =
        EditAddNotesAdapter(getHostActivity(), notes) {
          return@EditAddNotesAdapter localizeNote(it)
        }

    // Attaches an ItemTouchHelper driven by SwipeToReorderCallback, which wraps the adapter and
    // the RecyclerView.
    ItemTouchHelper(SwipeToReorderCallback(BPNavViewModel(adapter, binding.list))).attachToRecyclerView(
        binding.list
    )
    binding.list.adapter = adapter
  }
}
