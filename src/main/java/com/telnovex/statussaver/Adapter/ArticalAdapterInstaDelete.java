/*
 * Shows a list of MediaItem entries as grid cells. Each cell loads its image from the item's URI
 * and shows a play icon when the title ends in ".mp4". Each cell has three actions: open
 * PreviewActivity, delete the file after a confirmation dialog, or share it through a FileProvider
 * content URI. The adapter works directly on the caller's list, and the delete dialog removes
 * entries from it before redrawing the whole grid. The context must be a BaseActivity, because it
 * is also used for the back transition after opening a preview.
 */
package com.telnovex.statussaver.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.activity.PreviewActivity;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.util.MediaItem;
import com.telnovex.statussaver.widgets.DTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is declared raw, so onCreateViewHolder and onBindViewHolder pass through to the
 * typed inflateViewHolder and bindViewHolder.
 */
public class ArticalAdapterInstaDelete extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as passed, not copied, so a removal made by the delete dialog also changes the list
     * held by the fragment that built the adapter.
     */
    private ArrayList<MediaItem> items;
    private LayoutInflater inflater;
    private BaseActivity listener;

    public ArticalAdapterInstaDelete(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
        // Casting the same context object throws ClassCastException at construction time if the
        // context is not a BaseActivity.
        this.listener= (BaseActivity) context;
    }

    /**
     * position is the adapter index captured at bind time. It is removed from items only after the
     * confirming view is tapped. ArticalAdapterDelete asks through here too.
     */
    static void showDeleteDialog(Context context, File file, List<?> items, int position,
                                 RecyclerView.Adapter adapter) {
        final Dialog dialog = new Dialog(context, R.style.CustomAlert);
        // The transparent window background lets the inflated layout draw its own shape without
        // the default dialog frame showing behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Android accepts window features only before content is added, so this must stay ahead of
        // setContentView further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
        // The tvNo view only dismisses. The tvYes view is the one that deletes.
        final DTextView tvNo = view.findViewById(R.id.tvNo);
        final DTextView tvYes = view.findViewById(R.id.tvYes);
        DTextView tvMsg = view.findViewById(R.id.tvMsg);
        tvMsg.setText("Are you sure you want to delete this file?");
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the file is removed. notifyDataSetChanged rebinds every
                // cell, so each listener gets its new position; removing index 2 of 5 moves the
                // old entries 3 and 4 to positions 2 and 3.
                dialog.dismiss();
                file.delete();
                // position is an int, so List.remove(int) removes by index, not by value.
                items.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater field is rebuilt from the context on every call, so it is never stale.
        inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.itemview_mainrecycler, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    public void bindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The check on the title's suffix is case-sensitive. INVISIBLE hides the icon but keeps
        // its layout space, so every cell is laid out the same way.
        holder.playIcon.setVisibility(items.get(position).getTitle().endsWith(".mp4") ? View.VISIBLE : View.INVISIBLE);
        // The URI is read once at bind time, and all three listeners below use that value.
        final Uri uri = items.get(position).getUri();
        Glide.with(context).load(uri).into(holder.imgPhotos);
        holder.imgPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PreviewActivity.class);
                // PreviewActivity receives the URI as a string plus the "DI" flag.
                intent.putExtra("FileShare", uri.toString());
                intent.putExtra("Flag","DI");
                context.startActivity(intent);
                listener.overrideBackwardTransition();
            }
        });
        // The download button is reused here as the delete button by swapping its drawable.
        holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(uri.getPath());
                showDeleteDialog(context, file, items, position, ArticalAdapterInstaDelete.this);
            }
        });
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same path conversion is used here, then the static share helper builds the
                // content URI.
                shareFile(context, new File(uri.getPath()));
            }
        });
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and the file must lie
     * under its configured paths, or getUriForFile throws IllegalArgumentException. ArticalAdapter
     * shares through here too.
     */
    static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.whatapp.statussaver", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("*/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share image File"));
    }

    public boolean hasItems() {
        // Fragments call this to choose between the grid and the no-data layout.
        return items.size() > 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder only returns this adapter's
        // ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign and
     * clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhotos)
        ImageView imgPhotos;
        @BindView(R.id.imgShare)
        ImageView imgShare;
        @BindView(R.id.imgDownload)
        ImageView imgDownload;
        @BindView(R.id.playIcon)
        ImageView playIcon;
        @BindView(R.id.lyItemMain)
        RelativeLayout lyItemMain;


        ViewHolder(View view) {
            super(view);
            // bind fills the five fields from the item view through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, view);

        }


    }
}
