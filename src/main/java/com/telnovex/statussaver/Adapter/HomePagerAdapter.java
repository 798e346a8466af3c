/*
 * Supplies the two pages of a tabbed pager, with titles "Images" and "Videos". tabType is fixed in
 * the constructor and decides which fragments fill the two pages: 0 gives WImageFragment and
 * WVideoFragment, and any other value gives DownloadWhatsappFragment and DownWhVideoFragment.
 */
package com.telnovex.statussaver.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnovex.statussaver.Fragments.DownWhVideoFragment;
import com.telnovex.statussaver.Fragments.DownloadWhatsappFragment;
import com.telnovex.statussaver.Fragments.WImageFragment;
import com.telnovex.statussaver.Fragments.WVideoFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private int tabType = 0;

    public HomePagerAdapter(FragmentManager fragmentManager, int type) {
        super(fragmentManager);
        tabType = type;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return tabType == 0 ? new WImageFragment() : new DownloadWhatsappFragment();
        } else if (position == 1) {
            return tabType == 0 ? new WVideoFragment() : new DownWhVideoFragment();
        }
        // getCount is 2, so the pager never asks for a position other than 0 or 1.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Images";
        } else if (position == 1) {
            return "Videos";
        }
        return null;
    }
}
