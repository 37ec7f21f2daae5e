/*
 * Builds a debug dialog that lists boolean flags, each stored in preferences, and lets a tap
 * toggle one. The constructor inflates the layout and adds one leading item plus nine built from
 * AppHelper.configDescriptions and configKeys. It hands that same list to AbTestAdapter and
 * creates the AlertDialog, but does not show it. A tap flips the item, saves it, and for keys in
 * one group clears the other members and reinstalls the ad strategy config in OpenAdManager. The
 * list is then redrawn.
 */
package app.abtest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import ads2.OpenAdConfig;
import ads2.OpenAdManager;

import app.telemetry.AppHelper;
import app.util.AbTestPrefs;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class AbTestDialog {

    public final ListView listView;

    public final AbTestAdapter adapter;
    public final ArrayList<AbTestItem> items = new ArrayList<>();
    public final Context context;
    public final AlertDialog dialog;

    /**
     * Non-static so it can read the dialog's context; its starting state comes from
     * AbTestPrefs.getFlag under its key, with false as the last argument.
     */
    public final class AbTestItem {

        public final String title;

        /**
         * Mutable: the click listener flips it and the adapter reads it to pick the status label
         * and color.
         */
        public boolean enabled;
        public final String key;

        public AbTestItem(String title, String key) {
            this.title = title;
            this.key = key;
            this.enabled = AbTestPrefs.getFlag(AbTestDialog.this.context, key, false);
        }
    }

    public AbTestDialog(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_abtest_debug, null);
        this.listView = (ListView) inflate.findViewById(R.id.list);
        ArrayList<AbTestItem> arrayList = this.items;
        // The leading item has its own decoded title and key, apart from the nine config entries.
        arrayList.add(new AbTestItem(AppHelper.decodeString("", ""), AppHelper.decodeString("", "")));
        // The fixed count of 9 requires configDescriptions and configKeys to hold at least nine
        // entries each; shorter arrays throw ArrayIndexOutOfBoundsException. Every key gets the
        // same decoded suffix appended.
        for (int i = 0; i < 9; i++) {
            this.items.add(new AbTestItem(AppHelper.configDescriptions[i], AppHelper.configKeys[i] + AppHelper.decodeString("", "")));
        }
        // The adapter holds this same list, so changes to an item's enabled flag show once
        // notifyDataSetChanged runs.
        AbTestAdapter abTestAdapter = new AbTestAdapter(context, this.items);
        this.adapter = abTestAdapter;
        this.listView.setAdapter(abTestAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions index straight into items because the adapter renders that same list
                // in order.
                AbTestItem abTestItem = AbTestDialog.this.items.get(position);
                abTestItem.enabled = !abTestItem.enabled;
                String key = abTestItem.key;
                // Locking on AbTestPrefs.class serializes this write with other code that locks on
                // that class; apply() writes to disk asynchronously.
                synchronized (AbTestPrefs.class) {
                    AbTestPrefs.getPrefs(AbTestDialog.this.context).edit().putBoolean(key, abTestItem.enabled).apply();
                }
                if (key.contains(AppHelper.decodeString("", ""))) {
                    // Only one item of this group may stay enabled.
                    if (abTestItem.enabled) {
                        // Clearing runs only when the tapped item was switched on, so switching
                        // the last one off leaves the group with none enabled. Items are compared
                        // by key, so the tapped item is skipped.
                        Iterator<AbTestItem> it = AbTestDialog.this.items.iterator();
                        while (it.hasNext()) {
                            AbTestItem next = it.next();
                            String nextKey = next.key;
                            if (nextKey.contains(AppHelper.decodeString("", ""))) {
                                String otherKey = next.key;
                                if (!otherKey.equals(abTestItem.key)) {
                                    next.enabled = false;
                                    AbTestPrefs.setFlag(AbTestDialog.this.context, otherKey, false);
                                }
                            }
                        }
                    }
                    OpenAdConfig openAdConfig = OpenAdManager.INSTANCE.getConfig();
                    // After a group change the ad strategy config is rebuilt from the context and
                    // installed in the OpenAdManager singleton.
                    OpenAdConfig newConfig = AppHelper.loadAdStrategyConfig(context);
                    AppHelper.decodeString("", "");
                    OpenAdManager.INSTANCE.setConfig(newConfig);
                }
                // Redraws every row, including group members that were cleared, not just the
                // tapped one.
                AbTestDialog.this.adapter.notifyDataSetChanged();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        this.dialog = builder.create();
    }
}
