/*
 * Holds the optional animated sources for one layer transform: anchor point, position, rotation,
 * opacity, scale, start and end opacity, skew and skew angle. All are fixed at construction. A
 * null field means no source was given for that property. As a LayerContentFactory it can be asked
 * for drawable content.
 */
package app.animation.value;

import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.compose.ui.graphics.r_2;

import app.animation.content.LayerContent;
import app.animation.model.LayerContentFactory;

import com.airbnb.lottie.l_2;

public final class AnimatableTransform implements LayerContentFactory {

    @Nullable
    public final r_2 anchorPoint;
    @Nullable
    public final AnimatableValue<PointF, PointF> position;
    @Nullable
    public final PathKeyframeSource rotation;
    @Nullable
    public final ScalarKeyframeSource opacity;
    @Nullable
    public final IntegerKeyframeSource scale;
    @Nullable
    public final ScalarKeyframeSource startOpacity;
    @Nullable
    public final ScalarKeyframeSource endOpacity;
    @Nullable
    public final ScalarKeyframeSource skew;
    @Nullable
    public final ScalarKeyframeSource skewAngle;

    /**
     * Builds a transform in which every property source is null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(@Nullable r_2 anchorPoint, @Nullable AnimatableValue<PointF, PointF> position,
                               @Nullable PathKeyframeSource rotation, @Nullable ScalarKeyframeSource opacity, @Nullable IntegerKeyframeSource scale,
                               @Nullable ScalarKeyframeSource startOpacity, @Nullable ScalarKeyframeSource endOpacity, @Nullable ScalarKeyframeSource skew, @Nullable ScalarKeyframeSource skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    /**
     * Returns null for any drawable and layer, so callers must expect no content from a transform.
     */
    @Override
    @Nullable
    public final LayerContent createContent(l_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        return null;
    }
}
