package androidx.activity;

/** The app's shared StringBuilder helpers (string concatenations folded into one call). */
public final class f {
    private f() {
    }

    /** sb + a + b as a String. */
    public static String d(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** sb + number + a as a String. */
    public static String c(StringBuilder sb, int number, String a) {
        sb.append(number);
        sb.append(a);
        return sb.toString();
    }

    /** Appends a, b and c to sb. */
    public static void e(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
}
