package com.prisanex.dark.ui.mime.classification;

import com.prisanex.dark.ui.mime.WallpaperListActivity;

//该类型（type）的全部壁纸
public class ClassificationActivity extends WallpaperListActivity {
}
