/*
 * Moves the text editor's ViewPager to the page whose index matches the newly selected tab's
 * position; unselecting or reselecting a tab changes nothing.
 */
package com.melneria.photocollagepro.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class GridMainTextEditorTabListener(
    private val textviewPager: ViewPager
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        textviewPager.currentItem = tab.position
    }
}
