/*
 * Binds each wallpaper to a grid cell whose whole item view shows the image from the row's
 * resource URI.
 */
package com.prisanex.dark.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.prisanex.dark.entitys.WallpaperEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;

import java.util.List;

//壁纸条目：布局本身即为一个ImageView
public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    public MainWallpaperAdapter(Context context, List<WallpaperEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * If the layout's root is not an ImageView, this cast throws ClassCastException.
     */
    @Override
    protected void onBind(View view, WallpaperEntity item) {
        ((ImageView) view).setImageURI(Uri.parse(item.getImage()));
    }
}
