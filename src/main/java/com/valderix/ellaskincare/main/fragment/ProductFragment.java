/*
 * Builds the product screen's view each time it is created. Four banner drawables go into a
 * SliderLayout that uses the layout's custom indicator. Each category in
 * AppCache.productCategories gets its own ProductListFragment, which receives the category in a
 * bundle. The same index feeds a title passed through FormatUtils.capitalizeWords into
 * ViewPagerAdapter. The TabLayout is then bound to the pager, its tab text is switched to a font
 * asset, and it picks fixed or scrollable mode by category count.
 */
package com.valderix.ellaskincare.main.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.b.d;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.adapter.ViewPagerAdapter;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.util.FormatUtils;

/**
 * Product screen: a fixed four-banner slider above one tab per entry in AppCache.productCategories.
 */
public final class ProductFragment extends BaseFragment {

    SliderLayout slider;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_product, container, false);

        // The font asset is loaded again on every view creation.
        Typeface typeface = Typeface.createFromAsset(a().getAssets(), "fonts/Gotham-Medium.otf");

        slider = (SliderLayout) layout.findViewById(R.id.sld_promo);
        slider.setCustomIndicator((PagerIndicator) layout.findViewById(R.id.custom_indicator));

        d slide1 = new d(a());
        slide1.a(R.drawable.banner1);
        slider.a(slide1);

        d slide2 = new d(a());
        slide2.a(R.drawable.banner2);
        slider.a(slide2);

        d slide3 = new d(a());
        slide3.a(R.drawable.banner3);
        slider.a(slide3);

        d slide4 = new d(a());
        slide4.a(R.drawable.banner4);
        slider.a(slide4);

        viewPager = (ViewPager) layout.findViewById(R.id.vp_product);
        // Categories are read only here, so a change to AppCache.productCategories shows once the
        // view is rebuilt.
        ViewPagerAdapter adapter = new ViewPagerAdapter(b());
        // Tab i lists category i. For example, categories [face, body] give tab 0 for face and tab
        // 1 for body.
        for (int i = 0; i < AppCache.productCategories.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("category", AppCache.productCategories.get(i));
            ProductListFragment fragment = new ProductListFragment();
            fragment.a(bundle);
            String title = FormatUtils.capitalizeWords(AppCache.productCategories.get(i));
            // The two lists are appended in the same step, so each title keeps the index of its
            // fragment.
            adapter.fragments.add(fragment);
            adapter.fragmentTitles.add(title);
        }
        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) layout.findViewById(R.id.tab_product);
        // setupWithViewPager makes the tabs from the adapter. It must run after setAdapter and
        // before applyTabTypeface, which walks the tab views it creates.
        tabLayout.setupWithViewPager(viewPager);
        applyTabTypeface(tabLayout, typeface);

        // Up to five categories fit in fixed mode. Six or more scroll, e.g. 6 categories gives
        // MODE_SCROLLABLE.
        if (AppCache.productCategories.size() > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        else
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

        return layout;
    }

    /**
     * Casts the first child of tabLayout to a ViewGroup of tab views. It then sets typeface on
     * each TextView that is a direct child of a tab. Deeper descendants are not visited.
     */
    private static void applyTabTypeface(TabLayout tabLayout, Typeface typeface) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    @Override
    public final void q() {
        super.q();
    }
}
