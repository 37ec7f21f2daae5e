/*
 * Holds the state of one step counter: three six-slot axis windows, a two-row history, per-axis
 * bias, timing marks and the running step count, plus nested holders for single samples, buffered
 * samples and summary stats. Only the constructor sets values here; nothing in this class reads or
 * updates them afterwards.
 */
package app.pedometer;

import java.util.LinkedList;

public final class StepCounter {

    public final float[] windowX = new float[6];
    public final float[] windowY = new float[6];
    public final float[][] history = new float[2][6];
    public final float[] windowZ = new float[6];
    public final float[] bias;
    public float speedFactor;
    public int state;
    public int model;
    public final float halfRange;
    public long startTime;
    public long lastStepTime;
    public long lastPeakTime;
    public long lastUpdateTime;
    public int stepCount;
    public int lastIndex;
    public StepBuffer buffer;
    public boolean active;
    /**
     * Timestamp in ms of the last sensor event; negative until the first one. The step time that
     * is still to be handed out, and how many intervals were out of range since the last good one.
     */
    public long lastTimestamp = -1;
    public long pendingTime;
    public int missedCount;

    public static final class StepStats {
        public int endTime;
        public int cost;
        public int steps;
        public int speed;
        public int level;

        public StepStats() {
            // level starts at -1; the other fields keep Java's default of 0.
            this.level = -1;
        }
    }

    public StepCounter(int model) {
        this.bias = new float[2];
        this.state = 0;
        this.lastIndex = -1;
        this.model = -1;
        this.buffer = null;
        this.active = true;
        // halfRange is 480 * 0.5 = 240, and it scales both bias values, giving about -12.24 and
        // -4.0.
        this.halfRange = 480 * 0.5f;

        this.bias[0] = (-0.05098581f) * halfRange;
        this.bias[1] = (-0.016666668f) * halfRange;

        this.speedFactor = 2.96f;

        // Both clocks start at construction time, while startTime starts at 0 and lastPeakTime at
        // -1.
        this.lastStepTime = System.currentTimeMillis();
        this.lastUpdateTime = System.currentTimeMillis();
        this.stepCount = 0;
        this.startTime = 0;
        this.lastPeakTime = -1;
        // model was set to -1 earlier and takes the argument only here.
        this.model = model;
    }

    public static final class StepSample {
        public final float value;
        public final long time;
        public final int axis;

        public StepSample(float value, int axis, long time) {
            this.value = value;
            this.time = time;
            this.axis = axis;
        }
    }

    public static final class StepBuffer {
        public long lastTime;
        public final LinkedList<StepSample> list;

        public StepBuffer() {
            // A buffer starts with lastTime -1 and an empty sample list.
            this.lastTime = -1;
            this.list = new LinkedList<>();
        }
    }

}
