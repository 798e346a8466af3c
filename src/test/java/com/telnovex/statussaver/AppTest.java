/*
 * Base for the UI tests. Before each test it resets the external storage folder. Its helpers write
 * files, drain the main looper, click, lay out a grid, reach the pages of the shown tab, and start
 * HomeActivity or the activity last requested. Tests call these in sequence and idle after each
 * step, so posted work has run before any assertion.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnovex.statussaver.activity.HomeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Gives every test the same external storage folder, emptied first: AppConstants reads it once
 * per class load, so it must not move between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Resolved once against the working directory, so every test and every class load sees the
     * same path.
     */
    static final File STORAGE = new File("target/storage").getAbsoluteFile();

    @Before
    public void emptyStorage() {
        // Emptying it first keeps files from one test out of the next test's grids.
        delete(STORAGE);
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
    }

    /**
     * Depth first: children are deleted before their folder, because File.delete fails on a
     * non-empty directory. listFiles returns null for a plain file or a missing path, which ends
     * the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static File write(String dir, String name, byte[] bytes) throws IOException {
        File file = new File(dir, name);
        // Creates the whole folder chain, so a test can write into an AppConstants folder the app
        // has not made yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    static void idle() {
        // Runs tasks already due on the main looper, including those they post. Delayed tasks stay
        // queued, which is why HomeActivityTest uses idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idling after each click also lets ButterKnife's debounce take the next click. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The grid shown in page, laid out so that its cells exist. */
    static RecyclerView grid(View page) {
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Exactly 720 by 1280. Without a measure and layout the RecyclerView has no children, and
        // getChildAt returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    /** The pages of the tab that framelayout shows. */
    static FragmentManager pages(FragmentActivity activity) {
        // Requires a fragment in framelayout that holds its pages in its child fragment manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout).getChildFragmentManager();
    }

    /** The view of the shown tab's page at index 0 (Images) or 1 (Videos). */
    static View page(FragmentActivity activity, int index) {
        return pages(activity).getFragments().get(index).getView();
    }

    /** Destroys and recreates the view of each page of the shown tab, as paging away and back does. */
    static void recreatePages(FragmentActivity activity) {
        FragmentManager pages = pages(activity);
        for (Fragment page : pages.getFragments()) {
            // commitNow runs each detach and attach at once. When the loop ends, every page has
            // run onDestroyView and onCreateView, and the fragment instances and their fields have
            // survived.
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
        }
    }

    static HomeActivity startHome() {
        // setup runs create, start, resume and visible. The idle then runs what those steps
        // posted.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Starts the activity that from asked for last, with its intent, as the system would. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // getNextStartedActivity also removes the intent from the queue. peekNextStartedActivity,
        // used in the tests, leaves it there for this call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the activity last requested is of another type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
