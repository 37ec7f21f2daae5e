/*
 * Callback receiving a change in step count with its update timestamp.
 */
package app.service.counter;

public interface StepListener {
    void onStepUpdate(int deltaSteps, long updateTimestamp);
}
