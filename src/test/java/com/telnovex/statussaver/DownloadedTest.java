/*
 * Covers the downloaded-files screen opened from the home drawer. It checks the WhatsApp tab's
 * image and video pages over the download folder, deletion with Yes and with No, and the Instagram
 * tab's ordering, empty view and preview. Each test writes its files before opening the screen,
 * because the pages read the folders when they are built.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnovex.statussaver.activity.DownloadedActivity;
import com.telnovex.statussaver.activity.HomeActivity;
import com.telnovex.statussaver.activity.PreviewActivity;
import com.telnovex.statussaver.util.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class DownloadedTest extends AppTest {

    private static DownloadedActivity openDownloaded() {
        HomeActivity home = startHome();
        // The click only queues the intent, and startNext then builds DownloadedActivity from it.
        click(home.findViewById(R.id.lyContactUs));
        return startNext(home, DownloadedActivity.class);
    }

    private static View instagramTab(DownloadedActivity downloaded) {
        click(downloaded.findViewById(R.id.lyInstagram));
        // This tab's fragment sits directly in framelayout, without child pages, so its own view
        // holds the grid and the empty view.
        return downloaded.getSupportFragmentManager().findFragmentById(R.id.framelayout).getView();
    }

    @Test
    public void savedFilesAreListedPreviewedAndDeleted() throws Exception {
        // One byte is enough: the grid only has to list the file, and what Glide loads from it is
        // never checked.
        File saved = write(AppConstants.whatsAppDownloadDir, "x.jpg", new byte[]{1});
        DownloadedActivity downloaded = openDownloaded();
        RecyclerView images = grid(page(downloaded, 0));
        assertEquals(1, images.getAdapter().getItemCount());

        click(images.getChildAt(0).findViewById(R.id.imgPhotos));
        // peek leaves the intent queued so startNext below can still take it.
        Intent open = shadowOf(downloaded).peekNextStartedActivity();
        // "D" is ArticalAdapterDelete's flag, and the preview hides its download button for it.
        assertEquals("D", open.getStringExtra("Flag"));
        assertEquals(Uri.fromFile(saved).toString(), open.getStringExtra("FileShare"));
        PreviewActivity preview = startNext(downloaded, PreviewActivity.class);
        assertEquals(View.GONE, preview.findViewById(R.id.imgDownload).getVisibility());

        // The same cell's download icon now carries the delete listener. Nothing is removed until
        // tvYes is clicked.
        click(images.getChildAt(0).findViewById(R.id.imgDownload));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tvYes));
        assertFalse(saved.exists());
        // Both the file on disk and the adapter's list lose the item, so the count goes from 1 to
        // 0.
        assertEquals(0, images.getAdapter().getItemCount());

        click(downloaded.findViewById(R.id.imgDrawer));
        // On this screen imgDrawer finishes the activity.
        assertTrue(downloaded.isFinishing());
    }

    @Test
    public void whatsappPagesSplitImagesFromVideosOnceAndNoKeepsTheFile() throws Exception {
        write(AppConstants.whatsAppDownloadDir, "x.jpg", new byte[]{1});
        File video = write(AppConstants.whatsAppDownloadDir, "y.mp4", new byte[]{2});
        DownloadedActivity downloaded = openDownloaded();
        // Rebuilding the views makes each page fill its grid again. The counts of 1 below show
        // that a second build lists no file twice.
        recreatePages(downloaded);
        assertEquals(1, grid(page(downloaded, 0)).getAdapter().getItemCount());
        RecyclerView videos = grid(page(downloaded, 1));
        assertEquals(1, videos.getAdapter().getItemCount());
        // y.mp4's suffix makes its cell show the play badge.
        assertEquals(View.VISIBLE, videos.getChildAt(0).findViewById(R.id.playIcon).getVisibility());

        click(videos.getChildAt(0).findViewById(R.id.imgDownload));
        Dialog ask = ShadowDialog.getLatestDialog();
        // tvNo closes the dialog and leaves the file, the list and the count unchanged.
        click(ask.findViewById(R.id.tvNo));
        assertFalse(ask.isShowing());
        assertTrue(video.exists());
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    @Test
    public void instagramTabListsNewestFirstAndPreviewsWithAContentUri() throws Exception {
        File older = write(AppConstants.instagramDownloadDir, "older.jpg", new byte[]{1});
        File newer = write(AppConstants.instagramDownloadDir, "newer.mp4", new byte[]{2});
        // Set times make the order independent of write order. 2,000,000 ms is later than
        // 1,000,000 ms, so newer.mp4 must come first.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        DownloadedActivity downloaded = openDownloaded();
        RecyclerView grid = grid(instagramTab(downloaded));
        assertEquals(2, grid.getAdapter().getItemCount());
        // Cell 0 is newer.mp4 with its badge, and cell 1 is older.jpg without one.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.playIcon).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(1).findViewById(R.id.playIcon).getVisibility());

        click(grid.getChildAt(1).findViewById(R.id.imgPhotos));
        // "DI" is the flag of the Instagram tab's cells, and the preview hides its download button
        // for it as well.
        assertEquals("DI", shadowOf(downloaded).peekNextStartedActivity().getStringExtra("Flag"));
        PreviewActivity preview = startNext(downloaded, PreviewActivity.class);
        assertEquals(View.GONE, preview.findViewById(R.id.imgDownload).getVisibility());
        click(preview.findViewById(R.id.imgShareImage));
        // The share goes out wrapped in a chooser, so the real send intent is the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.whatapp.statussaver", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/older.jpg"));
    }

    @Test
    public void anEmptyInstagramFolderShowsTheEmptyView() {
        DownloadedActivity downloaded = openDownloaded();
        View tab = instagramTab(downloaded);
        // With an empty folder the tab shows llNoDataFound and removes the grid from layout
        // altogether.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recyclerView).getVisibility());
    }
}
