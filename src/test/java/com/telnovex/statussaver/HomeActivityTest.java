/*
 * Drives HomeActivity through its launcher entry, the storage permission result, the drawer, tab
 * switches, the rate, share, info and exit actions, and the back press. It checks the fragment in
 * framelayout, row colours and icons, started intents, dialogs, toasts, and the click counter kept
 * as "C" in default preferences. Interstitial requests are counted through their failed-load lines
 * under the AdMob log tag.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnovex.statussaver.Fragments.InstagramFragment;
import com.telnovex.statussaver.Fragments.WhatsappFragment;
import com.telnovex.statussaver.activity.HomeActivity;
import com.telnovex.statussaver.util.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class HomeActivityTest extends AppTest {

    private static Fragment shown(HomeActivity home) {
        // The fragment currently in framelayout. A tab click replaces it.
        return home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    private static int icon(HomeActivity home, int id) {
        // getCreatedFromResId returns the drawable's resource id, so icons are compared by
        // resource rather than by pixels.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int interstitialRequests() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
            // Each request leaves one failed-load line. Tests compare counts taken before and
            // after their clicks, so lines logged at startup cancel out.
            count += item.msg.startsWith("Interstitial ad failed to load") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void launcherStartsHomeWithWhatsappTab() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The manifest must make HomeActivity the launcher activity.
        assertEquals(HomeActivity.class.getName(), launcher.activityInfo.name);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, main).setup();
        idle();
        HomeActivity home = controller.get();

        assertTrue(shown(home) instanceof WhatsappFragment);
        // The tab strip's id is used as it stands in the layout.
        TabLayout tabs = home.findViewById(R.id.tebCateegory);
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        assertEquals("Whatsapp", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        // Startup creates the download folder inside the emptied storage.
        assertTrue(new File(AppConstants.downloadDir).isDirectory());
    }

    @Test
    public void storagePermissionIsAskedAndAGrantShowsWhatsappAgain() {
        HomeActivity home = startHome();
        // 7 is the request code for storage. The result calls below must pass the same code to be
        // handled.
        assertEquals(7, shadowOf(home).getLastRequestedPermission().requestCode);

        Fragment before = shown(home);
        // Only the grant result matters here, not the permission names. A denial keeps the same
        // fragment instance.
        home.onRequestPermissionsResult(7, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertSame(before, shown(home));
        // A grant puts in a new WhatsappFragment, so assertNotSame holds while the type stays the
        // same.
        home.onRequestPermissionsResult(7, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertNotSame(before, shown(home));
        assertTrue(shown(home) instanceof WhatsappFragment);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 20 ms give 800 ms of simulated time for the slide. computeScroll advances
        // the drawer's drag helper each step, as a frame would.
        for (int i = 0; i < 40; i++) {
            shadowOf(drawer.getHandler().getLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromItsIconAndHomeClosesIt() {
        HomeActivity home = startHome();
        DrawerLayout drawer = home.findViewById(R.id.lyDrawerMain);
        click(home.findViewById(R.id.imgDrawer));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // lyHome closes the drawer. isDrawerVisible turns false only once the drawer has fully
        // slid away.
        click(home.findViewById(R.id.lyHome));
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
    }

    @Test
    public void tabsSwapFragmentsRestyleAndCountClicksForInterstitials() {
        HomeActivity home = startHome();
        // Taken after startup, so only the clicks below are counted.
        int requests = interstitialRequests();

        click(home.findViewById(R.id.lyInstagram));
        assertTrue(shown(home) instanceof InstagramFragment);
        assertEquals("Instagram", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
        int selected = home.getResources().getColor(R.color.itemDrawer);
        // The chosen row gets the itemDrawer colour and the other row goes white.
        assertEquals(selected, ((ColorDrawable) home.findViewById(R.id.lyInstagram).getBackground()).getColor());
        assertEquals(home.getResources().getColor(R.color.white),
                ((ColorDrawable) home.findViewById(R.id.lyWhatsapp).getBackground()).getColor());
        assertEquals(home.getResources().getColor(R.color.white),
                ((TextView) home.findViewById(R.id.tvinsta)).getCurrentTextColor());
        // Icons swap between filled and outline versions with the selection.
        assertEquals(R.drawable.ic_instagram_fill, icon(home, R.id.imgInsta));
        assertEquals(R.drawable.ic_whatsapp, icon(home, R.id.imgWhats));

        click(home.findViewById(R.id.lyWhatsapp));
        assertTrue(shown(home) instanceof WhatsappFragment);
        assertEquals(selected, ((ColorDrawable) home.findViewById(R.id.lyWhatsapp).getBackground()).getColor());
        assertEquals(home.getResources().getColor(R.color.blackTrasparent),
                ((TextView) home.findViewById(R.id.tvinsta)).getCurrentTextColor());
        assertEquals(R.drawable.ic_instagram, icon(home, R.id.imgInsta));
        assertEquals(R.drawable.ic_whatsapp_gill, icon(home, R.id.imgWhats));
        // Counter trace: the Instagram and WhatsApp clicks leave C at 2 with no request. The next
        // click makes it 3 and requests one interstitial. Three more clicks end at 0 with one more
        // request, for a total of requests + 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("C", -1));
        assertEquals(requests, interstitialRequests());

        click(home.findViewById(R.id.lyInstagram));
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(home).getInt("C", -1));
        assertEquals(requests + 1, interstitialRequests());

        click(home.findViewById(R.id.lyWhatsapp));
        click(home.findViewById(R.id.lyWhatsapp));
        click(home.findViewById(R.id.lyWhatsapp));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(home).getInt("C", -1));
        assertEquals(requests + 2, interstitialRequests());
    }

    @Test
    public void rateUsOpensTheMarketOrToastsWithoutOne() {
        HomeActivity home = startHome();
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // is how the click reaches its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home.findViewById(R.id.lyRateUs));
        // The leading space is part of the app's message.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName()));
        // Registering any ResolveInfo for the market intent lets the same click start it instead.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        click(home.findViewById(R.id.lyRateUs));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(market.getData(), started.getData());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.lyShareApp));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith, because the share text has words before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }

    @Test
    public void rateDialogShowsTheFolderAndItsButtonsDismiss() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.imgInfo));
        Dialog rate = ShadowDialog.getLatestDialog();
        // The info dialog shows AppConstants.downloadDir as the save location.
        assertEquals(AppConstants.downloadDir, ((TextView) rate.findViewById(R.id.tvLocation)).getText().toString());
        click(rate.findViewById(R.id.tvLater));
        assertFalse(rate.isShowing());
        // Later only dismisses the dialog, and the activity keeps running.
        assertFalse(home.isFinishing());

        click(home.findViewById(R.id.imgInfo));
        rate = ShadowDialog.getLatestDialog();
        click(rate.findViewById(R.id.tvRateUs));
        assertFalse(rate.isShowing());
        // Rate us in the dialog both dismisses it and starts a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void exitDialogNoStaysYesFinishes() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.lyExit));
        Dialog exit = ShadowDialog.getLatestDialog();
        click(exit.findViewById(R.id.tvNo));
        assertFalse(exit.isShowing());
        // No only dismisses the dialog, and the activity stays.
        assertFalse(home.isFinishing());

        click(home.findViewById(R.id.lyExit));
        exit = ShadowDialog.getLatestDialog();
        click(exit.findViewById(R.id.tvYes));
        assertFalse(exit.isShowing());
        // Yes dismisses the dialog and finishes the activity.
        assertTrue(home.isFinishing());
    }

    /** The rate dialog comes at random, after about 59 starts in 100, so ten starts all but rule out chance. */
    @Test
    public void backWithoutALoadedInterstitialFinishesAndNoRateDialogFollows() {
        for (int i = 0; i < 10; i++) {
            // Captured before each start. If back or its delayed work shows a new dialog,
            // getLatestDialog changes and assertSame fails.
            Dialog before = ShadowDialog.getLatestDialog();
            Activity home = startHome();
            home.onBackPressed();
            assertTrue(home.isFinishing());
            // Advancing 1500 ms runs delayed tasks that back may have posted, which a plain idle
            // would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertSame(before, ShadowDialog.getLatestDialog());
        }
    }
}
