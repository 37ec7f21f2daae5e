// Stand-in for the Google Mobile Ads SDK: the value of a paid ad event (none is paid here).
package com.google.android.gms.ads;

public final class AdValue {
    public static final int UNKNOWN = 0;
    public static final int ESTIMATED = 1;
    public static final int PUBLISHER_PROVIDED = 2;
    public static final int PRECISE = 3;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
