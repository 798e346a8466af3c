/*
 * Binds the Instagram-delete adapter's ViewHolder fields to the views in one grid item, and clears
 * them again. The constructor finds five views by id in the source view. Each view is required and
 * must have the expected type. unbind nulls the same fields and drops the holder reference, so a
 * binding can be undone only once.
 */
package com.telnovex.statussaver.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;

public class ArticalAdapterInstaDelete$ViewHolder_ViewBinding implements Unbinder {

    private ArticalAdapterInstaDelete.ViewHolder target;

    @UiThread
    public ArticalAdapterInstaDelete$ViewHolder_ViewBinding(ArticalAdapterInstaDelete.ViewHolder target, View source) {
        this.target = target;

        // Utils fails with an exception if the id is missing or the view has another type, and the
        // quoted string names the field in that error.
        target.imgPhotos = Utils.findRequiredViewAsType(source, R.id.imgPhotos, "field 'imgPhotos'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
        target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", ImageView.class);
        target.lyItemMain = Utils.findRequiredViewAsType(source, R.id.lyItemMain, "field 'lyItemMain'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ArticalAdapterInstaDelete.ViewHolder target = this.target;
        // The first unbind cleared target, so a second call stops here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhotos = null;
        target.imgShare = null;
        target.imgDownload = null;
        target.playIcon = null;
        target.lyItemMain = null;

    }
}
