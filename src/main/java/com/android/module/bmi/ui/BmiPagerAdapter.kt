/*
 * Adapter for a three-page pager, serving the history, trends and analysis fragments by position.
 */
package com.android.module.bmi.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * BMI首页ViewPager2适配器
 * 提供历史、趋势、分析三个子页面
 */
class BmiPagerAdapter(activity: FragmentActivity)
    : FragmentStateAdapter(activity) {

    /**
     * 创建对应位置的子页面Fragment
     * @param pos 位置索引
     */
    override fun createFragment(pos: Int): Fragment {
        // Position 0 and any out-of-range position both fall to history; each call creates a new
        // instance reflectively, which needs a public no-argument constructor.
        return when (pos) {
            1 -> BmiTrendsFragment::class.java
            2 -> BmiAnalysisFragment::class.java
            else -> BmiHistoryFragment::class.java
        }.newInstance()
    }

    /**
     * 返回页面总数
     */
    override fun getItemCount(): Int = 3
}
