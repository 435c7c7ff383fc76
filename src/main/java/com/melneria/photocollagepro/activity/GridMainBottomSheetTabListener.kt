/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab shows the pager page at the same
 * position, and unselecting or reselecting does nothing.
 */
package com.melneria.photocollagepro.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class GridMainBottomSheetTabListener(
    private val viewPager: ViewPager
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(
        tab: TabLayout.Tab
    ) {
        viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

}
