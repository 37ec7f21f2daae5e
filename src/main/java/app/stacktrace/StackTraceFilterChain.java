/*
 * Shortens stack traces longer than maxLength (1024) by trying each strategy in order, then
 * falling back to a StackTraceTrimmer. A trace at or under the limit comes back as the same array.
 * Fields are typed Object and cast when trim runs.
 */
package app.stacktrace;

import app.trace.StackTraceStrategy;
import app.trim.StackTraceTrimmer;

public final class StackTraceFilterChain implements StackTraceStrategy {
    public int maxLength;
    public Object trimmer;
    public Object[] filters;

    public StackTraceFilterChain() {
        // With no strategies, an over-long trace goes straight to the trimmer.
        this(new StackTraceStrategy[0]);
    }

    public StackTraceFilterChain(StackTraceStrategy[] strategies) {
        this.maxLength = 1024;
        this.filters = strategies;
        // Used only when every strategy leaves the result over maxLength.
        this.trimmer = new StackTraceTrimmer(0);
    }

    @Override // app.trace.StackTraceStrategy
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= this.maxLength) {
            return elements;
        }
        StackTraceStrategy[] strategies = (StackTraceStrategy[]) this.filters;
        StackTraceElement[] trimmed = elements;
        // Each strategy works on the original trace; the first one that gets it short enough wins.
        for (StackTraceStrategy strategy : strategies) {
            if (trimmed.length <= this.maxLength) {
                break;
            }
            trimmed = strategy.trim(elements);
        }
        // Only the last strategy's output reaches the trimmer; with 2000 elements and no
        // strategies, all 2000 go to the trimmer.
        return trimmed.length > this.maxLength ? ((StackTraceTrimmer) this.trimmer).trim(trimmed) : trimmed;
    }
}
