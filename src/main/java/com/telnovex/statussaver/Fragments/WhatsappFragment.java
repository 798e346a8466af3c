/*
 * Hosts a tabbed pager whose pages come from HomePagerAdapter, with a custom indicator view that
 * slides under the tabs. After binding, the pager is linked to the TabLayout and the indicator is
 * sized to one tab once the tabs have been laid out. Each scroll event then moves the indicator's
 * left margin in step with the pager. indicatorWidth is the state shared by the posted sizing task
 * and the scroll listener.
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

public class WhatsappFragment extends BaseFragment {

    @BindView(R.id.tebCateegory)
    TabLayout tebCateegory;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    View mIndicator;
    HomePagerAdapter adapter;
    /**
     * Width of one tab in pixels. It stays 0 until the posted task runs, so scroll events before
     * then leave the indicator at the left edge.
     */
    private int indicatorWidth;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whatsapp, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        adapter = new HomePagerAdapter(getChildFragmentManager(), 0);
        viewpager.setAdapter(adapter);
        tebCateegory.setupWithViewPager(viewpager);
        // Posted so it runs after layout, since getWidth returns 0 before that. For a 1080-pixel
        // tab bar with 3 tabs the indicator is 360 pixels wide.
        tebCateegory.post(new Runnable() {
            @Override
            public void run() {
                indicatorWidth = tebCateegory.getWidth() / tebCateegory.getTabCount();

                // The cast requires the indicator's parent to be a FrameLayout.
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;
                mIndicator.setLayoutParams(indicatorParams);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
                // position plus positionOffset is the fractional page index. Halfway from page 0
                // to page 1 with 360-pixel tabs gives a margin of 180.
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
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
