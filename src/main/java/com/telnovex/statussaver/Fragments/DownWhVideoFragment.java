/*
 * Lists the files saved in the WhatsApp download directory and shows only the .mp4 ones in a
 * three-column grid through ArticalAdapterDelete. When that list is empty, the grid is hidden and
 * a no-data layout is shown instead. onCreateView scans the directory with listMediaFiles, filters
 * the results with keeps into videos, and hands that list to the adapter. A pull-to-refresh
 * rebuilds the adapter over the videos list that is already collected. The directory is scanned
 * again only when the view is recreated.
 */
package com.telnovex.statussaver.Fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnovex.statussaver.Adapter.ArticalAdapterDelete;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseFragment;
import com.telnovex.statussaver.util.AppConstants;

import java.io.File;
import java.util.ArrayList;

public class DownWhVideoFragment extends BaseFragment {
    private ArticalAdapterDelete adapter;
    /**
     * files holds every matching file in the directory, and videos is the filtered subset that the
     * adapter displays.
     */
    private ArrayList<File> files = new ArrayList<>();
    private ArrayList<File> videos = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    SwipeRefreshLayout scrollView;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private ArrayList<File> listMediaFiles(File root) {
        ArrayList<File> arrayList = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, and the method then
        // returns an empty list.
        File[] listFiles = root.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                // Suffixes are compared case-sensitively. contains uses File.equals, which
                // compares paths, so each added entry costs a scan of the list.
                if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && !arrayList.contains(file)) {
                    arrayList.add(file);
                }
            }
        }
        return arrayList;
    }


    /**
     * Keeps only the .mp4 files from the scan and drops the images. DownloadWhatsappFragment keeps
     * the rest.
     */
    boolean keeps(File file) {
        return file.getName().endsWith(".mp4");
    }

    private void setupRecyclerView() {
        // The grid has three columns. A new adapter is built on every call, so the grid always
        // rebinds from position 0.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter receives the videos list itself, so changes it makes are visible here.
        adapter = new ArticalAdapterDelete(getActivity(), videos);
        recyclerView.setAdapter(adapter);
        // Ends the pull-to-refresh spinner once the new adapter is attached.
        if (scrollView.isRefreshing()) {
            scrollView.setRefreshing(false);
        }
    }

    private void updateEmptyState() {
        // The grid and swipe container are shown together, and the no-data layout takes their
        // place when the adapter has no files.
        if (adapter.hasFiles()) {
            scrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_down_wh_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        files = listMediaFiles(new File(AppConstants.whatsAppDownloadDir));
        // The fragment instance and its fields can outlive its view, so clearing first keeps a
        // second onCreateView from adding every video twice.
        videos.clear();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (keeps(file)) {
                videos.add(file);
            }
        }
        setupRecyclerView();
        scrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh reuses the videos list as it stands and does not rescan the
                // directory.
                setupRecyclerView();
            }
        });
        // The empty state is decided once here. The refresh listener only rebuilds the adapter.
        updateEmptyState();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
