// Stand-in for the QR code base library's barcode format enum (not served by any registry): the formats the app maps.
package com.drojian.qrcode.baselib

enum class CodeFormat {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE,
    RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION
}
