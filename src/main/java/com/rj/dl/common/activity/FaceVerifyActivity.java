/*
 * Displays either a success panel or a retry panel depending on the boolean extra "success", and
 * handles three image buttons. Back just closes, exit closes with RESULT_OK, and retry restarts
 * verification through the static faceVerifyHelper before closing. The helper is a static field
 * shared with other code and is cleared in onDestroy, so retry only restarts anything while it is
 * set.
 */
package com.rj.dl.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rj.dl.R;
import com.rj.dl.app.XORUtil;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.ocr.FaceVerifyHelper;
import com.rj.dl.utils.ToastUtil;

/**
 * 人脸识别电子身份认证结果页面
 */

public class FaceVerifyActivity extends MichatBaseActivity {

    /**
     * Static, so it must be assigned before the retry button is tapped; onDestroy resets it to
     * null.
     */
    public static FaceVerifyHelper faceVerifyHelper;
    @BindView(R.id.success_view)
    LinearLayout successView;
    @BindView(R.id.retry_view)
    LinearLayout retryView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.retry_iv)
    ImageView retry_iv;
    @BindView(R.id.exit_iv)
    ImageView exit_iv;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra counts as failure and shows the retry panel.
        boolean success = getIntent().getBooleanExtra("success", false);
        if (!success) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }
        XORUtil.getInstance().setImageRes(this,R.mipmap.back,backIv);
        XORUtil.getInstance().setImageRes(this,R.mipmap.ocr_verify_retry,retry_iv);
        XORUtil.getInstance().setImageRes(this,R.mipmap.ocr_verify_success,exit_iv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }


    @OnClick({R.id.back_iv, R.id.retry_iv, R.id.exit_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.exit_iv:
                // RESULT_OK tells the caller that verification finished.
                this.setResult(RESULT_OK);
                finish();
                break;
            case R.id.retry_iv:
                // With no helper, only a toast is shown; the activity finishes in both cases.
                if (faceVerifyHelper == null) {
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                } else {
                    faceVerifyHelper.startFaceVerify();
                }
                finish();
                break;
        }
    }
}
