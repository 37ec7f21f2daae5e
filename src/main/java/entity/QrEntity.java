/*
 * Holds one scanned code record in public fields. The full constructor sets every field in column
 * order. The short constructor uses the scan time as both the key and updateTime, and leaves every
 * other field at its Java default (0, false or null). getContent never returns null: a missing
 * response reads as an empty string. getCdt and setCdt read and write updateTime under another
 * name.
 */
package entity;

// Scanned food code with the looked-up response: the greenDAO entity of QrEntityDao (17 columns).
public final class QrEntity {
    /** Key; the time the code was scanned. */
    public long id;
    public String code;
    public String response;
    public int type;
    public long updateTime;
    public boolean isDeleted;
    public String other;
    public int int1;
    public int int2;
    public float float1;
    public float float2;
    public long long1;
    public long long2;
    public long long3;
    public String temp1;
    public String temp2;
    public String temp3;

    public QrEntity(long id, String code, String response, int type, long updateTime, boolean isDeleted,
                    String other, int int1, int int2, float float1, float float2, long long1, long long2,
                    long long3, String temp1, String temp2, String temp3) {
        this.id = id;
        this.code = code;
        this.response = response;
        this.type = type;
        this.updateTime = updateTime;
        this.isDeleted = isDeleted;
        this.other = other;
        this.int1 = int1;
        this.int2 = int2;
        this.float1 = float1;
        this.float2 = float2;
        this.long1 = long1;
        this.long2 = long2;
        this.long3 = long3;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
    }

    /** A code scanned at the given time with its response. */
    public QrEntity(String code, long time, String response) {
        // The key comes from the scan time, so two codes scanned in the same millisecond get the
        // same id.
        this.id = time;
        this.code = code;
        this.response = response;
        this.updateTime = time;
    }

    public String getContent() {
        return response != null ? response : "";
    }

    public long getCdt() {
        return updateTime;
    }

    /**
     * Only updateTime changes; id keeps the scan time set at construction.
     */
    public void setCdt(long cdt) {
        updateTime = cdt;
    }
}
