/*
 * Turns a list of files into grid cells, using ArticalAdapterInstaDelete's ViewHolder and its
 * shareFile helper. Each bind reads the file at the cell's position, shows the play badge by file
 * suffix, and loads the thumbnail with Glide. It then sets three listeners. The thumbnail starts
 * PreviewActivity with four extras. The download icon hands the file to PreviewActivity.copyFile.
 * The share icon calls shareFile. ArticalAdapterDelete reuses this bind and then replaces the
 * download icon's listener.
 */
package com.telnovex.statussaver.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.activity.PreviewActivity;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.util.AppConstants;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter over WhatsApp status files, on ArticalAdapterInstaDelete's cells. Each cell opens a
 * preview, shares the file, or saves it into the WhatsApp download folder.
 */
public class ArticalAdapter extends RecyclerView.Adapter<ArticalAdapterInstaDelete.ViewHolder> {

    /**
     * files keeps the caller's own list reference, not a copy. A removal made through it by
     * another holder changes getItemCount here too.
     */
    Context context;
    ArrayList<File> files;
    /**
     * This is the same object as context, held as a BaseActivity so the thumbnail click can call
     * overrideBackwardTransition.
     */
    private BaseActivity listener;
    /**
     * Handed to PreviewActivity as "Flag". Any value but "I", "DI" or "D" keeps its download
     * button.
     */
    String previewFlag = "S";

    public ArticalAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
        // The context must be a BaseActivity. Any other context fails this cast at construction.
        this.listener = (BaseActivity) context;
    }

    public boolean hasFiles() {
        // The fragment uses this to choose between the grid and the no-data view.
        return files.size() > 0;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @NonNull
    @Override
    public ArticalAdapterInstaDelete.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView attaches the cell itself, and parent only
        // supplies its layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.itemview_mainrecycler, parent, false);
        return new ArticalAdapterInstaDelete.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticalAdapterInstaDelete.ViewHolder holder, int position) {
        // It is final so the anonymous listeners below capture this cell's file.
        final File file = files.get(position);
        // Only the name's exact suffix counts. "a.mp4" shows the badge, while "a.MP4" and "a.jpg"
        // leave it INVISIBLE, which still keeps its layout space.
        holder.playIcon.setVisibility(file.getName().endsWith(".mp4") ? View.VISIBLE : View.INVISIBLE);
        Glide.with(context).load(file).into(holder.imgPhotos);
        holder.imgPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("FileShare", Uri.fromFile(file).toString());
                intent.putExtra("FilePath", file.getAbsolutePath());
                intent.putExtra("FileName", file.getName());
                intent.putExtra("Flag", previewFlag);
                context.startActivity(intent);
                listener.overrideBackwardTransition();
            }
        });
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file's path, the name to save under and the target folder go to
                // PreviewActivity.copyFile on every tap.
                PreviewActivity.copyFile(context, file.getAbsolutePath(), file.getName(), AppConstants.whatsAppDownloadDir);
            }
        });
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticalAdapterInstaDelete.shareFile(context, file);
            }
        });
    }
}
