package com.rj.dl.douyin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.rj.dl.R;
import com.rj.dl.chat.ChatIntentManager;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.event.RefreshNicknameEvent;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.home.ui.fragment.SetMemoNameDialog;
import com.rj.dl.home.ui.widget.ScaleTabLayout;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.StringUtil;
import com.rj.dl.utils.ToastUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;

/**
 * Another user's page: profile, follow, chat, calls, paid items and the memo name.
 */
public class OtherUserInfoFragment4 extends BaseFragment {
    TextView tvNickname;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView auth_status_iv;
    ImageView mBigHeadImage;
    TextView mFollowText;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ImageView mVoiceImage;
    TextView mVoiceText;
    ImageView mVideoImage;
    TextView mVideoText;
    ScaleTabLayout mTabLayout;
    LinearLayout mVipLayout;
    ImageView tarenzhuyeJuba;
    ImageView ivGH;
    ImageView ivJinWu;
    ImageView ivXuanFei;
    // RelativeLayout here, LinearLayout in OtherUserInfoFragmentSlide's layout.
    ViewGroup llOtheruserifoVoice;
    ViewGroup llOtheruserifoVideo;

    OtherUserInfoReqParam userInfo;

    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam param) {
        return withArgs(new OtherUserInfoFragment4(), userid, param);
    }

    static <F extends Fragment> F withArgs(F fragment, String userid, OtherUserInfoReqParam param) {
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putParcelable("otheruserinfo", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info;
    }

    @Override
    protected void initView() {
        mTabLayout.setTitleList(Collections.singletonList(getString(R.string.other_tab_info)));
        mTabLayout.setDefaultSelectPosition(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        userInfo = getArguments().getParcelable("otheruserinfo");
        if (userInfo != null) {
            showUser();
            return;
        }
        userInfo = new OtherUserInfoReqParam();
        userInfo.userid = getArguments().getString("userid");
        UserService.getInstance().getUserinfo(userInfo, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                userInfo = data;
                if (isAdded()) showUser();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    void showUser() {
        tvNickname.setText(StringUtil.isEmpty(userInfo.memoname) ? userInfo.nickname : userInfo.memoname);
        rbID.setText(getString(R.string.other_id, userInfo.userid));
        Glide.with(this).load(userInfo.headpho).into(mBigHeadImage);
        showFollow();
        showMark();
    }

    void showMark() {
        auth_status_iv.setImageResource("2".equals(userInfo.verify) ? R.drawable.other_auth_yes : R.drawable.other_auth_no);
    }

    private void showFollow() {
        mFollowText.setText("Y".equals(userInfo.isfollow) ? R.string.other_followed : R.string.other_follow);
    }

    private void call(boolean video) {
        TIMManager.getInstance().call(userInfo.userid, video, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShortToastCenter(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private void follow() {
        final boolean follow = !"Y".equals(userInfo.isfollow);
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                userInfo.isfollow = follow ? "Y" : "N";
                if (isAdded()) showFollow();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        };
        if (follow) {
            new FriendshipService().followUser(userInfo.userid, callback);
        } else {
            new FriendshipService().cancelFollowUser(userInfo.userid, callback);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otheruerifo_follow:
                follow();
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                ChatIntentManager.navToMiChatActivity(getActivity(), userInfo);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                call(false);
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                call(true);
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                new FriendshipService().pay("gift", userInfo.userid, ToastUtil.SHOW_ANSWER);
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                new FriendshipService().pay("concubinage", userInfo.userid, ToastUtil.SHOW_ANSWER);
                break;
            case R.id.iv_gh:
                new FriendshipService().pay("goldhouse", userInfo.userid, ToastUtil.SHOW_ANSWER);
                break;
            case R.id.iv_jinwu:
                new FriendshipService().pay("jinwu", userInfo.userid, ToastUtil.SHOW_ANSWER);
                break;
            case R.id.iv_xuanfei:
                new FriendshipService().pay("xuanfei", userInfo.userid, ToastUtil.SHOW_ANSWER);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_more:
                new SetMemoNameDialog(userInfo.userid, userInfo.headpho, userInfo.nickname, getActivity())
                        .show(getChildFragmentManager(), "memoname");
                break;
        }
    }

    @Subscribe
    public void onRefreshNickname(RefreshNicknameEvent event) {
        tvNickname.setText(event.getNickname());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
