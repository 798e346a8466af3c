/*
 * Lets the user choose the two download folders held in AppConstants.whatsAppDownloadDir and
 * AppConstants.instagramDownloadDir. onCreate shows the current values in the two text views, and
 * each folder icon opens the system directory picker with request code 1 or 2. onActivityResult
 * turns the picked tree URI into a path through UriPathHelper. It then writes that path to the
 * matching text view and to the AppConstants field, which PreviewActivity's download reads.
 */
package com.telnovex.statussaver.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.util.AppConstants;
import com.telnovex.statussaver.util.UriPathHelper;
import com.telnovex.statussaver.widgets.DTextView;

public class SettingActivity extends BaseActivity {

    /**
     * Builds the document URI of the picked tree's root from its tree document id, because a tree
     * URI names the tree rather than a document, and passes that URI to UriPathHelper.resolvePath.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private String getPathFromUri(Uri treeUri) {
        String path;
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri));
        path = UriPathHelper.resolvePath(this, docUri);
        Log.e("SettingActivity", "onActivityResult: " + path);
        return path;
    }

    /**
     * The request code comes back unchanged in onActivityResult and decides which folder setting
     * the result updates.
     */
    private void openDirectoryPicker(int code) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        String chooseDirectoryString = "Choose directory";
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivityForResult(Intent.createChooser(intent, chooseDirectoryString), code);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a cancelled picker returns no data
        if (data == null) {
            return;
        }
        // Code 1 comes from imgWhatsAppFolder and code 2 from imgInstaFolder; any other code is
        // ignored.
        if (requestCode == 1) {
            String path = getPathFromUri(data.getData());
            etWhatsAppPath.setText(path);
            // The shared static field changes at once, so a download started afterwards in
            // PreviewActivity copies into the new folder.
            AppConstants.whatsAppDownloadDir = path;
        } else if (requestCode == 2) {
            String path = getPathFromUri(data.getData());
            etInstaPath.setText(path);
            AppConstants.instagramDownloadDir = path;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overrideForwardTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        context = this;
        // The drawer icon is swapped for a back arrow, and its click runs onBackPressed, which
        // also plays BaseActivity's transition.
        imgDrawer.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_arrow_white));
        tvTitle.setText("Setting");
        etInstaPath.setText(AppConstants.instagramDownloadDir);
        etWhatsAppPath.setText(AppConstants.whatsAppDownloadDir);
        imgDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @BindView(R.id.imgDrawer)
    ImageView imgDrawer;
    @BindView(R.id.tvTitle)
    DTextView tvTitle;
    @BindView(R.id.etWhatsAppPath)
    DTextView etWhatsAppPath;
    @BindView(R.id.imgWhatsAppFolder)
    ImageView imgWhatsAppFolder;
    @BindView(R.id.etInstaPath)
    DTextView etInstaPath;
    @BindView(R.id.imgInstaFolder)
    ImageView imgInstaFolder;
    private Context context;

    @OnClick({R.id.imgInstaFolder, R.id.imgWhatsAppFolder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgInstaFolder:
                openDirectoryPicker(2);
                break;
            case R.id.imgWhatsAppFolder:
                openDirectoryPicker(1);
                break;
        }
    }
}
