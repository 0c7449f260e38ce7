package com.rj.dl.personal.model;

import java.util.List;

/** One trend (post) with its author's details and photo URLs. */
public class TrendsModel {
    public String userid;
    public String trendid;
    public String nickname;
    public String smallheadpho;
    public String gender;
    public String age;
    public String title;
    public String isfollow;
    public String evaluationok;
    public String timestr;
    public List<String> pictures;
}
