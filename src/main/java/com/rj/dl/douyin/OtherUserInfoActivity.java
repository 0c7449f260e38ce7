/*
 * Hosts a single OtherUserInfoFragment4 in frame_layout, built from the "userid" string and
 * "otheruserinfo" parcelable intent extras. initView creates and adds the fragment, then makes
 * iv_back finish the activity. onActivityResult later hands every result on to that fragment.
 */
package com.rj.dl.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.params.OtherUserInfoReqParam;

public class OtherUserInfoActivity extends MichatBaseActivity {

    /**
     * Null until initView runs, which is why onActivityResult checks it before forwarding.
     */
    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        String userid = getIntent().getStringExtra("userid");
        // A missing extra yields null for either value, and both are passed to getInstance
        // unchecked.
        OtherUserInfoReqParam infoReqparam = getIntent().getParcelableExtra("otheruserinfo");
        infoFragment = OtherUserInfoFragment4.getInstance(userid,
                infoReqparam);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, infoFragment)
                .commit();


        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserInfoActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every request code through unfiltered, so the fragment has to pick out its own
        // requests.
        if(infoFragment!= null) infoFragment.onActivityResult(requestCode, resultCode, data);
    }
}
