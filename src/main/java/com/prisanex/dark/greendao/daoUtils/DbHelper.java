/*
 * Opens the "dark.db" SQLite file. Only when that file is first created does it build both tables
 * and fill them from the tab-separated asset data.txt. Both DAOs open their own helper on this
 * file, so the seeding runs once, for whichever DAO opens it first.
 */
package com.prisanex.dark.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class DbHelper extends SQLiteOpenHelper {
    private final Context context;

    DbHelper(Context context) {
        super(context, "dark.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE wallpaper (name TEXT, image TEXT, classes TEXT, type TEXT)");
        // The autoincrement id keeps insertion order, which SearchRecordsDao sorts on to list the
        // newest words first.
        db.execSQL("CREATE TABLE search_records (id INTEGER PRIMARY KEY AUTOINCREMENT, vtbName TEXT, type TEXT)");
        // Lines: "type\tvtbName" (hot word) or "type\tclasses\tname\tdrawable".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("data.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("type", f[0]);
                // Two fields mean a hot word; any other line needs four fields, as a blank line or
                // a three-field line throws ArrayIndexOutOfBoundsException below.
                if (f.length == 2) {
                    values.put("vtbName", f[1]);
                    db.insert("search_records", null, values);
                } else {
                    values.put("classes", f[1]);
                    values.put("name", f[2]);
                    values.put("image", "android.resource://" + context.getPackageName() + "/drawable/" + f[3]);
                    db.insert("wallpaper", null, values);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
