/*
 * Runs the home screen's Instagram tab against a local MockWebServer whose dispatcher serves post
 * pages with og:image and og:video meta tags and the media those tags point at. A fresh server
 * starts before each test and shuts down after it, so request counts start at zero. download
 * drives the tab and returns the toast text. The tests then check that text, the bytes saved in
 * AppConstants.instagramDownloadDir and that no progress dialog stays open.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telnovex.statussaver.activity.DownloadedActivity;
import com.telnovex.statussaver.activity.HomeActivity;
import com.telnovex.statussaver.util.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class InstagramTest extends AppTest {
    private static final byte[] PHOTO = {1, 2, 3};
    private static final byte[] VIDEO = {4, 5};
    private final MockWebServer server = new MockWebServer();

    /** Post pages on the test's own host: "both" names a video and an image, "none" neither. */
    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Built from the running server's own address, so the meta tags point back at this
                // server whatever port it took.
                String media = server.url("/media/").toString();
                // The &amp; is an HTML entity, and only the unescaped /media/photo.jpg?size=1&x=2
                // is answered below, so a download succeeds only if the app decodes the entity
                // before requesting.
                String image = "<meta property=\"og:image\" content=\"" + media + "photo.jpg?size=1&amp;x=2\" />";
                String video = "<meta property=\"og:video\" content=\"" + media + "clip.mp4?x=1\" />";
                // getPath includes the query string, which is why the media cases match the full
                // path and query.
                switch (request.getPath()) {
                    case "/p/photo/":
                        return new MockResponse().setBody("<html><head>" + image + "</head></html>");
                    case "/p/both/":
                        return new MockResponse().setBody("<html><head>" + image + video + "</head></html>");
                    case "/p/none/":
                        return new MockResponse().setBody("<html><head><title>x</title></head></html>");
                    case "/media/photo.jpg?size=1&x=2":
                        return new MockResponse().setBody(new Buffer().write(PHOTO));
                    case "/media/clip.mp4?x=1":
                        return new MockResponse().setBody(new Buffer().write(VIDEO));
                    default:
                        // Any other path, such as /p/gone/, gets a 404.
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Types link into the Instagram tab, taps download, and waits for the answer's toast. */
    private static String download(String link) throws InterruptedException {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.lyInstagram));
        ((EditText) home.findViewById(R.id.etLink)).setText(link);
        // Clears earlier toasts so the wait below stops only on the toast for this tap.
        ShadowToast.reset();
        click(home.findViewById(R.id.tvDownload));
        // Polls at most 250 times with a 20 ms sleep, about 5 seconds, and returns null if no
        // toast came.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        Dialog progress = ShadowDialog.getLatestDialog();
        // Once the answer is in, the progress dialog must be closed; having no dialog at all also
        // passes.
        assertFalse(progress != null && progress.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPostsPhotoIsSavedAndListed() throws Exception {
        assertEquals("Downloaded Successfully", download(server.url("/p/photo/").toString()));
        // The saved name is photo.jpg, so the query string is dropped from the file name.
        assertArrayEquals(PHOTO, Files.readAllBytes(new File(AppConstants.instagramDownloadDir, "photo.jpg").toPath()));

        DownloadedActivity downloaded = Robolectric.buildActivity(DownloadedActivity.class).setup().get();
        click(downloaded.findViewById(R.id.lyInstagram));
        assertEquals(1, ((RecyclerView) downloaded.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aSecondTapBeforeTheAnswerLeavesNoDialogOpen() throws Exception {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.lyInstagram));
        ((EditText) home.findViewById(R.id.etLink)).setText(server.url("/p/photo/").toString());
        ShadowToast.reset();
        click(home.findViewById(R.id.tvDownload));
        // The second tap comes before the first answer, and the loop then waits for two toasts,
        // one per tap.
        click(home.findViewById(R.id.tvDownload));
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, ShadowToast.shownToastCount());
        // Checks every dialog ever shown, not only the latest, so a dialog left open by either tap
        // fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aVideoWinsOverTheImage() throws Exception {
        assertEquals("Downloaded Successfully", download(server.url("/p/both/").toString()));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(AppConstants.instagramDownloadDir, "clip.mp4").toPath()));
        assertFalse(new File(AppConstants.instagramDownloadDir, "photo.jpg").exists());
    }

    @Test
    public void aPostWithoutMediaOrLinkSavesNothing() throws Exception {
        assertEquals("This post has no photo or video", download(server.url("/p/none/").toString()));
        assertEquals("Paste the post's link first", download("  "));
        // One request in all, for the /p/none/ page: the blank link and the page without media
        // cause no further fetch.
        assertEquals(1, server.getRequestCount());
        // File.list gives null when the folder does not exist, so nothing may be created, not even
        // the folder.
        assertNull(new File(AppConstants.instagramDownloadDir).list());
    }

    @Test
    public void aFailedRequestToastsItsMessage() throws Exception {
        assertEquals("404 Client Error", download(server.url("/p/gone/").toString()));
        String unreachable = server.url("/p/photo/").toString();
        // Shutting the server down makes the same address unreachable; the error text varies, so
        // only a non-empty message is required.
        server.shutdown();
        String message = download(unreachable);
        assertFalse(message.isEmpty());
        assertNull(new File(AppConstants.instagramDownloadDir).list());
    }
}
