/*
 * Resolves the ALIGN_LEFT and ALIGN_RIGHT alignments once, by scanning Layout.Alignment for those
 * names.
 */
package app.text2

import android.text.Layout

object TextAlignments {

    val alignLeft: Layout.Alignment
    val alignRight: Layout.Alignment

    init {
        val alignments = Layout.Alignment.values()
        // Both fields default to ALIGN_NORMAL, which stays in place when the enum has no constant
        // of that name.
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL

        for (alignment in alignments) {
            if (alignment.name == "ALIGN_LEFT") {
                left = alignment
            } else {
                if (alignment.name == "ALIGN_RIGHT")
                    right = alignment
            }
        }
        alignLeft = left
        alignRight = right
    }

}
