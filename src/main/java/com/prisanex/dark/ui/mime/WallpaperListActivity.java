package com.prisanex.dark.ui.mime;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.adapter.MainWallpaperAdapter;
import com.vtb.commonlibrary.base.BaseActivity;

import java.util.List;

//只展示一个两列壁纸列表的页面，子类决定列表内容
public abstract class WallpaperListActivity extends BaseActivity {

    protected abstract List<WallpaperEntity> load(WallpaperDao dao);

    protected RecyclerView.Adapter<?> createAdapter(List<WallpaperEntity> list) {
        return new MainWallpaperAdapter(this, list, R.layout.item_main_wallpaper);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
    }

    @Override
    public void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(createAdapter(load(new WallpaperDao(this))));
    }

    @Override
    public void bindEvent() {
    }
}
