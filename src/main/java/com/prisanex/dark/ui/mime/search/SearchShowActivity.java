package com.prisanex.dark.ui.mime.search;

import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.WallpaperListActivity;

import java.util.List;

//搜索结果
public class SearchShowActivity extends WallpaperListActivity {
    @Override
    protected List<WallpaperEntity> load(WallpaperDao dao) {
        return dao.getWallpaperInLike("", getIntent().getStringExtra("searchKey"));
    }
}
