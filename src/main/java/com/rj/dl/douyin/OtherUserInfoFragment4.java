/*
 * Shows one other user's profile and turns taps on it into actions. initData uses the parcelled
 * info from the arguments when present; otherwise it fetches the info by userid and fills the
 * views when it arrives. Either way the info sits in userInfo, which every click handler reads.
 * Follow state is flipped on the server and then copied into userInfo, calls go through
 * TIMManager, and paid items go through FriendshipService.pay with a type string. Nickname changes
 * arrive over EventBus, registered in initView and unregistered in onDestroyView.
 */
package com.rj.dl.douyin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
    /**
     * Shows the memo name when one is set, otherwise the nickname; onRefreshNickname overwrites
     * it.
     */
    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    /**
     * Shows the userid through the other_id format string.
     */
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    /**
     * Verification badge, set by showMark.
     */
    @BindView(R.id.auth_status_iv)
    ImageView auth_status_iv;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    /**
     * Follow toggle; its text follows userInfo.isfollow.
     */
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_concubinage)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.otheruerifo_concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_voice)
    ImageView mVoiceImage;
    @BindView(R.id.otheruerifo_voice_text)
    TextView mVoiceText;
    @BindView(R.id.otheruerifo_video)
    ImageView mVideoImage;
    @BindView(R.id.otheruerifo_video_text)
    TextView mVideoText;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.iv_gh)
    ImageView ivGH;
    @BindView(R.id.iv_jinwu)
    ImageView ivJinWu;
    @BindView(R.id.iv_xuanfei)
    ImageView ivXuanFei;
    // RelativeLayout here, LinearLayout in OtherUserInfoFragmentSlide's layout.
    @BindView(R.id.ll_otheruerifo_voice)
    ViewGroup llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    ViewGroup llOtheruserifoVideo;

    /**
     * Set in initData. Until a fetch succeeds only userid is filled, and the click handlers
     * already use it.
     */
    OtherUserInfoReqParam userInfo;

    /**
     * Pass param when the caller already has the info, so no fetch is made; null makes initData
     * fetch by userid.
     */
    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam param) {
        return withArgs(new OtherUserInfoFragment4(), userid, param);
    }

    /**
     * Shared with OtherUserInfoFragmentSlide so both write the two argument keys initData reads.
     * It is generic so each caller gets back its own fragment type.
     */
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
        // A single tab titled other_tab_info, selected from the start.
        mTabLayout.setTitleList(Collections.singletonList(getString(R.string.other_tab_info)));
        mTabLayout.setDefaultSelectPosition(0);
        // Registering again without onDestroyView in between would make EventBus throw, because it
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Passed-in info is used as it is, even when fields are missing; the fetch happens only
        // when no info was parcelled.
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
                // The answer can arrive after the fragment is detached. isAdded guards the view
                // updates, but userInfo is still replaced.
                if (isAdded()) showUser();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    void showUser() {
        // A memo name that is empty or null by StringUtil.isEmpty falls back to the nickname.
        tvNickname.setText(StringUtil.isEmpty(userInfo.memoname) ? userInfo.nickname : userInfo.memoname);
        rbID.setText(getString(R.string.other_id, userInfo.userid));
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(userInfo.headpho).into(mBigHeadImage);
        showFollow();
        showMark();
    }

    /**
     * The slide variant overrides this to show the sex. Here verify "2" shows the verified badge,
     * and any other value, null included, shows the unverified one.
     */
    void showMark() {
        auth_status_iv.setImageResource("2".equals(userInfo.verify) ? R.drawable.other_auth_yes : R.drawable.other_auth_no);
    }

    private void showFollow() {
        // Only "Y" counts as followed; "N", null or any other value shows the follow prompt.
        mFollowText.setText("Y".equals(userInfo.isfollow) ? R.string.other_followed : R.string.other_follow);
    }

    /**
     * video is true for a video call and false for voice. A failure toasts its description;
     * success does nothing here.
     */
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
        // The target state comes from the current flag: when isfollow is "Y" this tap unfollows,
        // otherwise it follows.
        final boolean follow = !"Y".equals(userInfo.isfollow);
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // userInfo changes only after the server accepts. It is stored as "Y" or "N", the
                // values showFollow checks.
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

    @OnClick({R.id.otheruerifo_follow, R.id.otheruerifo_concubinage, R.id.otheruerifo_concubinage_text,
            R.id.otheruerifo_gift, R.id.otheruerifo_gift_text, R.id.otheruerifo_message, R.id.otheruerifo_message_text,
            R.id.otheruerifo_voice, R.id.otheruerifo_voice_text, R.id.otheruerifo_video, R.id.otheruerifo_video_text,
            R.id.iv_gh, R.id.iv_jinwu, R.id.iv_xuanfei, R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        // Message, voice, video, gift and concubinage each react to both their image and their
        // label. The five paid actions differ only in the type string passed to pay.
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
                // Shown with the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                new SetMemoNameDialog(userInfo.userid, userInfo.headpho, userInfo.nickname, getActivity())
                        .show(getChildFragmentManager(), "memoname");
                break;
        }
    }

    /**
     * Default thread mode: this runs on whichever thread posted the event and writes the view
     * directly.
     */
    @Subscribe
    public void onRefreshNickname(RefreshNicknameEvent event) {
        tvNickname.setText(event.getNickname());
    }

    @Override
    public void onDestroyView() {
        // Unregistered together with the view, so events stop once the views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
