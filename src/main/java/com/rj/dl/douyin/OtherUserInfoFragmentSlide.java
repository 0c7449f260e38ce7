package com.rj.dl.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rj.dl.R;
import com.rj.dl.home.params.OtherUserInfoReqParam;

/**
 * The other user's page as a panel of the video feed: shows the sex instead of the auth status,
 * and iv_right_back removes the panel.
 */
public class OtherUserInfoFragmentSlide extends OtherUserInfoFragment4 {
    ImageView mOtherSex;
    FrameLayout otheruerifo_fragment;
    NestedScrollView nestedScrollView;

    public static OtherUserInfoFragmentSlide getInstance(String userid, OtherUserInfoReqParam param) {
        return withArgs(new OtherUserInfoFragmentSlide(), userid, param);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info_slide;
    }

    @Override
    void showMark() {
        mOtherSex.setImageResource("2".equals(userInfo.gender) ? R.drawable.other_sex_lady : R.drawable.other_sex_man);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_right_back) {
            getFragmentManager().beginTransaction().remove(this).commit();
        } else {
            super.onViewClicked(view);
        }
    }
}
