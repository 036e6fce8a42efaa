/*
 * Turns a type's wallpapers into albums, one per distinct classes value, each shown by the first
 * wallpaper found with that class.
 */
package com.prisanex.dark.ui.mime.album;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.dark.R;
import com.prisanex.dark.entitys.WallpaperEntity;
import com.prisanex.dark.ui.adapter.AlbumAdapter;
import com.prisanex.dark.ui.mime.WallpaperListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//该类型（type）的全部相册，每个分类一个
public class AlbumListActivity extends WallpaperListActivity {
    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<WallpaperEntity> list) {
        List<WallpaperEntity> albums = new ArrayList<>();
        Set<String> classes = new HashSet<>();
        for (WallpaperEntity entity : list) {
            // Set.add returns false for a class already seen: classes A, B, A in query order yield
            // albums A and B, with A's cover taken from its first row.
            if (classes.add(entity.getClasses())) {
                albums.add(entity);
            }
        }
        return new AlbumAdapter(this, albums, R.layout.item_main_wallpaper_album);
    }
}
