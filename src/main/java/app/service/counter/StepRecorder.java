/*
 * Contract for recording messages, events, step counts with distance, and step info, and for
 * exposing the counter service and the current step info.
 */
package app.service.counter;

import com.google.android.pedometer.model.StepInfo;
import com.google.android.pedometer.service.CounterService;

public interface StepRecorder {
    CounterService getCounterService();
    void recordMessage(String str);
    StepInfo getStepInfo();
    void recordEvent(String str, String str2);
    void recordSteps(int delta, int totalSteps, long currentTime, long totalDistance);
    void recordStepInfo(StepInfo stepInfo);

}
