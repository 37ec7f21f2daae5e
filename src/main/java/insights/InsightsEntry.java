/*
 * Carries a position and an Insights value as a GlobalEvent, with value-style equals, hashCode and
 * toString.
 */
package insights;

import androidx.compose.ui.input.pointer.c_2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights.Insights;

import com.android.framework.event.GlobalEvent;

import app.telemetry.AppHelper;

public final class InsightsEntry extends GlobalEvent {

    public final int position;
    public final Insights insights;

    public InsightsEntry(int position, Insights insights) {
        this.position = position;
        this.insights = insights;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof InsightsEntry)) return false;
        InsightsEntry o = (InsightsEntry) other;
        if(position != o.position) return false;
        // Insights are compared by reference, so two entries with equal but distinct Insights
        // objects are unequal.
        if(insights != o.insights) return false;
        return true;
    }

    public final int hashCode() {
        // Example: position 2 with null insights gives 2 * 31 + 0 = 62.
        return position * 31 + (insights != null ? insights.hashCode() : 0);
    }

    public final String toString() {
        // Built from the decoded prefix, then position through c_2.e, then insights and a closing
        // parenthesis; null insights is appended as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append(AppHelper.decodeString("", ""));
        c_2.e(builder, position, "", "");
        return builder.append(insights).append(')').toString();
    }
}
