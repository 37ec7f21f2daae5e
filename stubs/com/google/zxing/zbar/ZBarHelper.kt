// Stand-in for the ZBar barcode decoder wrapper: ZBar is a native library that isn't available here, so a frame
// decodes to no barcodes (the app's other decoder, zxing, still runs).
package com.google.zxing.zbar

import android.content.Context

class ZBarHelper(context: Context) {
    fun decode(data: ByteArray, width: Int, height: Int): List<Nothing> = emptyList()
}
