/*
 * Reads and writes the private preferences file "user_session" through static methods; nothing is
 * cached, so every read sees the latest stored value. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.rj.dl.login.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.rj.dl.R;
import com.rj.dl.app.MiChatApplication;
import com.rj.dl.common.constants.AppConstants;
import com.rj.dl.personal.model.PersonalInfo;

/** The signed-in user's id and profile, kept in preferences. */
public class UserSession {

    private static SharedPreferences sp() {
        return MiChatApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static String getUserid() {
        // With no stored id the default_userid string resource is returned instead.
        return sp().getString("userid", MiChatApplication.getContext().getString(R.string.default_userid));
    }

    public static void setUserid(String userid) {
        sp().edit().putString("userid", userid).apply();
    }

    public static PersonalInfo getPersonalInfo() {
        SharedPreferences sp = sp();
        PersonalInfo info = new PersonalInfo();
        // The id is written only by setUserid; savePersonalInfo never stores it.
        info.userid = getUserid();
        info.headpho = sp.getString("headpho", null);
        info.nickname = sp.getString("nickname", null);
        info.memoText = sp.getString("memoText", null);
        info.sex = sp.getString("sex", null);
        info.canvideo = sp.getString("canvideo", null);
        info.canvoice = sp.getString("canvoice", null);
        return info;
    }

    public static void savePersonalInfo(PersonalInfo info) {
        // A null field removes its key, as putString with null does, so a later getPersonalInfo
        // reads null for it again.
        sp().edit().putString("headpho", info.headpho).putString("nickname", info.nickname)
                .putString("memoText", info.memoText).putString("sex", info.sex)
                .putString("canvideo", info.canvideo).putString("canvoice", info.canvoice).apply();
        // Only a non-null sex updates AppConstants.SELF_SEX; saving null keeps the old value there
        // while the preference loses it.
        if (info.sex != null) {
            AppConstants.SELF_SEX = info.sex;
        }
    }

    public static void saveSelfHeadpho(String headpho) {
        sp().edit().putString("headpho", headpho).apply();
    }

    public static void setSelfHeadpho(String headpho) {
        // Same effect as saveSelfHeadpho.
        saveSelfHeadpho(headpho);
    }

    public static void saveCanVideo(String canvideo) {
        sp().edit().putString("canvideo", canvideo).apply();
    }

    public static void saveCanVoice(String canvoice) {
        sp().edit().putString("canvoice", canvoice).apply();
    }
}
