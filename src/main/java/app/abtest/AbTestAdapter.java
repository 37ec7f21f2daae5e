/*
 * Binds the A/B test dialog's items to a list view; all row rendering comes from ItemListAdapter.
 */
package app.abtest;

import android.content.Context;

import java.util.ArrayList;

public final class AbTestAdapter extends ItemListAdapter<AbTestDialog.AbTestItem> {
    public AbTestAdapter(Context context, ArrayList arrayList) {
        super(context, arrayList);
    }
}
