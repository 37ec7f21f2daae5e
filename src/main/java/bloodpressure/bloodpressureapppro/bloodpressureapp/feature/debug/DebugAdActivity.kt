/*
 * Debug screen for ads that shows a themed Compose list holding a single ad-inspector row.
 * initParams sets up the toolbar and its title, and initListeners switches AdDebugConfig off,
 * prepares the window, then fills the layout's ComposeView with the list.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import ads.AdDebugConfig
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.lazy.LazyColumn
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.DebugAdActivityBinding
import theme.AppTheme

/**
 * 调试页面 - 广告配置
 */
class DebugAdActivity : BaseActivity() {

    private val binding by viewBindingActivity(DebugAdActivityBinding::bind)

    override fun getLayoutId(): Int = R.layout.activity_debug_ad

    override fun initParams() {
        // Show toolbar
        setupToolbar()
        getToolbar()?.title = ij.a_2.k("", "")
    }

    override fun initListeners() {
        AdDebugConfig.enabled = false
        ij.a_2.setupWindow(this)
        binding.composeViewAdjust.setContent {
            AppTheme {
                LazyColumn {
                    // The activity itself is passed so the row can open the inspector on it.
                    item { AdListItem(this@DebugAdActivity) }
                }
            }
        }
    }
}
