/*
 * Feeds the banner one page per wallpaper, each page showing the image from the stored resource
 * URI.
 */
package com.prisanex.dark.ui.adapter;

import android.net.Uri;

import com.prisanex.dark.entitys.WallpaperEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

//轮播图适配器
public class ImageAdapter extends BannerImageAdapter<WallpaperEntity> {
    public ImageAdapter(List<WallpaperEntity> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, WallpaperEntity data, int position, int size) {
        // The ImageView comes from the banner library's holder, so this adapter needs no item
        // layout.
        holder.imageView.setImageURI(Uri.parse(data.getImage()));
    }
}
