/*
 * A FrameLayout that takes the CircularRevealWidget role. Its final draw and isOpaque pass
 * straight to FrameLayout, and actualDraw and actualIsOpaque expose those same FrameLayout
 * versions through the widget interface.
 */
package app.reveal;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * A frame layout implementation of {@link CircularRevealWidget}.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

  protected CircularRevealFrameLayout() {
    super(null);
  }

  @Override
  public final void buildCircularRevealCache() {
    throw null;
  }

  @Override
  @SuppressLint("MissingSuperCall")
  public final void draw(@NonNull Canvas canvas) {
    super.draw(canvas);
  }

  @Override
  public int getCircularRevealScrimColor() {
    throw null;
  }

  @Nullable
  @Override
  public RevealInfo getRevealInfo() {
    throw null;
  }

  @Override
  public final boolean isOpaque() {
    return super.isOpaque();
  }

  @Override
  public final void destroyCircularRevealCache() {
    throw null;
  }

  @Override
  public void setRevealInfo(@Nullable RevealInfo revealInfo) {
    throw null;
  }

  @Nullable
  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    throw null;
  }

  @Override
  public void actualDraw(Canvas canvas) {
    super.draw(canvas);
  }

  @Override
  public boolean actualIsOpaque() {
    return super.isOpaque();
  }
}
