package work.constraints;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Receives the results of the constraints tracker. */
public interface ConstraintsCallback
{
	/** Called with the ids of the work whose constraints are all met. */
	void onConstrained(@NonNull List<String> workSpecIds);

	void onWorkDisallowed(@NonNull ArrayList workSpecIds);
}
