/*
 * Holds one static list of thirteen fixed integer resource ids, built once when the class loads
 * from an array passed to a helper.
 */
package app.util;

import java.util.List;

public final class ResourceIdList
{
	public static final List<Integer> resourceIds = androidx.compose.ui.graphics.i_2.w(new Integer[] {
			2131951806,
			2131951808,
			2131951740,
			2131951739,
			2131951738,
			2131951709,
			2131951663,
			2131952627,
			2131951741,
			2131951807,
			2131951943,
			2131951711,
			2131951668
	});
}
