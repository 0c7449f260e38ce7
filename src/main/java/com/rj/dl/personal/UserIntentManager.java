/*
 * Static helpers that build intents for personal-area screens and start them from the given
 * Activity or Context.
 */
package com.rj.dl.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rj.dl.common.activity.FaceAuthActivity;
import com.rj.dl.common.activity.WebViewActivity;
import com.rj.dl.home.ui.activity.FriendListActivity;
import com.rj.dl.personal.ui.activity.AddTrendsActivity;
import com.rj.dl.personal.ui.activity.FeedBackActivity;
import com.rj.dl.personal.ui.activity.SystemSettingActivity;

public class UserIntentManager {

    public static void navToAddTrendsActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AddTrendsActivity.class);
        // This type extra is an int, unlike FriendListActivity's string type.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void navToFeedBackActivit(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static void navToSystemSetting(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    public static void navToWebViewActivity(String from, String title, String url, Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // WebViewActivity receives the title and url extras.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void navToDenialList(Context context) {
        Intent intent = new Intent(context, FriendListActivity.class);
        // "black" selects the blocked-user list among FriendListActivity's list types.
        intent.putExtra("type", "black");
        context.startActivity(intent);
    }

    public static void navToFaceAuthActivity(Activity activity, String headpho) {
        Intent intent = new Intent(activity, FaceAuthActivity.class);
        // The avatar string is forwarded to FaceAuthActivity as the "headpho" extra.
        intent.putExtra("headpho", headpho);
        activity.startActivity(intent);
    }
}
