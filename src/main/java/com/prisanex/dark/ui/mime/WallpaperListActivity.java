/*
 * Shows a two-column grid of wallpapers that WallpaperDao selects from the intent extras. It is
 * the base of the album, classification and search-result screens. initView builds the filter
 * once, and createAdapter turns the result into the grid's adapter; subclasses override
 * createAdapter to reshape the list.
 */
package com.prisanex.dark.ui.mime;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.adapter.MainWallpaperAdapter;
import com.vtb.commonlibrary.base.BaseActivity;

import java.util.List;

//两列壁纸列表页：按传入的相册（wallpaperDetails）、type或searchKey查询
public class WallpaperListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A "wallpaperDetails" extra wins over the plain extras: its type and classes become the
        // filter, so an album lists the rows of its type whose name or class contains its class.
        WallpaperEntity album = (WallpaperEntity) intent.getSerializableExtra("wallpaperDetails");
        String type = album == null ? intent.getStringExtra("type") : album.getType();
        String key = album == null ? intent.getStringExtra("searchKey") : album.getClasses();
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // A missing extra becomes "", so an intent carrying only type "wallpaper_data" lists every
        // wallpaper of that type.
        recycler.setAdapter(createAdapter(new WallpaperDao(this).getWallpaperInLike(type == null ? "" : type, key == null ? "" : key)));
    }

    protected RecyclerView.Adapter<?> createAdapter(List<WallpaperEntity> list) {
        return new MainWallpaperAdapter(this, list, R.layout.item_main_wallpaper);
    }

    @Override
    public void bindEvent() {
    }
}
