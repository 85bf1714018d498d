/*
 * Serves pages from two public lists that callers fill: getItem and getCount use fragments, and
 * getPageTitle uses fragmentTitles at the same index.
 */
package com.valderix.ellaskincare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple customized view pager adapter implementation
 */
public final class ViewPagerAdapter extends y {
    
    /**
     * Callers must add each fragment and its title together, in the same order; a position past
     * the end of fragmentTitles makes getPageTitle throw IndexOutOfBoundsException.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> fragmentTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public final int getCount() {
        // The page count comes from fragments alone, not from the titles.
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return fragmentTitles.get(position);
    }
}
