/*
 * Binds one album tile: the cover is the row's image URI and the label is its classes value, not
 * its name.
 */
package com.prisanex.dark.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;

import java.util.List;

//相册条目：封面与分类名
public class AlbumAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    public AlbumAdapter(Context context, List<WallpaperEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Both views are looked up by id inside each item view on every bind, so the item layout must
     * contain iv_image and tv_name.
     */
    @Override
    protected void onBind(View view, WallpaperEntity item) {
        ((ImageView) view.findViewById(R.id.iv_image)).setImageURI(Uri.parse(item.getImage()));
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getClasses());
    }
}
