/*
 * Shows the files in the Instagram download directory, newest first, as a three-column grid of
 * MediaItem cells through ArticalAdapterInstaDelete. If nothing is listed, a no-data layout takes
 * the grid's place. Each call to setupRecyclerView lists the directory again through
 * loadMediaItems and builds a new adapter. The adapter gets its own item list, which its delete
 * dialog shrinks.
 */
package com.telnovex.statussaver.Fragments;

import android.net.Uri;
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

import com.telnovex.statussaver.Adapter.ArticalAdapterInstaDelete;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseFragment;
import com.telnovex.statussaver.util.AppConstants;
import com.telnovex.statussaver.util.MediaItem;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class DownloadInstagramFragment extends BaseFragment {
    /**
     * Holds the most recent directory listing, replaced on every load.
     */
    File[] files;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    SwipeRefreshLayout scrollView;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private ArticalAdapterInstaDelete adapter;
    Unbinder unbinder;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ArticalAdapterInstaDelete(getActivity(), loadMediaItems());
        recyclerView.setAdapter(adapter);
        if (scrollView.isRefreshing()) {
            scrollView.setRefreshing(false);
        }
    }

    private ArrayList<MediaItem> loadMediaItems() {
        final ArrayList<MediaItem> items = new ArrayList<>();
        String path = AppConstants.instagramDownloadDir;
        // listFiles gives null when the directory is missing or unreadable. Sorting null then
        // throws, the catch below absorbs it, and an empty list results.
        files = new File(path).listFiles();
        try {
            // newest first
            Arrays.sort(files, new Comparator<File>() {
                // Comparing the two times explicitly avoids subtracting longs and overflowing an
                // int. For modification times 100, 300 and 200, the order becomes 300, 200, 100.
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            for (int i = 0; i < files.length; i++) {
                File mFile = files[i];
                MediaItem item = new MediaItem();
                // The path is the file name up to the first "+", so "abc+1.jpg" gives "abc". A
                // name with no "+" is kept whole.
                item.setPath(StringUtils.substringBefore(mFile.getName(), "+"));
                item.setUri(Uri.fromFile(mFile));
                // The title is the absolute path, and the adapter's ".mp4" check on it decides
                // whether the play icon is shown.
                item.setTitle(files[i].getAbsolutePath());
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
    private void updateEmptyState() {
        // hasItems is true only when the adapter's list is not empty.
        if (adapter.hasItems()) {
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
        View view = inflater.inflate(R.layout.fragment_invideo, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        scrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This refresh rescans the directory, because setupRecyclerView calls
                // loadMediaItems again.
                setupRecyclerView();
            }
        });
        // The empty state is decided once here. A refresh builds a new adapter but does not call
        // this again.
        updateEmptyState();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
