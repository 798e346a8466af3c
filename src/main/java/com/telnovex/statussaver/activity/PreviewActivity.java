/*
 * Shows one saved status file full screen, either as a video in a VideoView with a play overlay or
 * as an image loaded by Glide, and lets the user share it or copy it into
 * AppConstants.whatsAppDownloadDir. onCreate reads the intent extras and turns the shown path into
 * fileUri, which becomes a FileProvider URI for the "I" and "DI" flags. It hides the download
 * button for those flags and for "D", picks the video or image view, and starts loading a native
 * banner ad. When the ad loads, showNativeAd fills the banner container. Every ButterKnife-bound
 * click lands in onViewClicked, which goes back, calls shareFile, calls copyFile with the filePath
 * and fileName read in onCreate, or plays and pauses.
 */
package com.telnovex.statussaver.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.util.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; showNativeAd adds the inflated banner into the
     * view with this same id.
     */
    @BindView(R.id.native_banner_ad_container)
    NativeAdLayout nativeBannerAdContainer;
    private NativeAdLayout adContainer;
    private LinearLayout adView;
    private NativeBannerAd nativeBannerAd;
    /**
     * Mode passed in the "Flag" extra: "I" and "DI" switch fileUri to a FileProvider URI and hide
     * download, "D" only hides download, and any other value changes neither.
     */
    private String flag = "";

    /**
     * Called from onAdLoaded once the ad is ready. It unregisters any earlier view registration of
     * the ad, inflates native_banner_ad with attachToRoot false and then adds it, so the container
     * supplies the layout params. It then fills the text from the ad metadata and registers the
     * view for click and impression tracking.
     */
    private void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        // Add the Audience Network ad to the native ad view
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, adContainer);
        // Clears whatever the freshly inflated layout holds in the ad choices container before the
        // options view goes in at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the icon view is passed
        // separately so the ad library draws the ad icon into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Copies inputPath to outputPath + "/" + inputFile, creating outputPath and its parents first.
     * An existing file of that name is truncated and overwritten. The toast shows only after the
     * whole copy; an exception is logged and toasted as a failure. Both files are closed either
     * way. ArticalAdapter's cells save through here too.
     */
    public static void copyFile(Context context, String inputPath, String inputFile, String outputPath) {
        Log.e("PreviewActivity", "copyFile: " + inputPath);

        try {
            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            try (InputStream in = new FileInputStream(inputPath);
                 OutputStream out = new FileOutputStream(outputPath + "/" + inputFile)) {
                // Copies in 1024-byte chunks: a 2500-byte file takes reads of 1024, 1024 and 452
                // bytes before read returns -1. Each write uses the count just read, so the last
                // partial chunk writes no leftover bytes from the buffer.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                out.flush();
            }
            Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException fnfe1) {
            // FileNotFoundException covers both a missing inputPath and an output file that cannot
            // be created, for example when mkdirs above did not create the directory.
            Log.e("TAG", fnfe1.getMessage());
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any other I/O error during the copy lands here; the bytes already written stay in
            // the partly written output file.
            Log.e("TAG", e.getMessage());
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so BaseActivity's transition is applied while this
        // activity finishes.
        overrideForwardTransition();
    }

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgShareImage)
    ImageView imgShareImage;
    @BindView(R.id.imgDownload)
    ImageView imgDownload;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.videoPreview)
    VideoView videoPreview;

    /**
     * filePath and fileName come from the "FilePath" and "FileName" extras and are used only by
     * the download click, apart from the shown "FileShare" URI.
     */
    private String filePath;
    private String fileName;
    /**
     * Set to this in onCreate; copyFile's toast is shown on it.
     */
    Context context;
    /**
     * Starts as the parsed "FileShare" extra and may be replaced by a FileProvider URI in
     * onCreate; it is what the preview loads and what shareFile sends.
     */
    Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Binding must happen before any use of the @BindView fields below.
        ButterKnife.bind(this);
        context = this;
        // The "FileShare" extra is the path or URI string that is previewed and shared.
        String imgPath = getIntent().getStringExtra("FileShare");
        Log.e("PreviewActivity", "onCreate: " + imgPath);
        filePath = getIntent().getStringExtra("FilePath");
        fileName = getIntent().getStringExtra("FileName");
        flag = getIntent().getStringExtra("Flag");
        fileUri = Uri.parse(imgPath);
        Log.e("PreviewActivity", "onCreate: " + fileUri);
        // For "I" and "DI" the path of the parsed URI is wrapped as a content URI under the fixed
        // authority, so Glide, the VideoView and the share intent all get a content URI instead of
        // a file path.
        if (flag.equalsIgnoreCase("I")) {
            File newFile = new File(fileUri.getPath());
            fileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.whatapp.statussaver", newFile);
            imgDownload.setVisibility(View.GONE);
        }
        if (flag.equalsIgnoreCase("DI")) {
            File newFile = new File(fileUri.getPath());
            fileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.whatapp.statussaver", newFile);
            imgDownload.setVisibility(View.GONE);
        }
        // An empty flag leaves download visible; "D" hides it without changing fileUri.
        if (!flag.equalsIgnoreCase("")) {
            if (flag.equalsIgnoreCase("D")) {
                imgDownload.setVisibility(View.GONE);
            }
        }
        // The test is on the raw extra string and is case-sensitive, so "clip.mp4" is shown as
        // video while "clip.MP4" goes to the image branch.
        if (imgPath.endsWith(".mp4")) {
            imgPreview.setVisibility(View.GONE);
            videoPreview.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
            // The video is only set, not started; playback begins when imgPlay or the video is
            // tapped.
            videoPreview.setVideoURI(fileUri);
        } else {
            imgPreview.setVisibility(View.VISIBLE);
            videoPreview.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);
            Glide.with(PreviewActivity.this).load(fileUri).into(imgPreview);
        }
        //set the media controller in the VideoView
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoPreview);
        videoPreview.setMediaController(controller);
        videoPreview.requestFocus();

        videoPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once the player is prepared, this sets the controller and its anchor again each
                // time the player reports a new video size.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        videoPreview.setMediaController(controller);
                        controller.setAnchorView(videoPreview);
                    }
                });
            }
        });

        videoPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

        videoPreview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e("PreviewActivity", "onError: What " + what + " extra " + extra);
                // Returning false leaves the error unhandled, so the OnCompletionListener is
                // called afterwards.
                return false;
            }
        });

        // The ad is kept in a field so onAdLoaded can compare the loaded ad against it.
        nativeBannerAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("PreviewActivity", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("PreviewActivity", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("PreviewActivity", "Native ad is loaded and ready to be displayed!");
                // Ignores a load callback for any ad object other than the current nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                showNativeAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("PreviewActivity", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("PreviewActivity", "Native ad impression logged!");
            }
        });

        // Initiate a request to load an ad.
        nativeBannerAd.loadAd();
    }

    /**
     * Sends fileUri with a wildcard MIME type, so apps for both images and videos are offered.
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app open a content URI such as the
     * FileProvider one made for "I" and "DI".
     */
    private void shareFile() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share image File"));

    }

    @OnClick({R.id.imgBack, R.id.imgShareImage, R.id.imgDownload, R.id.videoPreview, R.id.imgPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgShareImage:
                shareFile();
                break;
            case R.id.imgDownload:

                // filePath is the source and fileName is the name of the copy inside
                // AppConstants.whatsAppDownloadDir, which SettingActivity can change at runtime.
                File originalFile = new File(filePath);
                File whatAppsStatusFolder = new File(AppConstants.whatsAppDownloadDir);
                if (!whatAppsStatusFolder.exists()) {
                    // mkdir creates only the last path segment; copyFile also calls mkdirs, which
                    // creates any missing parents as well.
                    whatAppsStatusFolder.mkdir();
                }
                copyFile(context, filePath, fileName, AppConstants.whatsAppDownloadDir);
                break;
            case R.id.videoPreview:
                // A tap while the video is playing pauses it, brings the play overlay back and
                // stops here.
                if (videoPreview.isPlaying()) {
                    videoPreview.pause();
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                }
                // a tap on a paused video falls through to start playback
            case R.id.imgPlay:
                // Starts or resumes from the current position and hides the overlay until the next
                // pause.
                videoPreview.start();
                imgPlay.setVisibility(View.GONE);
                break;
        }
    }
}
