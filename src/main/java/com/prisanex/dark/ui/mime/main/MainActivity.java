/*
 * Home screen. It shows a WallpaperFragment for one type, starting with "wallpaper_data", and
 * swaps in another type when a type text is tapped. The search text opens SearchActivity. Each
 * swap runs a fresh query and replaces the fragment.
 */
package com.prisanex.dark.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.prisanex.dark.R;
import com.prisanex.dark.greendao.daoUtils.WallpaperDao;
import com.prisanex.dark.ui.mime.main.fra.WallpaperFragment;
import com.prisanex.dark.ui.mime.search.SearchActivity;
import com.vtb.commonlibrary.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        showType("wallpaper_data");
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.tv_wallpaper).setOnClickListener(this);
        findViewById(R.id.tv_touxiang).setOnClickListener(this);
        findViewById(R.id.tv_biaoqing).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            skipAct(SearchActivity.class, new Bundle());
        } else { //类型文字的tag即其类型
            // The tag must be a String; a missing tag passes null to the query, which then throws.
            showType((String) view.getTag());
        }
    }

    private void showType(String type) {
        WallpaperFragment fragment = WallpaperFragment.newInstance(type);
        // The list is handed over before the commit; the empty key keeps every row of the type.
        fragment.setList(new WallpaperDao(this).getWallpaperInLike(type, ""));
        // commit is applied later on the main thread, not during this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
