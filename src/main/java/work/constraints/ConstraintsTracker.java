/*
 * Combines seven constraint controllers into one answer about whether a work spec may run.
 * replaceWorkSpecs hands the work to every controller and registers this tracker as their
 * callback. onConstraintsMet filters ids through areConstraintsMet and reports the ids that pass
 * to the ConstraintsCallback, and reset clears the tracked work. Every public method holds the
 * same lock, so these calls never interleave.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import taskexecutor.TaskExecutor;

/**
 * Manages the constraint controllers and delegates to the constraint listener.
 */
final public class ConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback
{
	public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

	public final Object lock;
	public final ConstraintController<?>[] trackers;
	@Nullable
	public final ConstraintsCallback callback;

	public ConstraintsTracker(@NonNull Context context, @NonNull TaskExecutor taskExecutor, @Nullable ConstraintsCallback callback)
	{
		Context appContext = context.getApplicationContext();

		this.callback = callback;

		// Create and store trackers for each constraint type
		trackers = new ConstraintController[] {
				new BatteryChargingController(appContext, taskExecutor),
				new BatteryNotLowController(appContext, taskExecutor),
				new StorageNotLowController(appContext, taskExecutor),
				new NetworkConnectedController(appContext, taskExecutor),
				new NetworkUnmeteredController(appContext, taskExecutor),
				new NetworkNotRoamingController(appContext, taskExecutor),
				new NetworkMeteredController(appContext, taskExecutor)
		};

		lock = new Object();
	}

	public final void onConstraintsMet(@NonNull ArrayList workSpecIds)
	{
		synchronized(lock)
		{
			ArrayList<String> nonConstrained = new ArrayList<>();
			// The raw list is assumed to hold Strings; any other element type fails here with a
			// ClassCastException.
			for(String id : (ArrayList<String>) workSpecIds)
			{
				// areConstraintsMet takes the same lock again; Java monitors are reentrant, so
				// this nested call does not block.
				if(areConstraintsMet(id))
				{
					Logger.get().a(TAG, String.format("Constraints met for %s", id));
					nonConstrained.add(id);
				}
			}

			// With no callback, the filtered ids are computed and then discarded.
			if(callback != null) callback.onConstrained(nonConstrained);
		}
	}

	/**
	 * Replaces the tracked work with the specified collection
	 */
	@SuppressWarnings("ConstantConditions")
	public final void replaceWorkSpecs(@NonNull Collection workConstraints)
	{
		synchronized(lock)
		{
			// Detach the callback before modifying any trackers
			for(ConstraintController c : trackers)
			{
				// Detaching every controller first means none of them reports to this tracker
				// while its tracked work is replaced; reattaching happens only after all
				// replacements.
				if(c.callback != null)
				{
					c.callback = null;
					c.updateCallback(null, c.currentValue);
				}
			}

			for(ConstraintController<?> c : trackers) c.replace(workConstraints);

			for(ConstraintController c : trackers)
			{
				if(c.callback != this)
				{
					c.callback = this;
					c.updateCallback(this, c.currentValue);
				}
			}
		}
	}

	public final boolean areConstraintsMet(@NonNull String workSpecId)
	{
		synchronized(lock)
		{
			for(ConstraintController c : trackers)
			{
				Object obj = c.currentValue;
				// A controller blocks an id only when it has a value, that value is constrained
				// and it tracks the id; a null currentValue never blocks. Example: if one
				// controller's value is constrained and it tracks "a", the method returns false
				// for "a" but may return true for an id that controller does not track.
				if(obj != null && c.isConstrained(obj)
						&& c.matchingWorkSpecIds.contains(workSpecId))
				{
					Logger.get().a(TAG, String.format("Work %s constrained by %s", workSpecId, c.getClass().getSimpleName()));
					return false;
				}
			}

			// An id that no controller tracks is always reported as met.
			return true;
		}
	}

	/**
	 * Clears the tracked work of every controller and removes the controller from its tracker.
	 */
	public final void reset()
	{
		synchronized(lock)
		{
			for(ConstraintController constraintController : trackers)
			{
				ArrayList ids = constraintController.matchingWorkSpecIds;
				// Controllers with no tracked work are left as they are; only those that had work
				// are removed from their tracker.
				if(!ids.isEmpty())
				{
					ids.clear();
					constraintController.tracker.removeListener(constraintController);
				}
			}
		}
	}
}
