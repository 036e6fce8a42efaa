/*
 * Runs one filtered query over the wallpaper table and copies each row into a WallpaperEntity.
 */
package com.prisanex.dark.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prisanex.dark.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperDao {
    private final SQLiteDatabase db;

    public WallpaperDao(Context context) {
        db = new DbHelper(context).getReadableDatabase();
    }

    //type为空时查询所有类型；名称或分类包含key即匹配
    public List<WallpaperEntity> getWallpaperInLike(String type, String key) {
        List<WallpaperEntity> list = new ArrayList<>();
        // An empty key gives "%%", matching every row with a non-null name or classes; a null key
        // would become "%null%", and a % or _ inside the key acts as a wildcard.
        String like = "%" + key + "%";
        // type is bound twice, once for the empty test and once for equality; a null type fails at
        // binding, so callers pass "".
        try (Cursor cursor = db.rawQuery("SELECT name, image, classes, type FROM wallpaper WHERE (? = '' OR type = ?) AND (name LIKE ? OR classes LIKE ?)",
                new String[]{type, type, like, like})) {
            while (cursor.moveToNext()) {
                list.add(new WallpaperEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }
}
