/*
 * Classifies a blood pressure reading, given as systolic and diastolic integers, into one of six
 * stages and maps each stage to its string, color and drawable resource IDs. The static methods on
 * the enum forward to the shared Companion instance. There, getStageForReading does the
 * classification and getColorForReading resolves the chart color of the chosen stage through the
 * Android resources. The per-stage getters are independent switches over the constants, so adding
 * a stage means adding a case to each of them.
 */
package com.android.module.bp.data;

import android.content.Context;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.android.billingclient.api.b0_2;

import compat.ResourceColors;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import markers.ConstructorMarker;

public enum Stages {
    STAGE_HYPOTENSION,
    STAGE_NORMAL,
    STAGE_ELEVATED,
    STAGE_HYPERTENSION_1,
    STAGE_HYPERTENSION_2,
    STAGE_HYPERTENSIVE;

    /**
     * Chart color resource IDs, one per stage, read only by getChartStageColor and through it by
     * getColorForReading.
     */
    private static final int COLOR_HYPOTENSION = R.color.stage_hypotension;
    private static final int COLOR_NORMAL = R.color.stage_normal;
    private static final int COLOR_ELEVATED = R.color.stage_elevated;
    private static final int COLOR_HYPERTENSION_1 = R.color.stage_hypotension_1;
    private static final int COLOR_HYPERTENSION_2 = R.color.stage_hypotension_2;
    private static final int COLOR_HYPERTENSIVE = R.color.stage_hypotensive;

    /**
     * Single instance holding the classification logic; the enum's static methods delegate to it.
     */
    public static final Companion Companion = new Companion(null);

    /** See Companion.getStageForReading. */
    public static Stages getStageForReading(int systolic, int diastolic) {
        return Companion.getStageForReading(systolic, diastolic);
    }

    /** The stage of a systolic/diastolic reading. */
    public static Stages fromValues(int systolic, int diastolic) {
        return Companion.getStageForReading(systolic, diastolic);
    }

    /** See Companion.getColorForReading. */
    public static int getColorForReading(Context context, int systolic, int diastolic) {
        return Companion.getColorForReading(context, systolic, diastolic);
    }

    public static final class Companion {
        /**
         * The marker argument is not read; this file passes null.
         */
        public Companion(ConstructorMarker marker) {
        }

        // Classifies a systolic/diastolic reading; normal and elevated are checked first.
        public final Stages getStageForReading(int systolic, int diastolic) {
            // A reading is normal only when both values are inside their bands, systolic 90 to 119
            // and diastolic 60 to 79, so 110/70 returns STAGE_NORMAL.
            if ((90 <= systolic && systolic < 120) && 60 <= diastolic && diastolic < 80) {
                return Stages.STAGE_NORMAL;
            }
            // Elevated needs systolic 120 to 129 with diastolic still 60 to 79; 125/85 fails here
            // because the diastolic is too high, and it falls through.
            if (120 <= systolic && systolic < 130) {
                if (60 <= diastolic && diastolic < 80) {
                    return Stages.STAGE_ELEVATED;
                }
            }
            // The remaining tests run in rising order and the first match wins. Anything still
            // under 130/80 is hypotension, which covers low readings such as 85/70 or 100/50 that
            // missed the normal band. Under 140/90 gives stage 1 (125/85 and 135/85 land here). Up
            // to 180/120 inclusive gives stage 2 (150/70). Anything above, such as 185/100, is
            // hypertensive.
            Stages stage = systolic < 130 && diastolic < 80 ? STAGE_HYPOTENSION 
                    : systolic < 140 && diastolic < 90 ? STAGE_HYPERTENSION_1 
                    : systolic <= 180 && diastolic <= 120 ? STAGE_HYPERTENSION_2 
                    : STAGE_HYPERTENSIVE;
            return stage;
        }

        /**
         * Classifies the reading, takes that stage's chart color resource ID and resolves it to a
         * color value through ResourceColors, using the context's resources and a null third
         * argument.
         */
        public final int getColorForReading(Context context, int systolic, int diastolic) {
            b0_2.k(context, "context");
            return ResourceColors.getColor(context.getResources(), getStageForReading(systolic, diastolic).getChartStageColor(), null);
        }

        /**
         * Returns a new mutable list of every stage in declaration order, from hypotension to
         * hypertensive.
         */
        public final List<Stages> getAllStages() {
            ArrayList arrayList = new ArrayList();
            for (Stages stages : Stages.values()) {
                arrayList.add(stages);
            }
            return arrayList;
        }
    }

    /**
     * Returns the string resource ID of the stage's label. getNameInInsights shares the
     * hypotension and elevated strings but uses separate strings for the other four stages.
     */
    public final int getStageName() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.string.hypotension;
            case STAGE_NORMAL:
                return R.string.normal_leg;
            case STAGE_ELEVATED:
                return R.string.elevated;
            case STAGE_HYPERTENSION_1:
                return R.string.hypertension_1;
            case STAGE_HYPERTENSION_2:
                return R.string.hypertension_2;
            case STAGE_HYPERTENSIVE:
                return R.string.hypertensive;
            default:
                // Unreachable with the six constants above; a new constant without its own case
                // throws here at runtime.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the string resource ID of the stage's reading description.
     */
    public final int gerStageContent() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.string.hypotension_reading;
            case STAGE_NORMAL:
                return R.string.normal_reading;
            case STAGE_ELEVATED:
                return R.string.elevated_reading;
            case STAGE_HYPERTENSION_1:
                return R.string.hypertension_1_reading;
            case STAGE_HYPERTENSION_2:
                return R.string.hypertension_2_reading;
            case STAGE_HYPERTENSIVE:
                return R.string.hypertensive_reading;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the string resource ID of the stage's short range text; getRangeInInsights returns
     * the full-range variant for the same stage.
     */
    public final int getStageRange() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.string.range_hypotension;
            case STAGE_NORMAL:
                return R.string.range_normal;
            case STAGE_ELEVATED:
                return R.string.range_elevated;
            case STAGE_HYPERTENSION_1:
                return R.string.range_hypertension_1;
            case STAGE_HYPERTENSION_2:
                return R.string.range_hypertension_2;
            case STAGE_HYPERTENSIVE:
                return R.string.range_hypertensive;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Color resource ID for the picker; it matches getChartStageColor except for the elevated
     * stage, which has its own picker color.
     */
    public final int getPickerColor() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.color.stage_hypotension;
            case STAGE_NORMAL:
                return R.color.stage_normal;
            case STAGE_ELEVATED:
                return R.color.stage_elevated_picker;
            case STAGE_HYPERTENSION_1:
                return R.color.stage_hypotension_1;
            case STAGE_HYPERTENSION_2:
                return R.color.stage_hypotension_2;
            case STAGE_HYPERTENSIVE:
                return R.color.stage_hypotensive;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getChartStageColor() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return COLOR_HYPOTENSION;
            case STAGE_NORMAL:
                return COLOR_NORMAL;
            case STAGE_ELEVATED:
                return COLOR_ELEVATED;
            case STAGE_HYPERTENSION_1:
                return COLOR_HYPERTENSION_1;
            case STAGE_HYPERTENSION_2:
                return COLOR_HYPERTENSION_2;
            case STAGE_HYPERTENSIVE:
                return COLOR_HYPERTENSIVE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // The emoji icon shown for the stage on the tracker screen.
    public final int getStageEmj() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.drawable.img_stage_emj_hypotension;
            case STAGE_NORMAL:
                return R.drawable.img_stage_emj_normal;
            case STAGE_ELEVATED:
                return R.drawable.img_stage_emj_elevated;
            case STAGE_HYPERTENSION_1:
                return R.drawable.img_stage_emj_hypertension_1;
            case STAGE_HYPERTENSION_2:
                return R.drawable.img_stage_emj_hypertension_2;
            case STAGE_HYPERTENSIVE:
                return R.drawable.img_stage_emj_hypertensive;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getNameInInsights() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.string.hypotension;
            case STAGE_NORMAL:
                return R.string.insights_normal;
            case STAGE_ELEVATED:
                return R.string.elevated;
            case STAGE_HYPERTENSION_1:
                return R.string.insights_hypertension_1;
            case STAGE_HYPERTENSION_2:
                return R.string.insights_hypertension_2;
            case STAGE_HYPERTENSIVE:
                return R.string.insights_hypertensive;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getRangeInInsights() {
        switch (this) {
            case STAGE_HYPOTENSION:
                return R.string.range_full_hypotension;
            case STAGE_NORMAL:
                return R.string.range_full_normal;
            case STAGE_ELEVATED:
                return R.string.range_full_elevated;
            case STAGE_HYPERTENSION_1:
                return R.string.range_full_hypertension_1;
            case STAGE_HYPERTENSION_2:
                return R.string.range_full_hypertension_2;
            case STAGE_HYPERTENSIVE:
                return R.string.range_full_hypertensive;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
