/*
 * Shows the still-image statuses from the WhatsApp .Statuses folder in a three-column grid.
 * onCreateView binds the views and picks the folder root from the storage state. It then scans the
 * folder with listStatusFiles, keeps the non-.mp4 entries in imageFiles and builds the grid with
 * refreshGrid. Finally updateEmptyState swaps in the no-data layout when the adapter reports no
 * files. Swipe-to-refresh calls refreshGrid again over the same imageFiles list, so the folder is
 * scanned only once per view creation. The bound views are set by ButterKnife.bind and cleared in
 * onDestroyView, so they are usable only between those two callbacks.
 */
package com.telnovex.statussaver.Fragments;

import android.os.Bundle;
import android.os.Environment;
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

import com.telnovex.statussaver.Adapter.ArticalAdapter;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;

public class WImageFragment extends BaseFragment {
    /**
     * Every matching entry from the last scan, images and videos alike; imageFiles is filtered
     * from it.
     */
    private ArrayList<File> statusFiles = new ArrayList<>();
    private ArrayList<File> imageFiles = new ArrayList<>();
    private ArticalAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    SwipeRefreshLayout scrollView;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Unbinder unbinder;

    /**
     * Returns the entries of f whose names end in .jpg, .gif or .mp4, in listFiles order. The
     * match is case-sensitive, so "A.JPG" is skipped. For a folder holding a.jpg, b.mp4 and c.txt
     * the result is [a.jpg, b.mp4].
     */
    private ArrayList<File> listStatusFiles(File f) {
        File[] listFile = f.listFiles();
        ArrayList<File> mediaFiles = new ArrayList<>();
        // listFiles gives null when f is not a directory or cannot be read, and that case yields
        // an empty list rather than an exception.
        if (listFile != null) {
            int i = 0;

            while (i < listFile.length) {
                File file = listFile[i];
                if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && !mediaFiles.contains(file)) {
                    mediaFiles.add(file);
                }

                ++i;
            }
        }

        return mediaFiles;
    }

    /**
     * Installs a fresh layout manager and adapter on each call, so the grid shows imageFiles as it
     * is now. It also ends the swipe spinner if one is showing.
     */
    private void refreshGrid() {
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.adapter = new ArticalAdapter(getActivity(), imageFiles);
        this.recyclerView.setAdapter(this.adapter);
        if (this.scrollView.isRefreshing()) {
            this.scrollView.setRefreshing(false);
        }

    }

    /**
     * Must run after refreshGrid, because it reads the adapter that method creates and would fail
     * on a null adapter otherwise.
     */
    private void updateEmptyState() {
        if (this.adapter.hasFiles()) {
            this.scrollView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.llNoDataFound.setVisibility(View.GONE);
        } else {
            this.llNoDataFound.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wimage, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        File FileDir ;
        if (Environment.getExternalStorageState() == null) {
            // no external storage state: look under the data directory instead
            FileDir =  new File(Environment.getDataDirectory().toString()+"/WhatsApp/Media/.Statuses");

        }
        else {
            FileDir =  new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses");
        }
        this.statusFiles = this.listStatusFiles(FileDir);
        // Cleared before filling because the field outlives the view, and onCreateView runs again
        // whenever the view is recreated.
        imageFiles.clear();
        for (int i = 0; i < this.statusFiles.size(); ++i) {
            File s = this.statusFiles.get(i);
            if(!s.getName().endsWith(".mp4"))
            {
                imageFiles.add(s);
            }

        }
        this.refreshGrid();
        this.scrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                WImageFragment.this.refreshGrid();
            }
        });
        this.updateEmptyState();
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second call throws, because the binding allows only one unbind.
        unbinder.unbind();
    }
}
