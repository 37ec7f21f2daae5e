/*
 * Wraps one deferred action as a Runnable: the constructor fixes a target object and an action
 * code, and run() casts the target to the type that code expects and calls it.
 */
package app.ads.image;

import service.ServiceTask;

import core.AppComponent;

public final class TaskRunnable implements Runnable {
    // selects which action run() performs on the target
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Code 0 needs a ServiceTask target and every other code needs an AppComponent, so a
        // mismatched pair fails with ClassCastException only when run.
        switch (i) {
            case 0:
                ((ServiceTask) obj).execute();
                return;
            default:
                ((AppComponent) obj).appGraph.fontManagers.prefetchDefaultFontManager();
                return;
        }
    }
}
