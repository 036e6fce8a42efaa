/*
 * Shows one wallpaper full-size with its name, both taken from the WallpaperEntity in the
 * "wallpaperDetails" extra.
 */
package com.prisanex.dark.ui.mime.wallpaperDetails;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.vtb.commonlibrary.base.BaseActivity;

//壁纸详情：大图与名称
public class WallpaperDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        // The extra is required: without it entity is null and the next line throws
        // NullPointerException. The image is the android.resource URI stored by DbHelper.
        WallpaperEntity entity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        ((ImageView) findViewById(R.id.iv_image)).setImageURI(Uri.parse(entity.getImage()));
        ((TextView) findViewById(R.id.tv_name)).setText(entity.getName());
    }

    @Override
    public void bindEvent() {
    }
}
