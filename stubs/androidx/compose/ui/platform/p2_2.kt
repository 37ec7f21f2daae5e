// Stand-in for ZXing's PDF417 ModulusPoly as the app's build names it (obfuscated `p2`): a polynomial over the
// field GF(929), its coefficients kept without leading zeros.
package androidx.compose.ui.platform

import math.galois.GaloisField256

class p2_2(val field: GaloisField256, coefficients: IntArray) {
    val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        val firstNonZero = coefficients.indexOfFirst { it != 0 }
        this.coefficients = when {
            coefficients.size == 1 || firstNonZero == 0 -> coefficients
            firstNonZero == -1 -> intArrayOf(0)
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }
}
