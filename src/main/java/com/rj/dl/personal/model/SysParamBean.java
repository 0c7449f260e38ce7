/*
 * Holds the server's system parameters, the systemuser string and config's customer_service_wx
 * list, and builds them from a JSON string.
 */
package com.rj.dl.personal.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** System parameters from the server. */
public class SysParamBean {
    public Config config;
    public String systemuser;

    public static class Config {
        public List<String> customer_service_wx;
    }

    /** Null when json is empty or not parsable. */
    public static SysParamBean paseSysPamData(String json) {
        try {
            JSONObject o = new JSONObject(json);
            SysParamBean bean = new SysParamBean();
            // optString gives an empty string when systemuser is absent, so that alone does not
            // fail the parse.
            bean.systemuser = o.optString("systemuser");
            bean.config = new Config();
            bean.config.customer_service_wx = new ArrayList<>();
            // A missing config object or customer_service_wx array throws here, so the parse
            // answers null, never a half-filled bean.
            JSONArray wx = o.getJSONObject("config").getJSONArray("customer_service_wx");
            for (int i = 0; i < wx.length(); i++) {
                bean.config.customer_service_wx.add(wx.getString(i));
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
