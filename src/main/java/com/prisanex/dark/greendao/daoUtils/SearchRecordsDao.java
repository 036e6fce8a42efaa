/*
 * Keeps search words per type in search_records. insertOrUp adds or refreshes a word,
 * getSearchRecordsAllInType reads one type newest first by id, and deleteAll empties one type.
 */
package com.prisanex.dark.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prisanex.dark.entitys.SearchRecordsEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsDao {
    private final SQLiteDatabase db;

    public SearchRecordsDao(Context context) {
        db = new DbHelper(context).getWritableDatabase();
    }

    //已有的记录先删除再插入，使其排到最前
    public void insertOrUp(String type, String name) {
        // Removing the old row first gives the fresh insert a new, higher id: with history 风景 over
        // 城市, reinserting 城市 puts it on top.
        db.delete("search_records", "type = ? AND vtbName = ?", new String[]{type, name});
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("vtbName", name);
        db.insert("search_records", null, values);
    }

    public void deleteAll(String type) {
        // Other types are untouched, so clearing "ordinary" leaves the "hot" rows.
        db.delete("search_records", "type = ?", new String[]{type});
    }

    //按时间倒序
    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        List<SearchRecordsEntity> list = new ArrayList<>();
        try (Cursor cursor = db.query("search_records", new String[]{"vtbName"}, "type = ?", new String[]{type}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                list.add(new SearchRecordsEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
