package app.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

import o2.a_2;

/**
 * Collects an activity's parent chain and starts it as a new task.
 */
public final class TaskStackBuilder implements Iterable<Intent> {
    /**
     * Intents are kept in start order, and index 0 becomes the root of the new task.
     */
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    /**
     * An interface for Activities that provide their own parent activity intent.
     */
    public interface SupportParentProvider {
        /**
         * @return the parent activity intent, or null.
         */
        @Nullable
        Intent getSupportParentActivityIntent();
    }

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Add the activity parent chain as specified by manifest &lt;meta-data&gt; elements
     * to the task stack builder.
     *
     * @param sourceActivityName Source activity. Must not be null.
     */
    @NonNull
    public void addParentStack(@NonNull ComponentName sourceActivityName) {
        final Context c = context;
        // insertAt stays fixed, so each farther parent goes before its child. For S with parent P1
        // and grandparent P2, this gives [..., P2, P1]. S itself is not added.
        final int insertAt = intents.size();

        try {
            Intent parent = NavUtils.getParentActivityIntent(c, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(c, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing" +
                    " activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public void startActivities() {
        // An empty list cannot be started, so the caller must add intents first.
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intentsArray = intents.toArray(new Intent[0]);
        // Only the root is copied before flagging, so the stored intent is left unchanged.
        // NEW_TASK|CLEAR_TASK makes it start a fresh task.
        intentsArray[0] = new Intent(intentsArray[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Reads the static field so its class is initialized first.
        Object holder = a_2.a;
        a_2.a_3.a(context, intentsArray, null);
    }

    @Override
    @Deprecated
    @NonNull
    public Iterator<Intent> iterator() {
        // This is the live list's iterator, so removing through it changes the stack.
        return intents.iterator();
    }
}
