package ui.swipe;

import accessibility.ViewCommand;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewcompat.ViewSupport;

// Command that moves a dismissable view out of sight, hides it and tells the behavior's dismiss listener
public final class SwipeDismissListener implements ViewCommand {
   public final SwipeDismissBehavior behavior;

   public SwipeDismissListener(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final boolean dismissView(@NonNull View view) {
      SwipeDismissBehavior behavior = this.behavior;
      if (!behavior.canSwipeDismissView(view)) {
         return false;
      } else {
         boolean rtl = ViewSupport.LayoutDirectionApi.getLayoutDirection(view) == 1;
         int swipeDirection = behavior.swipeDirection;
         // Direction 0 in RTL or direction 1 in LTR moves the view to the left
         boolean dismissToLeft = swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl;

         int distance = view.getWidth();
         view.offsetLeftAndRight(dismissToLeft ? -distance : distance);
         view.setAlpha(0F);
         if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
         }
         return true;
      }
   }
}
