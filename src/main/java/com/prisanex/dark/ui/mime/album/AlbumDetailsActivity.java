package com.prisanex.dark.ui.mime.album;

import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.WallpaperListActivity;

import java.util.List;

//相册详情：同类型同分类的壁纸
public class AlbumDetailsActivity extends WallpaperListActivity {
    @Override
    protected List<WallpaperEntity> load(WallpaperDao dao) {
        WallpaperEntity album = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        return dao.getWallpaperInLike(album.getType(), album.getClasses());
    }
}
