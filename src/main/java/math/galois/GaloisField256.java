/*
 * Does arithmetic modulo 929 with exponent and logarithm tables built from powers of 3.
 * Multiplication adds logarithms modulo 928, and inversion negates a logarithm. A shared INSTANCE
 * and zero and one values are built once.
 */
package math.galois;

import androidx.compose.ui.platform.p2_2;

public final class GaloisField256 {

    public static final GaloisField256 INSTANCE;

    static {
        INSTANCE = new GaloisField256();
    }

    public final int[] expTable;
    public final int[] logTable;
    public final p2_2 one;
    public final p2_2 zero;

    public GaloisField256() {
        // Both tables have 929 slots, one for each residue modulo 929.
        int x = 929;
        this.expTable = new int[x];
        this.logTable = new int[x];

        // Populate exp and log tables
        int d = 1;
        for (int i = 0; i < x; i++) {
            expTable[i] = d;
            // Each entry is the previous one times 3 modulo 929: 1, 3, 9, 27 and so on.
            d = (d * 3) % x;
        }
        // The last exponent entry is left out, so each logarithm comes from the first 928 powers.
        for (int i = 0; i < (x - 1); i++) {
            logTable[expTable[i]] = i;
        }

        // The zero and one values are built from one-element arrays holding 0 and 1.
        zero = new p2_2(this, new int[]{0});
        one = new p2_2(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        } else {
            int[] iArr = logTable;
            // Example: multiply(3, 9) adds logs 1 and 2 and reads expTable[3], which is 27.
            return expTable[(iArr[a] + iArr[b]) % 928];
        }
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Reads expTable at 928 minus log(a). For example, inverse(3) reads expTable[927], and
        // that value times 3 gives expTable[928].
        return expTable[929 - logTable[a] - 1];
    }
}
