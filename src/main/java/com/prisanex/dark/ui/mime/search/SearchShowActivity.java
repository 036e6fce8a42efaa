package com.prisanex.dark.ui.mime.search;

import com.prisanex.dark.ui.mime.WallpaperListActivity;

//搜索结果：名称或分类包含searchKey的壁纸
public class SearchShowActivity extends WallpaperListActivity {
}
