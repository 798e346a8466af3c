/*
 * Shows downloaded items in two tabs, hosting either a WhatsApp-tab fragment or an Instagram
 * fragment in the frame layout. onCreate binds the views, turns the drawer icon into a back arrow
 * and loads the WhatsApp tab. Clicks on the back arrow and on both tab rows reach onViewClicked
 * through the binding class. That method recolors the tab rows and swaps the hosted fragment
 * through replaceFragment.
 */
package com.telnovex.statussaver.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnovex.statussaver.Fragments.DownWhFragment;
import com.telnovex.statussaver.Fragments.DownloadInstagramFragment;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.widgets.DTextView;

public class DownloadedActivity extends BaseActivity {
    @BindView(R.id.imgDrawer)
    ImageView imgDrawer;
    @BindView(R.id.tvTitle)
    DTextView tvTitle;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.imgWhats)
    ImageView imgWhats;
    @BindView(R.id.tvwhats)
    DTextView tvwhats;
    @BindView(R.id.lyWhatsapp)
    LinearLayout lyWhatsapp;
    @BindView(R.id.imgInsta)
    ImageView imgInsta;
    @BindView(R.id.tvinsta)
    DTextView tvinsta;
    @BindView(R.id.lyInstagram)
    LinearLayout lyInstagram;
    @BindView(R.id.lyMainLinear)
    LinearLayout lyMainLinear;
    @BindView(R.id.lyDrawerMain)
    RelativeLayout lyDrawerMain;

    private Context context;

    /**
     * Swaps whatever fragment sits in the frame layout for the given one. The transaction is not
     * added to the back stack, so pressing back does not step back to a previously shown tab.
     * commit schedules the change on the main thread rather than running it at once.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the slide_from_right/slide_to_left animation is set for
        // the transition that follows.
        super.onBackPressed();
        overrideForwardTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded);
        ButterKnife.bind(this);

        context = DownloadedActivity.this;
        tvTitle.setText("Downloaded");
        imgDrawer.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_arrow_white));
        // Loads the WhatsApp tab as the default view; the tab rows keep the colors and icons from
        // the layout until one of them is clicked.
        replaceFragment(new DownWhFragment());
        // Overwrites the title set two lines above, so the title names the tab that was loaded by
        // default.
        tvTitle.setText("Whatsapp");

    }

    @OnClick({R.id.imgDrawer, R.id.lyWhatsapp, R.id.lyInstagram})
    public void onViewClicked(View view) {

        // Each tab branch recolors both rows so that only one looks selected. The chosen row gets
        // the itemDrawer background and white text, the other row gets a white background and dark
        // text, and the two icons swap drawables. A new fragment instance is created even when the
        // tapped tab is already showing.
        switch (view.getId()) {
            case R.id.imgDrawer:
                // The back arrow behaves exactly like the system back key, including the slide
                // transition.
                onBackPressed();
                break;
            case R.id.lyWhatsapp:
                lyWhatsapp.setBackgroundColor(getResources().getColor(R.color.itemDrawer));
                lyInstagram.setBackgroundColor(getResources().getColor(R.color.white));
                tvwhats.setTextColor(getResources().getColor(R.color.white));
                tvinsta.setTextColor(getResources().getColor(R.color.blackTrasparent));
                imgInsta.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram));
                imgWhats.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp_gill));
                replaceFragment(new DownWhFragment());
                tvTitle.setText("Whatsapp");
                break;
            case R.id.lyInstagram:
                lyInstagram.setBackgroundColor(getResources().getColor(R.color.itemDrawer));
                lyWhatsapp.setBackgroundColor(getResources().getColor(R.color.white));
                tvwhats.setTextColor(getResources().getColor(R.color.black));
                tvinsta.setTextColor(getResources().getColor(R.color.white));
                imgInsta.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram_fill));
                imgWhats.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp));

                replaceFragment(new DownloadInstagramFragment());
                tvTitle.setText("Instagram");
                break;
        }
    }
}
