/*
 * Shows tag strings as toggleable text chips and reports the current selection through a callback.
 * The constructor seeds the selection from rowTags and puts any of those tags that are missing
 * from dataList at the front of the list. Each click toggles its tag, restyles the chip and passes
 * the shared selectedTags list to onSelectionChanged.
 */
package com.android.framework.adapter

import android.graphics.Color
import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NoteAdapter(
    dataList: List<String>,
    rowTags: List<String>?,
    private val textFormatter: (String) -> String,
    val onSelectionChanged: (List<String>) -> Unit
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, getData(dataList, rowTags)) {
    /**
     * Selection state shared by every bound row and by updateTags; the callback receives this same
     * mutable list.
     */
    val selectedTags = mutableListOf<String>().apply { rowTags?.let { addAll(it) } }
    fun updateTags(newTags: List<String>) {
        // Drops selections that are no longer offered, so the callback never reports a tag without
        // a row; for example, selected [a,b] with new tags [b,c] leaves [b].
        selectedTags.removeAll { it !in newTags }
        setNewData(newTags)
        onSelectionChanged(selectedTags)
    }
    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        helper.setIsRecyclable(false)
        (helper.itemView as? TextView)?.run {
            text = textFormatter(item)
            setTagStyle(selectedTags.contains(item))
            setOnClickListener {
                selectedTags.apply { if (item in this) remove(item) else add(item) }
                setTagStyle(selectedTags.contains(item))
                onSelectionChanged(selectedTags)
            }
        }
    }
    companion object {
        // Tags that are not part of the data list come first, followed by the data list itself.
        private fun getData(dataList: List<String>, rowTags: List<String>?): ArrayList<String> {
            // Example: dataList [x,y] with rowTags [y,z] gives [z,x,y].
            val tags = rowTags?.run { filter { it !in dataList } } ?: emptyList()
            return ArrayList<String>().apply { addAll(tags); addAll(dataList) }
        }
        @JvmStatic
        @JvmName("setTagStyleOf")
        fun setTagStyle(view: TextView, isRed: Boolean) = view.setTagStyle(isRed)

        private fun TextView.setTagStyle(isRed: Boolean) {
            setBackgroundResource(if (isRed) R.drawable.ripple_tag_selected else R.drawable.ripple_tag_normal)
            setTextColor(if (isRed) Color.WHITE else Color.BLACK)
        }
    }
}
