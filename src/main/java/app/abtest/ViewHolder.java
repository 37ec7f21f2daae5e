/*
 * Inflates one row from a layout id and tags the row with its holder, so an adapter can recover
 * the holder and its cached child views from a recycled row.
 */
package app.abtest;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHolder {

    public final View view;

    public final SparseArray<View> viewCache;
    public final Context context;

    public ViewHolder(Context context, ViewGroup viewGroup, int layoutId) {
        this.context = context;
        this.viewCache = new SparseArray<>();
        // The parent supplies layout params, and false leaves attaching the row to the ListView.
        View inflate = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        this.view = inflate;
        inflate.setTag(this);
    }
}
