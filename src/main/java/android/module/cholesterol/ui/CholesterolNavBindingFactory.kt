/*
 * Supplies the view binding for CholesterolNavActivity: it passes the activity to c_2.a and binds
 * the returned view with ActivityCholesterolNavBinding.bind, which throws if a required view is
 * missing.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.databinding.ActivityCholesterolNavBinding
import androidx.activity.ComponentActivity

class CholesterolNavBindingFactory : (ComponentActivity) -> ActivityCholesterolNavBinding {

    override fun invoke(activity: ComponentActivity): ActivityCholesterolNavBinding {
        val root = androidx.appcompat.property.c_2.a(activity)

        // bind 依次查找 ad_card、ad_holder、ad_layout、ad_loading_view、bg_recycler、composeView、iv_back、tv_title，
        // 缺失时抛出 "Missing required view with ID: ..." 的 NullPointerException
        return ActivityCholesterolNavBinding.bind(root)
    }
}
