/*
 * Drives the settings screen's two folder icons. Each icon starts a document-tree picker for a
 * result, and the tests answer it with a tree URI, then check the shown path and the matching
 * static AppConstants folder. keepFolders saves both static folders before each test and
 * restoreFolders puts them back after, since a pick changes state that later tests read. One test
 * also saves a status from PreviewActivity to show that the picked folder takes the next save.
 */
package com.telnovex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.telnovex.statussaver.activity.HomeActivity;
import com.telnovex.statussaver.activity.PreviewActivity;
import com.telnovex.statussaver.activity.SettingActivity;
import com.telnovex.statussaver.util.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

public class SettingTest extends AppTest {
    private String whatsAppDir;
    private String instagramDir;

    @Before
    public void keepFolders() {
        whatsAppDir = AppConstants.whatsAppDownloadDir;
        instagramDir = AppConstants.instagramDownloadDir;
    }

    @After
    public void restoreFolders() {
        AppConstants.whatsAppDownloadDir = whatsAppDir;
        AppConstants.instagramDownloadDir = instagramDir;
    }

    private static SettingActivity openSettings() {
        HomeActivity home = startHome();
        // The settings screen is opened from the lyAboutUs item.
        click(home.findViewById(R.id.lyAboutUs));
        return startNext(home, SettingActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the folder icon and answers the picker with the tree whose document id is given. */
    private static ShadowActivity.IntentForResult pick(SettingActivity settings, int icon, String documentId) {
        click(settings.findViewById(icon));
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        // Tree URIs of the external storage provider carry a document id made of a volume and a
        // relative path; Uri.encode escapes its colon and slashes so the id stays one path
        // segment.
        Intent tree = new Intent().setData(Uri.parse(
                "content://com.android.externalstorage.documents/tree/" + Uri.encode(documentId)));
        // Answers with the started intent, so the result comes back under the request code that
        // icon used.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, tree);
        return asked;
    }

    @Test
    public void aPickedWhatsappFolderTakesTheNextSave() throws Exception {
        SettingActivity settings = openSettings();
        assertEquals("Setting", text(settings, R.id.tvTitle));
        assertEquals(instagramDir, text(settings, R.id.etInstaPath));
        assertEquals(whatsAppDir, text(settings, R.id.etWhatsAppPath));

        ShadowActivity.IntentForResult asked = pick(settings, R.id.imgWhatsAppFolder, "primary:StatusBackup");
        // The WhatsApp icon asks with request code 1, the Instagram icon with 2.
        assertEquals(1, asked.requestCode);
        // The started intent wraps the ACTION_OPEN_DOCUMENT_TREE picker in EXTRA_INTENT, as a
        // chooser does.
        Intent picker = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // primary:StatusBackup maps to the primary external storage root plus /StatusBackup.
        String chosen = Environment.getExternalStorageDirectory() + "/StatusBackup";
        assertEquals(chosen, text(settings, R.id.etWhatsAppPath));
        assertEquals(chosen, AppConstants.whatsAppDownloadDir);
        // Picking one folder leaves the other unchanged.
        assertEquals(instagramDir, AppConstants.instagramDownloadDir);

        File status = write(STORAGE + "/WhatsApp/Media/.Statuses", "a.jpg", new byte[]{1});
        // These are the same extras the home grid sends when a status is opened.
        Intent open = new Intent().putExtra("FileShare", Uri.fromFile(status).toString())
                .putExtra("FilePath", status.getAbsolutePath()).putExtra("FileName", "a.jpg").putExtra("Flag", "");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        click(preview.findViewById(R.id.imgDownload));
        // The preview's save goes to the folder just picked.
        assertTrue(new File(chosen, "a.jpg").exists());

        click(settings.findViewById(R.id.imgDrawer));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theInstagramIconSetsItsFolderAndOtherVolumesLieUnderStorage() {
        SettingActivity settings = openSettings();
        assertEquals(2, pick(settings, R.id.imgInstaFolder, "1234-ABCD:Insta/Saved").requestCode);
        // A non-primary volume id maps under /storage, so 1234-ABCD:Insta/Saved becomes
        // /storage/1234-ABCD/Insta/Saved.
        assertEquals("/storage/1234-ABCD/Insta/Saved", text(settings, R.id.etInstaPath));
        assertEquals("/storage/1234-ABCD/Insta/Saved", AppConstants.instagramDownloadDir);
        assertEquals(whatsAppDir, AppConstants.whatsAppDownloadDir);

        // An empty relative path gives the storage root itself, with no trailing slash.
        pick(settings, R.id.imgWhatsAppFolder, "primary:");
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), AppConstants.whatsAppDownloadDir);
    }

    @Test
    public void aCancelledPickerChangesNothing() {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.imgInstaFolder));
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        // A cancel comes with null data; both the field and the shown path must keep their old
        // value.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(instagramDir, AppConstants.instagramDownloadDir);
        assertEquals(instagramDir, text(settings, R.id.etInstaPath));
    }
}
