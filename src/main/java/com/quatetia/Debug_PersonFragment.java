/*
 * Shows the signed-in user's own profile page. onCreateView finds the views, sets click handling
 * and a placeholder list, registers with EventBus and calls initData. initData asks settingService
 * for the profile. On success it fills the header views, stores the user id in the id field and
 * calls getData(0). getData then replaces the list adapter with the user's trends. initData also
 * runs on every onResume and on "refresh_follow" events, so on first display it runs twice. An
 * add-trend event calls getData(0) with whatever id is stored, which is still null until a profile
 * load has succeeded.
 */
package com.quatetia;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rj.dl.R;
import com.rj.dl.chat.ui.widget.CircleImageView;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.personal.UserIntentManager;
import com.rj.dl.personal.event.TrendEvent;
import com.rj.dl.personal.model.PersonalListBean;
import com.rj.dl.personal.model.TrendsModel;
import com.rj.dl.personal.service.SettingService;
import com.rj.dl.personal.service.UserService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人页
 */
public class Debug_PersonFragment extends Fragment implements View.OnClickListener {
    private CircleImageView per_head;
    private TextView myname;
    private TextView mycount;
    private RecyclerView per_recycler;
    private View settingView;
    private TextView fensi_num;
    private TextView guanzhu_num;
    private LinearLayout per_layout;
    private TextView pei_d;
    private LinearLayout my_fabu;
    private ImageView perdd;
    /**
     * Service used only by initData to fetch the signed-in user's profile bean.
     */
    SettingService settingService = new SettingService();
    private Button fabudongtai;
    /**
     * Last profile bean received; it is replaced on each successful initData and only read for the
     * log line.
     */
    private PersonalListBean personalListBean;
    /**
     * User id whose trends getData requests; set from the profile response, so it is null until
     * the first profile load succeeds.
     */
    private String id;
    UserService userService = new UserService();

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug__person, container, false);
        initView(view);
        initData();
        // Paired with the unregister in onDestroyView, so each created view holds exactly one
        // EventBus registration and EventBus is not asked to register this fragment twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Only the "refresh_follow" type triggers work; any other type falls through the switch
        // and is ignored.
        switch (eventMessage.getType()) {
            case "refresh_follow":
                initData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAddTrends(TrendEvent.addTrendEvent addTrendEvent) {
        // A false flag does nothing; a true one reloads the trends with 0, the same argument
        // initData passes.
        if (addTrendEvent.getIsRefresh()) {
            getData(0);
        }
    }

    //加载动态列表

    private void getData(int i) {
        // Requests trends for the stored id; the result replaces whatever adapter the recycler
        // currently has, so repeated calls keep only the latest response.
        userService.getTrendsList(id, i, new ReqCallback<List<TrendsModel>>() {
            @Override
            public void onSuccess(List<TrendsModel> data) {
                // Only a non-empty list hides the perdd image and the fabudongtai button and shows
                // the recycler; an empty list leaves visibility as it was. The log line reads
                // element 0, which is why it sits inside this check.
                if (data.size() > 0) {
                    Log.i("TrendsModelTrendsModel", data.get(0).title);
                    perdd.setVisibility(View.GONE);
                    fabudongtai.setVisibility(View.GONE);
                    per_recycler.setVisibility(View.VISIBLE);
                }


                // Each success installs a fresh layout manager and a new PersonAdapter1, replacing
                // the fixed three-row PersonAdapter set up in initView.
                per_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                PersonAdapter1 personAdapter1 = new PersonAdapter1(getContext(), data);
                per_recycler.setAdapter(personAdapter1);
                personAdapter1.notifyDataSetChanged();
            }

            // Failures are ignored, so the recycler keeps its previous adapter and visibility.
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void initData() {
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                // The bean is stored before the detach check, so it is kept even when nothing can
                // be shown.
                personalListBean = data;
                Log.i("useruseruseruseruser", "头像：" + personalListBean.headpho + "名字：" + personalListBean.nickname + "签名：" + personalListBean.memotext + "粉丝数：" + personalListBean.fansNum + "关注数：" + personalListBean.followNum + "数量：" + personalListBean.usernum + "好友数量：" + personalListBean.friendNum);
                // The reply can arrive after the fragment is detached; nothing is shown then.
                if (getContext() == null) {
                    return;
                }
                Glide.with(getContext()).load(data.headpho).into(per_head);
                myname.setText(data.nickname);
                mycount.setText(data.memotext);
                fensi_num.setText(data.fansNum);
                guanzhu_num.setText(data.followNum);
                // The numeric id is turned into a string and must be stored before getData, which
                // reads this field; so trends always load after the profile.
                id = (String.valueOf(data.id));
                getData(0);

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Binds each view by id and sends clicks on the clickable ones to onClick. It must run before
     * initData, whose callbacks write into these fields.
     */
    private void initView(View view) {
        per_head = (CircleImageView) view.findViewById(R.id.per_head);
        per_head.setOnClickListener(this);
        myname = (TextView) view.findViewById(R.id.myname);
        mycount = (TextView) view.findViewById(R.id.mycount);
        per_recycler = (RecyclerView) view.findViewById(R.id.per_recycler);
        // Until trends arrive, the list shows PersonAdapter's fixed placeholder rows.
        per_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        PersonAdapter personAdapter = new PersonAdapter(getContext());
        per_recycler.setAdapter(personAdapter);
        fensi_num = (TextView) view.findViewById(R.id.fensi_num);
        fensi_num.setOnClickListener(this);
        guanzhu_num = (TextView) view.findViewById(R.id.guanzhu_num);
        guanzhu_num.setOnClickListener(this);
        per_layout = (LinearLayout) view.findViewById(R.id.per_layout);
        per_layout.setOnClickListener(this);
        pei_d = (TextView) view.findViewById(R.id.pei_d);
        pei_d.setOnClickListener(this);
        my_fabu = (LinearLayout) view.findViewById(R.id.my_fabu);
        my_fabu.setOnClickListener(this);
        perdd = (ImageView) view.findViewById(R.id.perdd);
        perdd.setOnClickListener(this);
        fabudongtai = (Button) view.findViewById(R.id.fabudongtai);
        fabudongtai.setOnClickListener(this);
        settingView = view.findViewById(R.id.debug_personal_setting_image);
        settingView.setOnClickListener(this);

        // The feedback view is not kept in a field; only its click handling is set.
        view.findViewById(R.id.feed_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. my_fabu and fabudongtai both open the add-trend screen with 1.
        // These calls cast the context to Activity, so they assume the fragment is attached to
        // one.
        switch (v.getId()) {
            case R.id.my_fabu:
                UserIntentManager.navToAddTrendsActivity((Activity) getContext(), 1);
                break;
            case R.id.fabudongtai:
                UserIntentManager.navToAddTrendsActivity((Activity) getContext(), 1);
                break;
            case R.id.feed_back:
                UserIntentManager.navToFeedBackActivit(getContext());
                break;
            case R.id.debug_personal_setting_image:
                UserIntentManager.navToSystemSetting(getContext());
                break;
            case R.id.per_head:
                // The head image passed on comes from UserSession, not from the profile bean this
                // fragment loaded.
                UserIntentManager.navToFaceAuthActivity((Activity) getContext(), UserSession.getPersonalInfo().headpho);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile, and through it the trends, each time the page becomes visible
        // again, so counts changed on other screens show up on return.
        initData();
    }
}
