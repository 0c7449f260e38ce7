package com.rj.dl.home.params;

import com.rj.dl.home.entity.UserlistInfo;
import com.rj.dl.personal.model.TrendsModel;

import java.util.List;

/** A page request for the trend lists and its answer. */
public class UserTrendsReqParam {
    public int pagenum;
    public String type;
    public List<TrendsModel> dataList;
    public List<UserlistInfo> recomm_user;
}
