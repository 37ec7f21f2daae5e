/*
 * Keeps static speed statistics as a list of SpeedSegments, plus a current segment and some
 * running values; records is a second name for the same list. mergeRecent, also reached through
 * trim, folds the oldest segments into one, so a list longer than recentSize ends with exactly
 * recentSize entries while counts and weighted averages stay consistent. Each SpeedSegment stores
 * a step total and duration, drop and wait counters, and, for several categories, a count paired
 * with the mean of a difference value.
 */
package app.pedometer;

import java.util.LinkedList;
import java.util.Locale;

public final class StepStatsMerger {
    public static final LinkedList<SpeedSegment> segments = new LinkedList<>();
    public static SpeedSegment current = new SpeedSegment();
    public static float lastAverage;
    public static float lastSpeed;
    public static boolean active;
    // The names CounterService uses for the same statistics.
    public static final LinkedList<SpeedSegment> records = segments;
    public static boolean dirty;
    public static float sensitivity;
    public static float lastSensitivity;

    public static void trim(int recentSize) {
        mergeRecent(recentSize);
    }

    /**
     * Polls size - recentSize + 1 segments from the head: with size 10 and recentSize 3 it polls 8
     * and puts their merge back at the front, leaving 3. When size equals recentSize, the single
     * polled segment goes straight back. A shorter list is not touched. With recentSize 0, the
     * whole list folds into one, because poll returns null past the end and the loop breaks.
     */
    public static void mergeRecent(int recentSize) {

        int size = segments.size();
        int index = size - recentSize;

        SpeedSegment recent = null;
        while (index-- >= 0) {
            SpeedSegment segment = segments.poll();
            if (recent == null) {
                recent = segment;
            } else {
                if (segment == null) {
                    break;
                }
                // Totals are summed. diffA and limit are never merged, so the result keeps the
                // oldest segment's values.
                recent.durationMs += segment.durationMs;
                recent.step += segment.step;
                // Averages are weighted by their counts: 2.0 over 3 merged with 4.0 over 1 gives
                // (6 + 4) / 4 = 2.5 over 4. A segment whose count is 0 leaves the pair unchanged.
                if (segment.countB != 0) {
                    recent.diffB = (recent.diffB * recent.countB + segment.diffB * segment.countB) / (recent.countB + segment.countB);
                    recent.countB += segment.countB;
                }
                if (segment.countC != 0) {
                    recent.diffC = (recent.diffC * recent.countC + segment.diffC * segment.countC) / (recent.countC + segment.countC);
                    recent.countC += segment.countC;
                }

                recent.waitCount += segment.waitCount;
                if (segment.countD != 0) {
                    recent.diffD = (recent.diffD * recent.countD + segment.diffD * segment.countD) / (recent.countD + segment.countD);
                    recent.countD += segment.countD;
                }
                if (segment.countE != 0) {
                    recent.diffE = (recent.diffE * recent.countE + segment.diffE * segment.countE) / (recent.countE + segment.countE);
                    recent.countE += segment.countE;
                }
                // diffF uses countA as its weight; this is the pair the valid-count accessors
                // expose.
                if (segment.countA != 0) {
                    recent.diffF = (recent.diffF * recent.countA + segment.diffF * segment.countA) / (recent.countA + segment.countA);
                    recent.countA += segment.countA;
                }
                recent.dropCount += segment.dropCount;
                // Segments are polled oldest first, so the merged segment keeps the start time of
                // the oldest.
            }
        }

        if (recent != null) {
            segments.addFirst(recent);
        }
    }

    public static final class SpeedSegment {
        public long timestamp;
        public int dropCount;
        public int waitCount;
        public float diffA;
        public float diffB;
        public float diffC;
        public float diffD;
        public float diffE;
        public float diffF;
        public float limit;
        public int step;
        public int durationMs;

        public int countB;
        public int countC;
        public int countD;
        public int countE;
        public int countA;

        public SpeedSegment() {
            diffA = (float) 0;
            diffB = (float) 0;
            diffC = (float) 0;
            diffD = (float) 0;
            diffE = (float) 0;
            diffF = (float) 0;
            limit = (float) 0;
            countB = 0;
            countC = 0;
            countD = 0;
            countE = 0;
            countA = 0;
            waitCount = 0;
        }

        /**
         * Accessor names map onto fields as follows: valid is countA/diffF, small is countB/diffB,
         * irregular is countC/diffC, fast is countD/diffD, over is countE/diffE, too-fast is
         * dropCount, incomplete is waitCount, diff is diffA and sensitivity is limit.
         */
        public long getStartTime() { return timestamp; }
        public void setStartTime(long v) { timestamp = v; }
        public float getDiff() { return diffA; }
        public void setDiff(float v) { diffA = v; }
        public float getSensitivity() { return limit; }
        public void setSensitivity(float v) { limit = v; }
        public int getSteps() { return step; }
        public void setSteps(int v) { step = v; }
        public int getStepTime() { return durationMs; }
        public void setStepTime(int v) { durationMs = v; }
        public int getValidCount() { return countA; }
        public void setValidCount(int v) { countA = v; }
        public float getValidAvg() { return diffF; }
        public void setValidAvg(float v) { diffF = v; }
        public int getSmallCount() { return countB; }
        public void setSmallCount(int v) { countB = v; }
        public float getSmallAvg() { return diffB; }
        public void setSmallAvg(float v) { diffB = v; }
        public int getIrregularCount() { return countC; }
        public void setIrregularCount(int v) { countC = v; }
        public float getIrregularAvg() { return diffC; }
        public void setIrregularAvg(float v) { diffC = v; }
        public int getFastCount() { return countD; }
        public void setFastCount(int v) { countD = v; }
        public float getFastAvg() { return diffD; }
        public void setFastAvg(float v) { diffD = v; }
        public int getOverCount() { return countE; }
        public void setOverCount(int v) { countE = v; }
        public float getOverAvg() { return diffE; }
        public void setOverAvg(float v) { diffE = v; }
        public int getTooFastCount() { return dropCount; }
        public void setTooFastCount(int v) { dropCount = v; }
        public int getIncompleteCount() { return waitCount; }
        public void setIncompleteCount(int v) { waitCount = v; }

        @Override
        public String toString() {
            // Duration is shown in whole seconds, so 12500 prints as 12. Averages are listed as
            // diffF then diffB to diffE, and counts as countA then countB to countE. The default
            // locale sets the decimal separator.
            return String.format(Locale.getDefault(), "Step %d in %d, limit %.1f, Avg Diff(%.1f,%.1f,%.1f,%.1f,%.1f), Count(%d,%d,%d,%d,%d), drop %d, wait %d",
                    step, durationMs / 1000, limit, diffF, diffB, diffC, diffD, diffE, countA, countB, countC, countD, countE, dropCount, waitCount);
        }
    }
}
