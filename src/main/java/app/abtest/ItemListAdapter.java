/*
 * Generic BaseAdapter over a caller-owned list whose rows show a title and an on/off status in
 * green or red. getView reuses a recycled row through the ViewHolder stored in its tag. It looks
 * up the two TextViews once per holder and keeps them in the holder's SparseArray cache.
 */
package app.abtest;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.telemetry.AppHelper;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Although generic in T, getView casts every item to AbTestDialog.AbTestItem, so any other element
 * type throws ClassCastException.
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final List<T> items;

    /**
     * The list is kept as passed, so later changes by the caller appear after
     * notifyDataSetChanged. The LayoutInflater returned here is discarded.
     */
    public ItemListAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = arrayList;
        this.layoutId = R.layout.dialog_abtest_item;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final T getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new holder inflates a row; a recycled row returns the holder that ViewHolder's
        // constructor set as its tag.
        if (view == null) {
            viewHolder = new ViewHolder(this.context, viewGroup, this.layoutId);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        AbTestDialog.AbTestItem abTestItem = (AbTestDialog.AbTestItem) getItem(i);
        SparseArray<View> viewCache = viewHolder.viewCache;
        // The first lookup per holder stores the view in the cache, so later binds skip
        // findViewById.
        View titleView = viewCache.get(R.id.tv_title);
        if (titleView == null) {
            titleView = viewHolder.view.findViewById(R.id.tv_title);
            viewCache.put(R.id.tv_title, titleView);
        }
        TextView textView = (TextView) titleView;
        View statusView = viewCache.get(R.id.tv_status);
        View itemView = viewHolder.view;
        if (statusView == null) {
            statusView = itemView.findViewById(R.id.tv_status);
            viewCache.put(R.id.tv_status, statusView);
        }
        TextView textView2 = (TextView) statusView;
        textView.setText(abTestItem.title);
        textView2.setText(abTestItem.enabled ? AppHelper.decodeString("jZiv", "GMtTLXlk") : AppHelper.decodeString("jpCm", "jy2cUlgm"));
        // -16711936 is 0xFF00FF00, opaque green, for enabled; -65536 is 0xFFFF0000, opaque red,
        // for disabled.
        textView2.setTextColor(abTestItem.enabled ? -16711936 : -65536);
        // For a recycled row this is the same view that was passed in.
        return itemView;
    }
}
