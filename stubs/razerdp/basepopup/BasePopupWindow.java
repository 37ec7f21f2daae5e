// Stand-in for razerdp BasePopup's BasePopupWindow (io.github.razerdp:BasePopup 3.1.8 is on Maven Central, but the
// callers use its obfuscated members, which the served class doesn't have). A full-screen PopupWindow over the
// activity: m(layout) sets the content, e() returns it, c is the popup's settings (x: background drawable,
// o and l(flag, on): flags), g()/h() give the show/dismiss animations, n() runs when it shows, d(animate) dismisses.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Told when the popup has been dismissed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public abstract void onDismiss();
    }

    /** The popup's settings (BasePopupHelper). */
    public static final class Helper {
        /** Background drawn behind the content. */
        public Drawable x;
        /** Whether a touch outside the content dismisses the popup. */
        public boolean o;
        private int flags;

        /** Sets or clears a flag. */
        public void l(int flag, boolean on) {
            flags = on ? (flags | flag) : (flags & ~flag);
        }

        public boolean hasFlag(int flag) {
            return (flags & flag) != 0;
        }
    }

    public final Helper c = new Helper();

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow popupWindow;
    private View contentView;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        root.setOnClickListener(v -> {
            if (c.o) d(true);
        });
    }

    public Context getContext() {
        return context;
    }

    /** setContentView(layoutResId) */
    public void m(int layoutResId) {
        root.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutResId, root, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(contentView, lp);
    }

    /** getContentView() */
    public View e() {
        return contentView;
    }

    /** The show animation (onCreateShowAnimation). */
    protected Animation g() {
        return null;
    }

    /** The dismiss animation (onCreateDismissAnimation). */
    protected Animation h() {
        return null;
    }

    /** Called when the popup shows (onShowing). */
    public void n() {
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) return;
        root.setBackground(c.x);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation show = g();
        if (show != null && contentView != null) contentView.startAnimation(show);
        n();
    }

    /** dismiss(animate) */
    public void d(boolean animate) {
        if (!popupWindow.isShowing()) return;
        Animation dismiss = animate ? h() : null;
        if (dismiss == null || contentView == null) {
            popupWindow.dismiss();
            return;
        }
        dismiss.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(dismiss);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
