package com.rj.dl.personal.service;

import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.personal.model.PersonalListBean;

/** The signed-in user's counters and the system parameters. */
public class SettingService {

    public void getMyPam(ReqCallback<PersonalListBean> cb) {
        HttpApi.post("setting/mypam", HttpApi.params(),
                e -> HttpApi.fill(new PersonalListBean(), e.getJSONObject("data")), cb);
    }

    /** Answers the raw JSON of the parameters, for the cache. */
    public void getSysParam(ReqCallback<String> cb) {
        HttpApi.post(HttpApi.Setting.GET_SYS_PARAM, HttpApi.params(), e -> e.getJSONObject("data").toString(), cb);
    }
}
