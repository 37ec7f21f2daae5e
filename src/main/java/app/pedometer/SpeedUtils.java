/*
 * Estimates walking speed from step batches reported over about the last ten seconds. Each call
 * folds new steps into the newest StepRecord or appends a record, drops stale records, then sums
 * steps, cost and merge counts over the records that have non-zero cost. Once at least five
 * batches are counted, it asks StepCalculator for the speed. The list and the speed are static, so
 * all callers share one window, and a result persists until it is replaced or cleared.
 */
package app.pedometer;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

public final class SpeedUtils {
    public static final LinkedList<StepRecord> recentSteps = new LinkedList<>();
    public static double speed = 0;

    public static final class StepRecord {

        public int steps;
        public int cost;
        public int time;
        public int count;

        public StepRecord(int steps, int cost, int time) {
            this.steps = steps;
            this.cost = cost;
            this.time = time;
            this.count = 1;
        }
    }


    public static double calculateSpeed(Context context, int addStep, int cost) {
        int now = (int) (System.currentTimeMillis() / 1000);
        StepRecord recent = recentSteps.peekLast();
        if (recent != null) {
            // Times are whole seconds. A newest record more than 10 s old clears the window and
            // the speed: with the last record at 100, now 111 clears it and now 110 keeps it.
            if (recent.time + 10 < now) {
                recentSteps.clear();
                speed = 0;
                recent = null;
            }
        }

        if (addStep != 0) {
            boolean newRecord = true;
            // Zero-cost steps merge only into a zero-cost newest record, and its count stays at 1.
            if (cost == 0) {
                if (recent == null) {
                    newRecord = true;
                } else if (recent.cost == 0) {
                    recent.steps += addStep;
                    recent.time = now;
                    newRecord = false;
                } else {
                    newRecord = true;
                }
                if (newRecord) {
                    recentSteps.add(new StepRecord(addStep, 0, now));
                }
            } else {
                if (recent == null) {
                    newRecord = true;
                } else if (recent.cost == 0 || recent.time == now) {
                    recent.steps += addStep;
                    recent.cost += cost;
                    recent.count++;
                    recent.time = now;
                    newRecord = false;
                } else {
                    newRecord = true;
                }
                if (newRecord) {
                    recentSteps.add(new StepRecord(addStep, cost, now));
                }
            }
        }

        int size = 0;
        int totalStep = 0;
        int totalCost = 0;
        int countTimes = 0;
        boolean removeTail = false;
        Iterator<StepRecord> iterator = recentSteps.iterator();
        while (iterator.hasNext()) {
            size++;
            StepRecord record = iterator.next();
            if (record.time + 10 < now) {
                iterator.remove();
            } else {
                if (removeTail) {
                    if (size != 1) {
                        Log.d("SpeedUtils", "meet End at count " + size);
                    }
                }
                if (record.cost != 0) {
                    totalStep += record.steps;
                    totalCost += record.cost;
                    countTimes += record.count;
                } else {
                    // Zero-cost records are left out of the totals; removeTail only affects
                    // logging.
                    removeTail = true;
                }
            }
        }
        Log.d("SpeedUtils", "step " + totalStep + ", cost " + totalCost + " countTimes " + countTimes + " size " + size);


        if (countTimes >= 5) {
            StepCalculator calculator = StepCalculator.getInstance(context);
            // totalCost / 1000 is integer division, so 4500 gives 4. A result of 10.0 or more is
            // taken only when totalCost is at least 3000; otherwise the previous speed stays.
            double exercise = calculator.calculateExercise(totalStep, totalCost / 1000).speed;
            if (totalCost >= 3000 || exercise < 10.0d) {
                speed = exercise;
            }
        }
        return speed;

    }

}
