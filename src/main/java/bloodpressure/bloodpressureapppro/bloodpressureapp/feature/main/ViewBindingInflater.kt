/*
 * Builds a BottomBarCardBinding for an activity. The root comes from a_2.d, with the activity
 * passed twice, and is cast to ConstraintLayout. Each child view is then fetched by id through
 * findOrThrow, so a missing view aborts with a NullPointerException that names the resource, and
 * no half-filled binding is ever returned. The space and the loading view are checked for presence
 * but are not stored.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.BottomBarCardBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import com.android.framework.widget.BottomBar
import com.android.framework.widget.roundview.DJRoundLinearLayout
import com.android.framework.widget.roundview.DJRoundView
import strings.StringDecoder

class ViewBindingInflater : (ComponentActivity) -> BottomBarCardBinding {
    /**
     * Arguments are evaluated top to bottom. A root that is not a ConstraintLayout fails with
     * ClassCastException before any id lookup, and the first missing id in argument order is the
     * one reported.
     */
    override operator fun invoke(activity: ComponentActivity): BottomBarCardBinding =
        androidx.compose.animation.a_2.d("", "", activity, activity).let { root ->
            // Java constructor: arguments by position (root, card, card content, panel, bottom bar, insights dot,
            // tab container, mask, status view, history text, title text)
            BottomBarCardBinding(
                (root as ConstraintLayout)
                    .also { root.findOrThrow<Space>(R.id.space) },
                root.findOrThrow<CardView>(R.id.ad_card),
                // The loading view and the space are required by the layout but not kept in the binding
                root.findOrThrow<FrameLayout>(R.id.ad_layout)
                    .also { root.findOrThrow<LottieAnimationView>(R.id.ad_loading_view) },
                root.findOrThrow<DJRoundLinearLayout>(R.id.bottomLy),
                root.findOrThrow<BottomBar>(R.id.bottomNv),
                root.findOrThrow<DJRoundView>(R.id.dot_insights),
                root.findOrThrow<FrameLayout>(R.id.fl_tab_container),
                root.findOrThrow<DJRoundView>(R.id.mask),
                root.findOrThrow<FrameLayout>(R.id.top_status_view),
                root.findOrThrow<TextView>(R.id.tvHistory),
                root.findOrThrow<TextView>(R.id.tv_title),
            )
        }

    /**
     * findChildViewById searches the receiver's descendants but not the receiver itself, and it
     * returns null for a non-ViewGroup. A null result becomes an exception whose message ends with
     * the resource name, such as package:id/ad_card for R.id.ad_card.
     */
    private fun <T : View> View.findOrThrow(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException(StringDecoder.decodeString("", "") + resources.getResourceName(id))
}
