/*
 * Reads a post link from etLink and fetches that page through apiService. It finds a media address
 * in the page's og meta tags, fetches that address, and writes the bytes to a file in
 * AppConstants.instagramDownloadDir. The two requests are chained: the second is enqueued inside
 * the first's BodyCallback. Both callbacks finish through endWith, which hides the progress dialog
 * opened on click and shows a toast. ButterKnife binds etLink and the click through
 * InstagramFragment_ViewBinding, and onDestroyView releases them.
 */
package com.telnovex.statussaver.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseFragment;
import com.telnovex.statussaver.util.AppConstants;
import com.telnovex.statussaver.util.RegexUtils;
import com.telnovex.statussaver.widgets.DEditText;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the photo or video of an Instagram post from its link into the Instagram download
 * folder. The page's og:video meta wins over its og:image.
 */
public class InstagramFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView. etLink is valid only between the two.
     */
    Unbinder unbinder;
    @BindView(R.id.etLink)
    DEditText etLink;

    /**
     * Returns "" when the page names neither a video nor an image. In an attribute, "&amp;"
     * stands for "&".
     */
    private String findMediaUrl(String page) {
        String url = RegexUtils.extractFirstGroup(page, "<meta[^>]+property=\"og:video\"[^>]+content=\"([^\"]+)\"");
        if (url.isEmpty()) {
            url = RegexUtils.extractFirstGroup(page, "<meta[^>]+property=\"og:image\"[^>]+content=\"([^\"]+)\"");
        }
        return url.replace("&amp;", "&");
    }

    private void endWith(String message) {
        // Both the success and the failure paths of the callbacks below end here, so the dialog
        // opened by onViewClicked is hidden on every outcome they cover.
        hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Retrofit answers on the main thread. A failed request or an error status ends with its
     * message.
     */
    private abstract class BodyCallback implements Callback<ResponseBody> {
        abstract void onBody(ResponseBody body) throws IOException;

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // An error status takes the same path as a network failure. For example, code 404
                // with message "Not Found" produces the toast "404 Not Found".
                if (!response.isSuccessful()) {
                    throw new IOException(response.code() + " " + response.message());
                }
                // An IOException thrown by onBody, such as a failed read of the body or a failed
                // file write, is also routed into onFailure.
                onBody(response.body());
            } catch (IOException e) {
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            endWith(t.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instagram, container, false);
        // This binds etLink and the tvDownload click. The returned Unbinder must be kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tvDownload)
    public void onViewClicked() {
        String link = etLink.getString();
        if (link.isEmpty()) {
            Toast.makeText(getActivity(), "Paste the post's link first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is shown only after the empty check, so the early return never leaves a
        // dialog open.
        showProgressDialog();
        apiService.fetch(link).enqueue(new BodyCallback() {
            @Override
            void onBody(ResponseBody page) throws IOException {
                // It is final because the inner callback uses it to name the saved file.
                final String mediaUrl = findMediaUrl(page.string());
                if (mediaUrl.isEmpty()) {
                    endWith("This post has no photo or video");
                    return;
                }
                // Enqueued from inside the first callback, so the media request starts only once
                // the page has arrived and produced an address.
                apiService.fetch(mediaUrl).enqueue(new BodyCallback() {
                    @Override
                    void onBody(ResponseBody media) throws IOException {
                        File dir = new File(AppConstants.instagramDownloadDir);
                        // mkdirs returns false when the folder already exists, and its result is
                        // ignored. If the folder still cannot be made, the FileOutputStream below
                        // throws and the flow ends in onFailure.
                        dir.mkdirs();
                        // The address's last segment, without its query, names the file.
                        String name = new File(StringUtils.substringBefore(mediaUrl, "?")).getName();
                        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                            // media.bytes() reads the whole body into memory before a single
                            // write.
                            out.write(media.bytes());
                        }
                        // Reached only after try-with-resources has closed the stream.
                        endWith("Downloaded Successfully");
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears etLink and the click listener. A second call would throw, as the binding's unbind
        // shows.
        unbinder.unbind();
    }
}
