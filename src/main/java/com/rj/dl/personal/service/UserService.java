/*
 * Wraps the app's server requests for users, trends, friends, feedback and face auth: each method
 * builds form parameters with HttpApi.params and posts them with HttpApi.post, together with a
 * parser that turns the answer's JSON into the value its callback receives. The static helpers
 * trend, trends and users do the JSON-to-model work shared by those parsers. Three parsers also
 * store their result before returning it: getUserinfo in OtherUserInfoDB, and getUserinfoByself
 * and login in UserSession. The class keeps no state, so INSTANCE and new instances behave alike.
 */
package com.rj.dl.personal.service;

import android.util.Base64;

import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.db.OtherUserInfoDB;
import com.rj.dl.home.entity.UserlistInfo;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.personal.model.PersonalInfo;
import com.rj.dl.personal.model.TrendsModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Users, trends, feedback and face auth on the server. */
public class UserService {
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the scalar fields with HttpApi.fill, then rebuilds pictures from the pictures array as
     * plain strings in server order; a missing array throws JSONException and fails the whole
     * parse.
     */
    public static TrendsModel trend(JSONObject json) throws Exception {
        TrendsModel trend = HttpApi.fill(new TrendsModel(), json);
        trend.pictures = new ArrayList<>();
        JSONArray pictures = json.getJSONArray("pictures");
        for (int i = 0; i < pictures.length(); i++) {
            trend.pictures.add(pictures.getString(i));
        }
        return trend;
    }

    /**
     * Keeps the array's order; an empty array gives an empty list, and one bad element fails the
     * whole list.
     */
    public static List<TrendsModel> trends(JSONArray array) throws Exception {
        List<TrendsModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(trend(array.getJSONObject(i)));
        }
        return list;
    }

    public static List<UserlistInfo> users(JSONArray array) throws Exception {
        List<UserlistInfo> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(HttpApi.fill(new UserlistInfo(), array.getJSONObject(i)));
        }
        return list;
    }

    public void getTrendsList(String userid, int page, ReqCallback<List<TrendsModel>> cb) {
        // The page goes over as the string pagenum, so page 2 is sent as "2".
        HttpApi.post("user/trends", HttpApi.params("userid", userid, "pagenum", String.valueOf(page)),
                e -> trends(e.getJSONArray("data")), cb);
    }

    public void getUserinfo(OtherUserInfoReqParam param, ReqCallback<OtherUserInfoReqParam> cb) {
        HttpApi.post("user/info", HttpApi.params("userid", param.userid),
                e -> {
                    OtherUserInfoReqParam info = HttpApi.fill(new OtherUserInfoReqParam(), e.getJSONObject("data"));
                    // Saved before returning, so the local row exists by the time the callback
                    // runs.
                    OtherUserInfoDB.saveOtherUserInfoReqParam(info);
                    return info;
                }, cb);
    }

    public void evaluationTrend(String trendid, String isOk, ReqCallback<String> cb) {
        // optString gives an empty string when data is absent instead of failing the parse.
        HttpApi.post("trend/evaluate", HttpApi.params("trendid", trendid, "isok", isOk), e -> e.optString("data"), cb);
    }

    public void getUserinfoByself(PersonalInfo info, ReqCallback<PersonalInfo> cb) {
        HttpApi.post("user/self", HttpApi.params(), e -> {
            PersonalInfo self = HttpApi.fill(new PersonalInfo(), e.getJSONObject("data"));
            UserSession.savePersonalInfo(self);
            return self;
        }, cb);
    }

    public void setUserinfo(PersonalInfo info, ReqCallback<String> cb) {
        // Only nickname, memotext and headpho are sent; the other PersonalInfo fields are not.
        HttpApi.post("user/update", HttpApi.params("nickname", info.nickname, "memotext", info.memoText,
                "headpho", info.headpho), e -> e.optString("content"), cb);
    }

    public void publishTrend(String text, List<byte[]> photos, ReqCallback<TrendsModel> cb) {
        Map<String, String> params = HttpApi.params("text", text);
        for (int i = 0; i < photos.size(); i++) {
            // Each photo becomes one Base64 field named by its index, so two photos give photo0
            // and photo1; NO_WRAP keeps line breaks out of the value, and an empty list sends only
            // the text.
            params.put("photo" + i, Base64.encodeToString(photos.get(i), Base64.NO_WRAP));
        }
        HttpApi.post("trend/publish", params, e -> trend(e.getJSONObject("data")), cb);
    }

    public void getDriftBottle(ReqCallback<TrendsModel> cb) {
        HttpApi.post("trend/bottle", HttpApi.params(), e -> trend(e.getJSONObject("data")), cb);
    }

    public void sendFeedback(String text, ReqCallback<String> cb) {
        HttpApi.post("feedback", HttpApi.params("text", text), e -> e.optString("content"), cb);
    }

    public void getFriendList(String type, ReqCallback<List<UserlistInfo>> cb) {
        HttpApi.post("friend/list", HttpApi.params("type", type), e -> users(e.getJSONArray("data")), cb);
    }

    public void getFaceAuthState(ReqCallback<String> cb) {
        // getString, unlike the optString used elsewhere, fails the parse when data is missing.
        HttpApi.post("face/state", HttpApi.params(), e -> e.getString("data"), cb);
    }

    public void sendFaceAuthResult(boolean ok, ReqCallback<String> cb) {
        HttpApi.post("face/result", HttpApi.params("ok", String.valueOf(ok)), e -> e.getString("data"), cb);
    }

    /** Signs userid in: the session takes its id and profile. */
    public void login(String userid, ReqCallback<PersonalInfo> cb) {
        HttpApi.post("user/login", HttpApi.params("userid", userid), e -> {
            PersonalInfo self = HttpApi.fill(new PersonalInfo(), e.getJSONObject("data"));
            // The id comes from the argument, not from the answer, and is set before the profile
            // is saved.
            UserSession.setUserid(userid);
            UserSession.savePersonalInfo(self);
            return self;
        }, cb);
    }
}
