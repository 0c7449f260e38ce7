/*
 * Local SQLite cache of other users' basic profile fields, in one user table keyed by userid. Each
 * static method opens a new helper, writes one row and closes it, so no connection is held between
 * calls. A save replaces the whole row; the follow update changes only isfollow.
 */
package com.rj.dl.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rj.dl.app.MiChatApplication;
import com.rj.dl.home.params.OtherUserInfoReqParam;

/**
 * Other users' info as UserService.getUserinfo fetched it, by userid.
 */
public class OtherUserInfoDB extends SQLiteOpenHelper {

    private OtherUserInfoDB() {
        super(MiChatApplication.getContext(), "other_user_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only these four columns are stored; the other fields of the info object are not kept.
        db.execSQL("CREATE TABLE user (userid TEXT PRIMARY KEY, nickname TEXT, headpho TEXT, isfollow TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void saveOtherUserInfoReqParam(OtherUserInfoReqParam info) {
        ContentValues values = new ContentValues();
        values.put("userid", info.userid);
        values.put("nickname", info.nickname);
        values.put("headpho", info.headpho);
        values.put("isfollow", info.isfollow);
        OtherUserInfoDB helper = new OtherUserInfoDB();
        // CONFLICT_REPLACE drops the old row for that userid before inserting, so a null field in
        // info clears its column.
        helper.getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        helper.close();
    }

    public static void updateOtherUserInfoReqParamIsfollow(String userid, String isfollow) {
        ContentValues values = new ContentValues();
        values.put("isfollow", isfollow);
        OtherUserInfoDB helper = new OtherUserInfoDB();
        // If the userid has no row, nothing is updated and no row is created.
        helper.getWritableDatabase().update("user", values, "userid = ?", new String[]{userid});
        helper.close();
    }
}
