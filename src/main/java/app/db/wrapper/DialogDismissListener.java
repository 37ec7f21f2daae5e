/*
 * A dismiss listener that stores a PermissionRowHelper as owner; its onDismiss ignores the
 * dismissed dialog.
 */
package app.db.wrapper;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final PermissionRowHelper owner;

  public DialogDismissListener(PermissionRowHelper owner) {
    this.owner = owner;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    // Dismissing the dialog needs no further handling.
  }
}
