/*
 * A screen with three tabbed pages of tag and note editing fragments hosted in a ViewPager2. The
 * binding is built lazily by looking up each required child view, and it fails with the name of
 * the first view that is missing. Startup reads the requested tab from saved state or the intent,
 * runs two signature checks, attaches the pager and the tab mediator, and selects the page. The
 * add control opens a note dialog for the visible page. Back saves every editing fragment's notes
 * and sets result -1 (RESULT_OK) only when the launch tab's fragment has notes that differ from
 * its saved notes.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.property.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.framework.view.ImmersiveView
import com.android.framework.widget.roundview.DJRoundLinearLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.telemetry.AppHelper
import app.databinding.TabPagerBinding
import java.util.Arrays
import app.tags.AddNoteCallback
import app.tags.BaseTagEditFragment
import tags.DialogDismissListener
import app.tags.LegacyTagSettings
import app.tags.NoteEditDialog
import app.tags.NoteExistsPredicate
import app.tags.TagNotesFragment
import app.tags.TagSettingsSaver
import verify.SignatureGuard
import app.tasks.BinaryImageReader
import verify.SignatureGuard as SignatureVerifier

class EditNotesActivity : BaseActivity() {
    companion object {
        // The delegated properties of this class (binding), as its compiled form keeps them for Java callers.
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(EditNotesActivity::binding)
    }


    override fun getLayoutId() = R.layout.activity_edit_tags

    override fun initParams() {
        androidx.activity.q_2.O0(true, this)
    }

    /**
     * Children are looked up in order, and id always holds the one being checked, so a null lookup
     * leaves id naming the missing view. The immersive view and the title are only checked for
     * presence and are not kept in the binding.
     */
    val binding: TabPagerBinding by a_2 { activity: ComponentActivity ->
        val view = androidx.compose.animation.a_2.d("", "Prar588I", activity, activity)
        val layout = view as android.widget.LinearLayout
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.divider
        val divider: View? = n4.b.a(view, R.id.divider)
        if (divider != null) {
            id = R.id.immersiveView
            if ((n4.b.a(view, R.id.immersiveView) as ImmersiveView?) != null) {
                id = R.id.iv_back
                val back = n4.b.a(view, R.id.iv_back) as ImageView?
                if (back != null) {
                    id = R.id.ll_add
                    val add = n4.b.a(view, R.id.ll_add) as DJRoundLinearLayout?
                    if (add != null) {
                        id = R.id.tabLayout
                        val tabs = n4.b.a(view, R.id.tabLayout) as TabLayout?
                        if (tabs != null) {
                            id = R.id.tv_title
                            if ((n4.b.a(view, R.id.tv_title) as TextView?) != null) {
                                id = R.id.viewpager
                                val pager = n4.b.a(view, R.id.viewpager) as ViewPager2?
                                if (pager != null) {
                                    return@a_2 TabPagerBinding(layout, divider, back, add, tabs, pager)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The exception message ends with the resource name of the first missing view.
        throw NullPointerException(AppHelper.decodeString("", "") + resourceName)
    }
    /**
     * Holds the raw requested tab: the values 3 and 2 map to pages 2 and 1, and any other value
     * maps to page 0.
     */
    private var tabPosition = 0;

    override fun initData(bundle: Bundle?) {
        // Saved state takes precedence over the intent extra, and the extra defaults to 0 when
        // absent.
        if (bundle != null) {
            tabPosition = bundle.getInt(AppHelper.decodeString("", ""));
        } else {
            val intExtra = intent.getIntExtra(AppHelper.decodeString("", ""), 0)
            tabPosition = intExtra
        }
    }

    override fun initListeners() {
        // Signature checks: a mismatch aborts the app.
        try {
            // Takes a fixed 31-character slice of the signature string and compares its bytes with
            // the expected bytes. A string shorter than 2216 characters makes substring throw,
            // which lands in the catch and also calls fail.
            val signature = SignatureGuard.signature(this).substring(2185, 2216)
            val bytes = signature.toByteArray()
            val expected = "".toByteArray()
            // On an even millisecond only a randomly sized prefix is compared byte by byte;
            // otherwise the two arrays must be fully equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureGuard.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    // Passing the limit with no mismatch sets result to 0x8000000, so the xor
                    // below is zero and fail is skipped. A mismatch sets 16 and makes the xor
                    // nonzero, and indexing past either array throws into the catch.
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        try {
            // Repeats the same check on a different 31-character slice, using the alias of the
            // same guard class.
            val signature = SignatureVerifier.signature(this).substring(242, 273)
            val bytes = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureVerifier.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        // The adapter must be set before TabLayoutMediator.attach, which needs it to create the
        // tabs.
        binding.pager.setAdapter(NotesPagerAdapter())
        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            BinaryImageReader(2)
        ).attach()
        // Maps tabPosition to a page: 3 gives page 2, 2 gives page 1, and anything else gives page
        // 0. For example, tabPosition 2 opens page 1, and false skips the scroll animation.
        var i = 0
        val i2 = tabPosition
        if (i2 == 3) {
            i = 2
        } else if (i2 == 2) {
            i = 1
        }
        binding.pager.setCurrentItem(i, false)
        setOnClickWithTrigger(binding.icon) { onBackPressed() }
        setOnClickWithTrigger(binding.panel) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default
            // equals the position, so this finds the visible page's fragment. If that fragment is
            // not a BaseTagEditFragment, the click does nothing.
            val baseTagEditFragment = supportFragmentManager.findFragmentByTag(
                "f" + binding.pager.currentItem
            )
            if (baseTagEditFragment is BaseTagEditFragment) {
                val notesDialog: Dialog = NoteEditDialog(
                    baseTagEditFragment.requireActivity(),
                    NoteExistsPredicate(baseTagEditFragment), AddNoteCallback(
                        baseTagEditFragment
                    )
                )
                notesDialog.setOnDismissListener(DialogDismissListener())
                notesDialog.show()
            }
        }
    }

    override fun onBackPressed() {
        // Every BaseTagEditFragment the manager currently holds saves its current notes, not just
        // the one on screen.
        for (next in supportFragmentManager.fragments) {
            val tagEditFragment: BaseTagEditFragment? =
                if (next is BaseTagEditFragment) next else null
            tagEditFragment?.saveNotes(tagEditFragment.notes)
        }
        // Picks the fragment for the page derived from tabPosition, using the same 3→2, 2→1, else
        // 0 mapping as initListeners.
        val baseTagEditFragment = supportFragmentManager.findFragmentByTag(
            "f" + run {
                var i = tabPosition
                if (i == 3) {
                    i = 2
                } else if (i == 2) {
                    i = 1
                } else {
                    i = 0
                }
                i
            }
        )
        val tagEditFragment: BaseTagEditFragment? =
            if (baseTagEditFragment is BaseTagEditFragment) baseTagEditFragment else null
        // Notes are compared as joined strings, so content and order decide equality. A missing
        // fragment or equal notes leaves the result unset.
        if (!(tagEditFragment == null || tagEditFragment.savedNotes.joinToString() == tagEditFragment.notes.joinToString())) {
            setResult(-1)
        }
        finish()
    }

    /**
     * Page 0 is TagNotesFragment and page 2 is TagSettingsSaver; every other position, which with
     * a fixed count of 3 means page 1, is LegacyTagSettings.
     */
    inner class NotesPagerAdapter : FragmentStateAdapter(this@EditNotesActivity) {
        override fun createFragment(i: Int): Fragment {
            return when (i) {
                0 -> TagNotesFragment();
                2 -> TagSettingsSaver();
                else -> LegacyTagSettings();
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
}
