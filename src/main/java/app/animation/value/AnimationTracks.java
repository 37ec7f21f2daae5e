/*
 * Groups four optional per-axis tracks: path sources for x and y position and scalar sources for x
 * and y scale. They are set once in the constructor, and any of them may be null.
 */
package app.animation.value;

import androidx.annotation.Nullable;

public final class AnimationTracks {

    @Nullable
    public final PathKeyframeSource positionX;
    @Nullable
    public final PathKeyframeSource positionY;
    @Nullable
    public final ScalarKeyframeSource scaleX;
    @Nullable
    public final ScalarKeyframeSource scaleY;

    public AnimationTracks(@Nullable PathKeyframeSource positionX, @Nullable PathKeyframeSource positionY, @Nullable ScalarKeyframeSource scaleX, @Nullable ScalarKeyframeSource scaleY) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
