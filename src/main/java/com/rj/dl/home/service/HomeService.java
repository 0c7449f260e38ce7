/*
 * Requests one page of trends for a type. The answer's data object becomes a new
 * UserTrendsReqParam with the same pagenum and type, its trends and its recommended users.
 */
package com.rj.dl.home.service;

import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.params.UserTrendsReqParam;
import com.rj.dl.personal.service.UserService;

import org.json.JSONObject;

/** The home tab's trend lists. */
public class HomeService {

    public void getTrendsList(UserTrendsReqParam param, ReqCallback<UserTrendsReqParam> cb) {
        // Copied before the request, so the later parse uses the values as they were at call time.
        final int pagenum = param.pagenum;
        final String type = param.type;
        HttpApi.post("trends/list", HttpApi.params("type", type, "pagenum", String.valueOf(pagenum)), e -> {
            // A missing data, dataList or recomm_user makes the parse throw, which post reports as
            // onFail(-1, ...).
            JSONObject data = e.getJSONObject("data");
            UserTrendsReqParam page = new UserTrendsReqParam();
            page.pagenum = pagenum;
            page.type = type;
            page.dataList = UserService.trends(data.getJSONArray("dataList"));
            page.recomm_user = UserService.users(data.getJSONArray("recomm_user"));
            return page;
        }, cb);
    }
}
