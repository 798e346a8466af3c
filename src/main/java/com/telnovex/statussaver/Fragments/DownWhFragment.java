/*
 * Hosts a two-tab pager of downloaded WhatsApp images and videos, built by HomePagerAdapter with
 * type 1. A custom indicator view slides under the tabs. Its width is one tab's share of the
 * TabLayout width, measured after layout by a posted runnable. The page-scroll listener then moves
 * the indicator's left margin by that width times the fractional page position. indicatorWidth is
 * shared between those two callbacks.
 */
package com.telnovex.statussaver.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnovex.statussaver.Adapter.HomePagerAdapter;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseFragment;

public class DownWhFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.indicator)
    View mIndicator;
    @BindView(R.id.tebCateegory)
    TabLayout tebCateegory;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    HomePagerAdapter pagerAdapter;
    /**
     * The pixel width of one tab. It stays 0 until the posted runnable has run.
     */
    private int indicatorWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_down_wh, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Type 1 selects the download fragments. The child fragment manager makes the page
        // fragments belong to this fragment, not the activity.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), 1);
        viewpager.setAdapter(pagerAdapter);
        tebCateegory.setupWithViewPager(viewpager);
        // size the indicator to one tab once the layout is measured
        tebCateegory.post(new Runnable() {
            @Override
            public void run() {
                // For example, a 1080-pixel TabLayout with 2 tabs gives a 540-pixel indicator.
                indicatorWidth = tebCateegory.getWidth() / tebCateegory.getTabCount();
                // The cast requires the indicator's parent in the layout to be a FrameLayout.
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;
                mIndicator.setLayoutParams(indicatorParams);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                // position plus positionOffset gives the fractional page index: halfway from page
                // 0 to page 1 is 0.5, so with 540-pixel tabs the margin is 270. If scrolling
                // happens before the posted runnable has run, the width is still 0 and the margin
                // stays 0.
                params.leftMargin = (int) (indicatorWidth * (positionOffset + position));
                mIndicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, so nothing may touch them after the view is destroyed.
        unbinder.unbind();
    }
}
