/*
 * Wires the rows of a permission guide dialog to launch guides from PermissionGuideManager and
 * tracks which rows are still unvisited. The constructor registers the helper on the dialog;
 * bindPermissionRow then hides rows with no intent, attaches a PermissionClickListener and records
 * the row's key in pendingKeys, removing it at once for a type 1 row whose battery optimization is
 * already ignored. A click launches the matching guide, marks the row checked and removes its key,
 * either at once or, when dismissWhenEmpty is true, after 300 ms, dismissing the dialog once no
 * keys remain and the host activity is alive.
 */
package app.db.wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.google.pguide.bean.PermissionIntent;

import app.permission.PermissionGuideManager;
import app.dialog.PermissionGuideAlertDialog;

import java.util.HashSet;

public final class PermissionRowHelper {
  public final Context context;
  public final boolean dismissWhenEmpty;
  /**
   * Keys of bound rows not yet clicked or already satisfied; being a HashSet, binding the same key
   * twice leaves one entry.
   */
  public final HashSet<String> pendingKeys;

  /**
   * The two PermissionIntent arguments are not stored; the helper writes itself into the dialog's
   * rowHelper field, and dismissWhenEmpty is fixed at false.
   */
  public PermissionRowHelper(Context context, PermissionGuideAlertDialog dialog, PermissionIntent autoStartIntent,
      PermissionIntent protectedAppsIntent) {
    this.context = context;
    dialog.rowHelper = this;
    this.dismissWhenEmpty = false;
    this.pendingKeys = new HashSet<>(3);
  }

  public final void bindPermissionRow(
      final Context context,
      final Dialog dialog,
      TableRow row,
      final ImageView imageView,
      final ImageView checkImageView,
      final int doneIcon,
      final PermissionIntent permissionIntent,
      final String key) {

    // A row without an intent is hidden and never enters pendingKeys, so it cannot keep the dialog
    // open.
    if (permissionIntent == null || permissionIntent.intent == null) {
      row.setVisibility(View.GONE);
      return;
    }

    imageView.setEnabled(false);
    row.setOnClickListener(new PermissionClickListener(context, row, permissionIntent, dialog, imageView, checkImageView, doneIcon, key));
    pendingKeys.add(key);

    // Type 1 rows are checked up front when battery optimization is already ignored: the key
    // leaves pendingKeys and the row is marked done, through the dialog when it is a
    // PermissionGuideAlertDialog or by swapping both icons directly otherwise. The click listener
    // stays attached, so the row can still be tapped.
    if (permissionIntent.type == 1 && PermissionGuideManager.getInstance().isBatteryOptimizationIgnored()) {
      pendingKeys.remove(key);
      if (dialog instanceof PermissionGuideAlertDialog) {
        ((PermissionGuideAlertDialog) dialog).showPermissionChecked();
      } else {
        imageView.setImageResource(R.drawable.pg_ic_permission_checked);
        checkImageView.setImageResource(doneIcon);
      }
    }
  }

  /**
   * Per-row click handler; captures the row's views and key so a tap can launch a guide, mark the
   * row and update the helper's pendingKeys.
   */
  public final class PermissionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PermissionIntent permissionIntent;
    public final String key;
    public final ImageView imageView;
    public final View row;
    public final ImageView checkedImageView;
    public final int imageResId;
    public final Context context;

    public PermissionClickListener(Context context, TableRow row, PermissionIntent permissionIntent,
                            Dialog dialog, ImageView imageView, ImageView checkedImageView, int imageResId, String key) {
      this.dialog = dialog;
      this.permissionIntent = permissionIntent;
      this.key = key;
      this.imageView = imageView;
      this.row = row;
      this.checkedImageView = checkedImageView;
      this.imageResId = imageResId;
      this.context = context;
    }

    @Override
    public void onClick(View view) {
      // Type 1 launches the manager's protectIntent with the clicked view's context; any other
      // type launches autoStartIntent with the row's context, returning early without touching
      // pendingKeys when the row, imageView or row context is null. Neither branch launches
      // permissionIntent.intent itself.
      if (permissionIntent.type == 1) {
        final PermissionGuideManager pgm = PermissionGuideManager.getInstance();
        pgm.launchGuide(view.getContext(), pgm.protectIntent);
      } else {
        if (row == null || imageView == null) {
          return;
        }
        if (row.getContext() == null) {
          return;
        }
        final PermissionGuideManager pgm = PermissionGuideManager.getInstance();
        pgm.launchGuide(row.getContext(), pgm.autoStartIntent);
      }

      // A PermissionGuideAlertDialog updates the row itself; any other dialog gets both icons
      // swapped 100 ms later on imageView's handler.
      if (dialog instanceof PermissionGuideAlertDialog) {
        final PermissionGuideAlertDialog rpDialog = (PermissionGuideAlertDialog) dialog;
        rpDialog.onPermissionRowClicked(view);
      } else {
        imageView.postDelayed(new Runnable() {
          @Override public final void run() {
            imageView.setImageResource(R.drawable.pg_ic_permission_checked);
            checkedImageView.setImageResource(imageResId);
          }
        }, 100L);
      }

      // With dismissWhenEmpty false the key is removed at once and the dialog is left open.
      if (!PermissionRowHelper.this.dismissWhenEmpty) {
        PermissionRowHelper.this.pendingKeys.remove(key);
      } else {
        // Otherwise removal waits 300 ms, after the 100 ms icon swap, and the dialog is dismissed
        // only when that was the last key, it is still showing, and context is an Activity that is
        // neither finishing nor destroyed, so a dialog whose activity is going away is left alone.
        imageView.postDelayed(new Runnable() {
          @Override public final void run() {
            PermissionRowHelper.this.pendingKeys.remove(key);
            boolean isFinishing = false;
            boolean isDestroyed = false;
            if (context instanceof Activity) {
              isFinishing = ((Activity) context).isFinishing();
              isDestroyed = ((Activity) context).isDestroyed();
            }
            if (PermissionRowHelper.this.pendingKeys.size() == 0
                && dialog.isShowing()
                && context instanceof Activity
                && !isFinishing
                && !isDestroyed) {
              dialog.dismiss();
            }
          }
        }, 300L);
      }
    }
  }
}
