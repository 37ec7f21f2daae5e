/*
 * Lists the blood sugar measurement conditions and links each one to its name string, its
 * suggested and stored target ranges, and its open flag, all kept as JSON strings in BsSettings.
 * Open flags are stored as one JSON array of booleans whose positions follow a fixed order of
 * seven conditions. parseOpenStates reads that array into pairs, and updateOpenState rewrites one
 * position and saves the array back. Ranges are stored per condition, with ALL_TYPES and DEFAULT
 * sharing one slot, and getConditionRangeList parses a stored range into three numbers. JSON
 * errors are rethrown unchanged through rethrow rather than wrapped.
 */
package com.android.module.bs.data;

import android.content.Context;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import collections.ListUtils;

import com.android.billingclient.api.b0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import markers.ConstructorMarker;

import org.json.JSONArray;

import preferences.PreferenceDelegate;

import settings.BsSettings;
import settings.ConditionOrder;

public enum Conditions {
    ALL_TYPES,
    DEFAULT,
    FASTING,
    BEFORE_A_MEAL,
    AFTER_MEAL_1H,
    AFTER_MEAL_2H,
    ASLEEP_TIME,
    BEFORE_EXERCISE,
    AFTER_EXERCISE;

    /**
     * Single instance holding the open-state logic; the enum's static methods delegate to it.
     */
    public static final Companion Companion = new Companion(null);

    /** See Companion.parseOpenStates. */
    public static List<Pair<Boolean, Conditions>> parseOpenStates(String openState) {
        return Companion.parseOpenStates(openState);
    }

    /** See Companion.updateOpenState. */
    public static String updateOpenState(boolean isOpen, Conditions condition) {
        return Companion.updateOpenState(isOpen, condition);
    }

    /** The stored open states of the conditions (see Companion.parseOpenStates). */
    public static List<Pair<Boolean, Conditions>> availability() {
        return Companion.getAvailability();
    }

    public static final class Companion {
        /**
         * The marker argument is not read; this file passes null.
         */
        public Companion(ConstructorMarker marker) {
        }

        // Bit 0 of the mask selects the stored open states as the argument.
        public static List parseOpenStatesDefault$default(Companion companion, String str, int mask) {
            String openState;
            // With bit 0 set, as getAvailability passes 1, the string comes from the openStates
            // preference at properties[3], the same slot updateOpenState writes; otherwise null is
            // passed on.
            if ((mask & 1) != 0) {
                openState = (String) ((PreferenceDelegate) BsSettings.openStates).getValue(BsSettings.INSTANCE, BsSettings.properties[3]);
            } else {
                openState = null;
            }
            return companion.parseOpenStates(openState);
        }

        /** The stored open states of the conditions (see parseOpenStates). */
        public final List<Pair<Boolean, Conditions>> getAvailability() {
            // Mask 1 sets bit 0, so the null argument is replaced by the saved open-state string
            // before parsing.
            return parseOpenStatesDefault$default(this, null, 1);
        }

        public final List<Pair<Boolean, Conditions>> parseOpenStates(String openState) {
            try {
                b0_2.k(openState, "openState");
                ArrayList arrayList = new ArrayList();
                // Text that is not a JSON array makes this constructor throw a JSONException,
                // which the catch rethrows as is.
                JSONArray jSONArray = new JSONArray(openState);
                // Position i of the stored array holds the flag of the i-th condition in this
                // fixed order, which updateOpenState repeats. An entry that is missing or cannot
                // be read as a boolean counts as false. For example, [true,false] opens after-meal
                // 1h, closes after-meal 2h and leaves the other five closed. ALL_TYPES and DEFAULT
                // have no flag and never appear.
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(0, false)), Conditions.AFTER_MEAL_1H));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(1, false)), Conditions.AFTER_MEAL_2H));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(2, false)), Conditions.FASTING));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(3, false)), Conditions.BEFORE_A_MEAL));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(4, false)), Conditions.ASLEEP_TIME));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(5, false)), Conditions.BEFORE_EXERCISE));
                arrayList.add(new Pair(Boolean.valueOf(jSONArray.optBoolean(6, false)), Conditions.AFTER_EXERCISE));
                // Sorting with ConditionOrder.COMPARATOR sets the returned order, so callers must
                // not assume list positions match storage positions.
                ListUtils.sortWith(arrayList, ConditionOrder.COMPARATOR);
                return arrayList;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Sets the flag of one condition in the stored array, saves the array and returns its new
         * JSON text.
         */
        public final String updateOpenState(boolean isOpen, Conditions condition) {
            try {
                b0_2.k(condition, "condition");
                ArrayList arrayList = new ArrayList();
                // Same order as parseOpenStates; the index found here is the storage position, so
                // the two lists must stay in step.
                arrayList.add(Conditions.AFTER_MEAL_1H);
                arrayList.add(Conditions.AFTER_MEAL_2H);
                arrayList.add(Conditions.FASTING);
                arrayList.add(Conditions.BEFORE_A_MEAL);
                arrayList.add(Conditions.ASLEEP_TIME);
                arrayList.add(Conditions.BEFORE_EXERCISE);
                arrayList.add(Conditions.AFTER_EXERCISE);
                // Scans the whole list and keeps the index of the entry equal to the condition;
                // FASTING, for instance, gives 2.
                int conditionIndex = 0;
                int lastIndex = arrayList.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    conditionIndex = 0;
                    while (true) {
                        if (((Conditions) arrayList.get(i)) == condition) {
                            conditionIndex = i;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                JSONArray jSONArray = new JSONArray((String) ((PreferenceDelegate) BsSettings.openStates).getValue(BsSettings.INSTANCE, BsSettings.properties[3]));
                JSONArray jSONArray2 = new JSONArray();
                // The new array copies every stored entry and replaces only the one at the
                // condition's position, so its length equals the stored array's. For example,
                // stored [false,false,true,false,false,false,false] with updateOpenState(true,
                // AFTER_MEAL_2H) writes [false,true,true,false,false,false,false].
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    if (index != conditionIndex) {
                        jSONArray2.put(jSONArray.get(index));
                    } else {
                        jSONArray2.put(isOpen);
                    }
                }
                // The new text is saved to the openStates preference, the slot
                // parseOpenStatesDefault$default reads, and is also returned to the caller.
                BsSettings settings = BsSettings.INSTANCE;
                String string = jSONArray2.toString();
                b0_2.j(string, "newArray.toString()");
                ((PreferenceDelegate) BsSettings.openStates).setValue(settings, BsSettings.properties[3], string);
                String string2 = jSONArray2.toString();
                b0_2.j(string2, "newArray.toString()");
                return string2;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type parameter is unchecked and erased, so the original throwable is
            // thrown unchanged. The RuntimeException return type only lets callers write throw
            // rethrow(...) so the compiler sees the block end.
            throw (T) thrown;
        }
    }

    public final String getConditionString(Context context) {
        b0_2.k(context, "context");
        // Inserts the localized condition name from getNameId into the state_s format string.
        String string = context.getString(R.string.state_s, context.getString(getNameId()));
        b0_2.j(string, "context.getString(\n     …String(getNameId())\n    )");
        return string;
    }

    /**
     * Returns the suggested range text from BsSettings; ALL_TYPES and DEFAULT both use the default
     * suggestion.
     */
    public final String getSuggestConditionRange() {
        switch (this) {
            case ALL_TYPES:
                return BsSettings.INSTANCE.getSuggestDefaultRange();
            case DEFAULT:
                return BsSettings.INSTANCE.getSuggestDefaultRange();
            case FASTING:
                return BsSettings.INSTANCE.getSuggestFastingRange();
            case BEFORE_A_MEAL:
                return BsSettings.INSTANCE.getSuggestBeforeMealRange();
            case AFTER_MEAL_1H:
                return BsSettings.INSTANCE.getSuggestAfterMeal1hRange();
            case AFTER_MEAL_2H:
                return BsSettings.INSTANCE.getSuggestAfterMeal2hRange();
            case ASLEEP_TIME:
                return BsSettings.INSTANCE.getSuggestAsleepTimeRange();
            case BEFORE_EXERCISE:
                return BsSettings.INSTANCE.getSuggestBeforeExerciseRange();
            case AFTER_EXERCISE:
                return BsSettings.INSTANCE.getSuggestAfterExerciseRange();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the string resource ID of the condition's name, used by getConditionString.
     */
    public final int getNameId() {
        switch (this) {
            case ALL_TYPES:
                return R.string.all_type;
            case DEFAULT:
                return R.string.fasting_default;
            case FASTING:
                return R.string.during_fasting;
            case BEFORE_A_MEAL:
                return R.string.before_eating;
            case AFTER_MEAL_1H:
                return R.string.after_eating_1h;
            case AFTER_MEAL_2H:
                return R.string.after_eating_2h;
            case ASLEEP_TIME:
                return R.string.before_bedtime;
            case BEFORE_EXERCISE:
                return R.string.before_sport;
            case AFTER_EXERCISE:
                return R.string.after_sport;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the stored range text of the condition. ALL_TYPES and DEFAULT share the defaultRange
     * slot at properties[4], and each other condition has its own preference and property index.
     */
    public final String getConditionRange() {
        switch (this) {
            case ALL_TYPES:
                return (String) ((PreferenceDelegate) BsSettings.defaultRange).getValue(BsSettings.INSTANCE, BsSettings.properties[4]);
            case DEFAULT:
                return (String) ((PreferenceDelegate) BsSettings.defaultRange).getValue(BsSettings.INSTANCE, BsSettings.properties[4]);
            case FASTING:
                return (String) ((PreferenceDelegate) BsSettings.fastingRange).getValue(BsSettings.INSTANCE, BsSettings.properties[7]);
            case BEFORE_A_MEAL:
                return (String) ((PreferenceDelegate) BsSettings.beforeMealRange).getValue(BsSettings.INSTANCE, BsSettings.properties[8]);
            case AFTER_MEAL_1H:
                return (String) ((PreferenceDelegate) BsSettings.afterMeal1hRange).getValue(BsSettings.INSTANCE, BsSettings.properties[5]);
            case AFTER_MEAL_2H:
                return (String) ((PreferenceDelegate) BsSettings.afterMeal2hRange).getValue(BsSettings.INSTANCE, BsSettings.properties[6]);
            case ASLEEP_TIME:
                return (String) ((PreferenceDelegate) BsSettings.asleepTimeRange).getValue(BsSettings.INSTANCE, BsSettings.properties[9]);
            case BEFORE_EXERCISE:
                return (String) ((PreferenceDelegate) BsSettings.beforeExerciseRange).getValue(BsSettings.INSTANCE, BsSettings.properties[10]);
            case AFTER_EXERCISE:
                return (String) ((PreferenceDelegate) BsSettings.afterExerciseRange).getValue(BsSettings.INSTANCE, BsSettings.properties[11]);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Parses the stored range as a JSON array and takes its first three numbers, so stored
     * [70,100,140] gives [70.0, 100.0, 140.0]. optDouble yields NaN for a missing or non-numeric
     * entry, so [70] gives [70.0, NaN, NaN]. Text that is not a JSON array throws a JSONException
     * through rethrow.
     */
    public final List<Double> getConditionRangeList() {
        try {
            JSONArray jSONArray = new JSONArray(getConditionRange());
            ArrayList arrayList = new ArrayList();
            arrayList.add(Double.valueOf(jSONArray.optDouble(0)));
            arrayList.add(Double.valueOf(jSONArray.optDouble(1)));
            arrayList.add(Double.valueOf(jSONArray.optDouble(2)));
            return arrayList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes to the same preference and property index that getConditionRange reads for each
     * condition, so a set followed by a get returns the new text. Setting ALL_TYPES also changes
     * DEFAULT, since they share a slot.
     */
    public final void setConditionRange(String str) {
        b0_2.k(str, "str");
        switch (this) {
            case ALL_TYPES:
                ((PreferenceDelegate) BsSettings.defaultRange).setValue(BsSettings.INSTANCE, BsSettings.properties[4], str);
                return;
            case DEFAULT:
                ((PreferenceDelegate) BsSettings.defaultRange).setValue(BsSettings.INSTANCE, BsSettings.properties[4], str);
                return;
            case FASTING:
                ((PreferenceDelegate) BsSettings.fastingRange).setValue(BsSettings.INSTANCE, BsSettings.properties[7], str);
                return;
            case BEFORE_A_MEAL:
                ((PreferenceDelegate) BsSettings.beforeMealRange).setValue(BsSettings.INSTANCE, BsSettings.properties[8], str);
                return;
            case AFTER_MEAL_1H:
                ((PreferenceDelegate) BsSettings.afterMeal1hRange).setValue(BsSettings.INSTANCE, BsSettings.properties[5], str);
                return;
            case AFTER_MEAL_2H:
                ((PreferenceDelegate) BsSettings.afterMeal2hRange).setValue(BsSettings.INSTANCE, BsSettings.properties[6], str);
                return;
            case ASLEEP_TIME:
                ((PreferenceDelegate) BsSettings.asleepTimeRange).setValue(BsSettings.INSTANCE, BsSettings.properties[9], str);
                return;
            case BEFORE_EXERCISE:
                ((PreferenceDelegate) BsSettings.beforeExerciseRange).setValue(BsSettings.INSTANCE, BsSettings.properties[10], str);
                return;
            case AFTER_EXERCISE:
                ((PreferenceDelegate) BsSettings.afterExerciseRange).setValue(BsSettings.INSTANCE, BsSettings.properties[11], str);
                return;
            default:
                // Unreachable with the nine constants; unlike the getters, this default returns
                // without writing instead of throwing.
                return;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same helper as in Companion, used by getConditionRangeList; it never returns normally.
        throw (T) thrown;
    }
}
