package dialogs

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.module.bp.adapter.BPStagesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogHrTypeBinding

/** The blood pressure stages (colour, name, range) in a bottom sheet, opened from the tracker's stage range. */
fun createStageInfoDialog(activity: Activity): Dialog? {
    val binding = DialogHrTypeBinding.inflate(activity.layoutInflater)
    binding.rvList.layoutManager = LinearLayoutManager(activity)
    binding.rvList.adapter = BPStagesAdapter(activity)
    val dialog = BottomSheetDialog(activity)
    dialog.setContentView(binding.root)
    binding.tvOk.setOnClickListener { dialog.dismiss() }
    return dialog
}
