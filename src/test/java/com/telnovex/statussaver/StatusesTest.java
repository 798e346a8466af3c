/*
 * Tests the WhatsApp statuses part of the home screen. Files written to the .Statuses folder under
 * external storage appear in the image page (0) or the video page (1), open in PreviewActivity,
 * and are saved into AppConstants.whatsAppDownloadDir or shared through a chooser. The native
 * graphics mode lets Bitmap.compress produce a real JPEG and lets the preview decode it. Files are
 * written before startHome is called.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.telnovex.statussaver.activity.HomeActivity;
import com.telnovex.statussaver.activity.PreviewActivity;
import com.telnovex.statussaver.util.AppConstants;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusesTest extends AppTest {

    private static String statuses() {
        // The folder the tests write statuses into before starting the home screen.
        return Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses";
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 8x8 bitmap compressed at quality 90 gives a small but valid JPEG, so the preview
        // has something to decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static void waitForDrawable(ImageView view) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep, about 5 seconds, until the image view has a
        // drawable.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void statusesAreListedPreviewedSavedAndShared() throws Exception {
        byte[] image = jpeg();
        File status = write(statuses(), "a.jpg", image);
        HomeActivity home = startHome();
        RecyclerView images = grid(page(home, 0));
        assertEquals(1, images.getAdapter().getItemCount());

        click(images.getChildAt(0).findViewById(R.id.imgPhotos));
        // peek leaves the intent queued, so it is still there for startNext below.
        Intent open = shadowOf(home).peekNextStartedActivity();
        assertEquals(status.getAbsolutePath(), open.getStringExtra("FilePath"));
        assertEquals("a.jpg", open.getStringExtra("FileName"));
        assertEquals(Uri.fromFile(status).toString(), open.getStringExtra("FileShare"));
        PreviewActivity preview = startNext(home, PreviewActivity.class);
        ImageView shown = preview.findViewById(R.id.imgPreview);
        assertEquals(View.VISIBLE, shown.getVisibility());
        waitForDrawable(shown);

        click(preview.findViewById(R.id.imgDownload));
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(image, Files.readAllBytes(new File(AppConstants.whatsAppDownloadDir, "a.jpg").toPath()));

        click(preview.findViewById(R.id.imgShareImage));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(status), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void imagesAndVideosAreSplitOnceAndOtherFilesLeftOut() throws Exception {
        write(statuses(), "a.jpg", jpeg());
        write(statuses(), "b.gif", new byte[]{1});
        write(statuses(), "c.mp4", new byte[]{2});
        write(statuses(), "notes.txt", new byte[]{3});
        HomeActivity home = startHome();
        recreatePages(home);
        // a.jpg and b.gif are images, c.mp4 is the only video and notes.txt is in neither list;
        // the counts after recreatePages must still be 2 and 1, so rebuilt pages list no file
        // twice.
        assertEquals(2, grid(page(home, 0)).getAdapter().getItemCount());
        RecyclerView videos = grid(page(home, 1));
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.getChildAt(0).findViewById(R.id.playIcon).getVisibility());
        // With a video listed, the video page hides its empty view.
        assertEquals(View.GONE, page(home, 1).findViewById(R.id.llNoDataFound).getVisibility());
    }

    @Test
    public void aMissingFolderShowsTheEmptyViewAndRefreshStopsTheSpinner() throws Exception {
        HomeActivity home = startHome();
        View images = page(home, 0);
        assertEquals(View.VISIBLE, images.findViewById(R.id.llNoDataFound).getVisibility());
        // With no statuses, the empty view shows and the refresh layout holding the grid is gone.
        assertEquals(View.GONE, images.findViewById(R.id.scrollView).getVisibility());

        SwipeRefreshLayout refresh = images.findViewById(R.id.scrollView);
        RecyclerView.Adapter before = ((RecyclerView) images.findViewById(R.id.recyclerView)).getAdapter();
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly instead of simulating a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // A refresh installs a new adapter rather than keeping the old one.
        assertTrue(before != ((RecyclerView) images.findViewById(R.id.recyclerView)).getAdapter());
        // The listener must also stop the spinner set just before.
        assertTrue(!refresh.isRefreshing());
    }

    @Test
    public void aVideoPlaysOnPlayAndPausesOnTap() throws Exception {
        File video = write(statuses(), "c.mp4", new byte[]{2});
        HomeActivity home = startHome();
        click(grid(page(home, 1)).getChildAt(0).findViewById(R.id.imgPhotos));
        PreviewActivity preview = startNext(home, PreviewActivity.class);
        VideoView player = preview.findViewById(R.id.videoPreview);
        View play = preview.findViewById(R.id.imgPlay);
        // For a video the image preview is hidden, while the player, play button and save icon
        // show.
        assertEquals(View.GONE, preview.findViewById(R.id.imgPreview).getVisibility());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.imgDownload).getVisibility());

        // Play starts the player and hides the button; tapping the player pauses it and shows the
        // button again.
        click(play);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        click(player);
        assertTrue(!player.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void aCellSavesAndSharesItsFile() throws Exception {
        File status = write(statuses(), "b.gif", new byte[]{4, 5, 6});
        HomeActivity home = startHome();
        View cell = grid(page(home, 0)).getChildAt(0);
        // A cell's own save icon copies the file without opening the preview.
        click(cell.findViewById(R.id.imgDownload));
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(AppConstants.whatsAppDownloadDir, "b.gif").toPath()));

        click(cell.findViewById(R.id.imgShare));
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Unlike the preview, a cell shares a content URI under this authority, ending in the file
        // name.
        assertEquals("com.whatapp.statussaver", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/b.gif"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
