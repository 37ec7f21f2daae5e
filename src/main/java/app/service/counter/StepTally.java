/*
 * Mutable holder for a single running long total.
 */
package app.service.counter;

public final class StepTally {
    public long total;
}
