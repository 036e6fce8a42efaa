package com.prisanex.dark.ui.mime.album;

import com.prisanex.dark.ui.mime.WallpaperListActivity;

//相册详情：同类型同分类的壁纸
public class AlbumDetailsActivity extends WallpaperListActivity {
}
