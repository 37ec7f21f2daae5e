package util.weakref;

public final class BackoffConfig {

    public long minDelayMillis = 0;
    public long maxDelayMillis = 0;
    public int attemptCount = 0;
    public long lastAttemptMillis = 0;
    public long timeoutMillis = 50;
    /** When the last call was let through, and the gap before it. */
    public long lastAcceptTime = 0;
    public long lastGap = 0;
}
