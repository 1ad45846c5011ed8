/*
 * Serves ViewPager2 pages from a fragment list supplied through setListFragment. Both the page
 * count and each page come straight from that list, which starts empty, so no pages show until it
 * is set.
 */
package com.module.config.views.activities.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var fragments: List<Fragment> = emptyList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setListFragment(fragments: List<Fragment>) {
        this.fragments = fragments
    }
}
