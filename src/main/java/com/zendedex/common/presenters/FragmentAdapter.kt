/*
 * Supplies a ViewPager2 with a list of fragments that callers set from outside. setFragments
 * replaces that list, and each page's item id is its fragment's hash code.
 */
package com.zendedex.common.presenters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {
    private val pages = mutableListOf<Fragment>()

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter uses this to decide whether a kept fragment still has a page, so
        // ids missing from pages are dropped.
        return pages.map { it.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    // Item ids are the fragments' hash codes, matching containsItem
    override fun getItemId(position: Int): Long {
        return pages[position].hashCode().toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(fragments: List<Fragment>) {
        // An empty list is ignored, so the adapter keeps its previous pages instead of going
        // blank.
        if (!fragments.isEmpty()) {
            pages.clear()
            pages.addAll(fragments)
            notifyDataSetChanged()
        }
    }
}
