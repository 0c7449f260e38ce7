/*
 * Builds the personal settings page. Loading its data starts the IM event service and fetches the
 * user's profile summary, which fills in the avatar, the name and a sex icon. initView registers
 * this fragment as the click listener of nine text views, and onClick switches on the view id.
 * Depending on the id it opens web pages, profile editing, the follow list, notification settings,
 * the deny list or About, quits the app, or signs out of the chat SDK and goes to login. Becoming
 * visible again while added repeats the data load.
 */
package com.rj.dl.home.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.rj.dl.R;
import com.rj.dl.app.MiChatApplication;
import com.rj.dl.app.ui.activity.ShareUtil;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.common.constants.AppConstants;
import com.rj.dl.home.HomeIntentManager;
import com.rj.dl.home.event.ExitAppEvent;
import com.rj.dl.home.ui.activity.FriendListActivity;
import com.rj.dl.impush.IMEventService;
import com.rj.dl.login.ui.activity.LoginActivity;
import com.rj.dl.personal.UserIntentManager;
import com.rj.dl.personal.model.PersonalListBean;
import com.rj.dl.personal.service.SettingService;
import com.rj.dl.personal.ui.activity.SetUserInfoActivity2;
import com.rj.dl.personal.ui.activity.SystemSettingMessageActivity;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人
 */
public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.debug_personal_name)
    TextView mNameText;
    @BindView(R.id.debug_personal_sex)
    ImageView mSexImage;
    @BindView(R.id.debug_personal_follow)
    TextView mFollowText;
      @BindView(R.id.debug_personal_about)
      TextView mAboutText;
      @BindView(R.id.debug_personal_black)
      TextView mBlackText;
    @BindView(R.id.debug_personal_out)
    TextView mOutText;
    @BindView(R.id.debug_personal_notification)
    TextView mNotificationText;
    @BindView(R.id.debug_personal_edit)
    TextView mEditText;
    @BindView(R.id.debug_personal_exit)
    TextView tvExit;
    @BindView(R.id.stv_agreement)
    TextView tvAgree;
    @BindView(R.id.stv_privacy)
    TextView tvPrivacy;
  @BindView(R.id.debug_personal_image)
  CircleImageView mImageView;
    /**
     * Created with the fragment and reused for each profile fetch.
     */
    SettingService settingService = new SettingService();

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing; only the views registered in initView
        // reach this method.
        switch (v.getId()) {
            case R.id.stv_agreement:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, getActivity());
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(null, "Privacy Policy", HttpApi.USER_POLICY, getActivity());
                break;
          case R.id.debug_personal_edit:
              Intent intent = new Intent(getContext(), SetUserInfoActivity2.class);
              startActivity(intent);
              break;
            case R.id.debug_personal_follow:
                //关注列表类型
                Intent followIntent = new Intent(getActivity(), FriendListActivity.class);
                followIntent.putExtra("type", "follow");
                startActivity(followIntent);
                break;
          case R.id.debug_personal_notification:
              Intent intent2 = new Intent(getContext(), SystemSettingMessageActivity.class);
              startActivity(intent2);
              break;
    case R.id.debug_personal_black:
        UserIntentManager.navToDenialList(getContext());
        break;
    case R.id.debug_personal_about:
        HomeIntentManager.navtoAboutActivity(getContext());
        break;
    case R.id.debug_personal_out:
                // ExitAppEvent is posted on the default EventBus before the application's exit is
                // called, so subscribers get it first.
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
                break;
            case R.id.debug_personal_exit:
                Intent intents = new Intent(getActivity(), LoginActivity.class);
              // Stores "flag" as true through ShareUtil before the user is sent to login.
              ShareUtil.put(getActivity(), "flag", true);
              //登出聊天 SDK
            TIMManager.getInstance().logout(new TIMCallBack() {
              @Override
              public void onError(int code, String desc) {

              }

              @Override
              public void onSuccess() {
              }
            });
                startActivity(intents);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_personal2;
    }

    @Override
    protected void initView() {
        // Only these nine views get this listener; the avatar and the sex icon are not clickable
        // here.
        mFollowText.setOnClickListener(this);
        mAboutText.setOnClickListener(this);
        mBlackText.setOnClickListener(this);
        mOutText.setOnClickListener(this);
        mNotificationText.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // From Android O a plain startService from the background is refused, so
        // startForegroundService is used. The service must then call startForeground promptly or
        // the system stops the app.
        Intent intentService = new Intent(getActivity(), IMEventService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intentService);
        } else {
            getActivity().startService(intentService);
        }
        // The reply comes back asynchronously, so both callbacks check isAdded before touching
        // views or showing a toast; a reply that arrives after the fragment is detached is
        // dropped.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean personalListBean) {
                setdata(personalListBean);
            }
            @Override
            public void onFail(int error, String message) {
                if (isAdded()) {
                    showShortToast(message);
                }
            }
        });
    }

    private void setdata(PersonalListBean personalListBean) {
      if (isAdded()) {
        //头像
        Glide.with(this)
          .load(personalListBean.headpho)
          .into(mImageView);

        // Sex is read from AppConstants.SELF_SEX, not from the fetched bean: "2" gives the lady
        // icon and any other value gives the man icon.
        if (AppConstants.SELF_SEX.equals("2")) {
                mSexImage.setBackgroundResource(R.drawable.ranking_age_lady_icon);
            } else {
                mSexImage.setBackgroundResource(R.drawable.ranking_age_man_icon);
            }
            mNameText.setText(personalListBean.nickname);
        }
    }

    /**
     * Every time the page becomes visible while added, initData runs again: the service is
     * restarted and the profile reloaded. Before it is added, its own start runs initData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isAdded()) {
            initData();
        }
    }
}
