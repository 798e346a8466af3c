/*
 * Reuses ArticalAdapter's whole bind, then gives the download icon a delete image and a new
 * listener. The new listener hands the file, the shared list, the position and this adapter to
 * ArticalAdapterInstaDelete.showDeleteDialog.
 */
package com.telnovex.statussaver.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.telnovex.statussaver.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter over saved WhatsApp files. As ArticalAdapter, but the preview hides its download
 * button, and the cell's download icon becomes a delete icon that asks first.
 */
public class ArticalAdapterDelete extends ArticalAdapter {

    public ArticalAdapterDelete(Context context, ArrayList<File> files) {
        super(context, files);
        // Field initializers have already run by now, so this replaces the default "S" for every
        // cell this adapter binds.
        previewFlag = "D";
    }

    @Override
    public void onBindViewHolder(@NonNull ArticalAdapterInstaDelete.ViewHolder holder, final int position) {
        // super runs first because it sets the download listener that the lines below replace. The
        // other order would leave the save action in place.
        super.onBindViewHolder(holder, position);
        holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list and the adapter are passed so that the dialog can change both. The
                // position is the one captured at this bind.
                ArticalAdapterInstaDelete.showDeleteDialog(context, files.get(position), files, position,
                        ArticalAdapterDelete.this);
            }
        });
    }
}
