package com.prisanex.dark.ui.mime.classification;

import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.WallpaperListActivity;

import java.util.List;

//该类型的全部壁纸
public class ClassificationActivity extends WallpaperListActivity {
    @Override
    protected List<WallpaperEntity> load(WallpaperDao dao) {
        return dao.getWallpaperInLike(getIntent().getStringExtra("type"), "");
    }
}
