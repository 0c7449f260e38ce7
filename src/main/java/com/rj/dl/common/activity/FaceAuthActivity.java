/*
 * Runs face verification. It asks the server for the current state and shows one of three views,
 * shows the reference head from the intent (which can be replaced from the gallery), takes a live
 * photo with the camera and then runs FaceVerifyHelper. When the verification screen returns, the
 * result is sent to the server, the state is reloaded and FaceAuthResultActivity opens. A
 * CancelAuthFace event on the EventBus closes this screen; the registration lasts from initView to
 * onDestroy.
 */
package com.rj.dl.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rj.dl.R;
import com.rj.dl.app.event.CancelAuthFace;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.ocr.FaceVerifyHelper;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人脸认证：本人头像与现场拍摄的正脸照片比对
 */
public class FaceAuthActivity extends MichatBaseActivity {

    /**
     * These are the request codes for the camera and the gallery; FaceVerifyHelper.REQUEST_VERIFY
     * is a third code. onActivityResult tests the camera and gallery codes first, so
     * REQUEST_VERIFY must differ from both.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_HEAD = 2;
    /**
     * Static, so its value stays after this activity closes. It first holds the intent's "headpho"
     * and then the URI string of any gallery pick.
     */
    public static String temp_midleheadpho;
    @BindView(R.id.img_user_headpho)
    ImageView img_user_headpho;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.real_head_iv)
    ImageView real_head_iv;
    @BindView(R.id.face_auth_success_view)
    View successView;
    @BindView(R.id.review_view)
    View waitView;
    @BindView(R.id.start_face_view)
    View unAuthView;
    @BindView(R.id.review_tv)
    TextView reviewTv;
    @BindView(R.id.img_modify_head)
    ImageView img_modify_head;
    @BindView(R.id.camera_icon)
    ImageView camera_icon;
    @BindView(R.id.iv1)
    ImageView face_auth_success_bt_icon;
    @BindView(R.id.restart_face_iv)
    ImageView restart_face_iv;
    @BindView(R.id.replace_iv)
    ImageView replace_iv;
    @BindView(R.id.start_face_iv)
    ImageView start_face_iv;
    /**
     * The live photo from the camera. It is null until the camera returns one, and it is passed as
     * is to FaceVerifyHelper.
     */
    Bitmap realHead;
    FaceVerifyHelper faceVerifyHelper;
    UserService userService = new UserService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.face_auth);
    }

    @Override
    protected void getIntentData() {
        temp_midleheadpho = getIntent().getStringExtra("headpho");
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarCall(this);
        Glide.with(this).load(temp_midleheadpho).placeholder(R.drawable.head_default).into(img_user_headpho);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        userService.getFaceAuthState(new ReqCallback<String>() {
            @Override
            public void onSuccess(String state) {
                showState(state);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /**
     * "0" not verified, "1" waiting for review, "2" verified.
     */
    private void showState(String state) {
        // Any other value, such as null, hides all three views.
        unAuthView.setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
        waitView.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
        successView.setVisibility("2".equals(state) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.img_modify_head)
    public void replaceHead() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_HEAD);
    }

    @OnClick(R.id.camera_view)
    public void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.restart_face_iv)
    public void restartFace() {
        // Only resets the screen locally; the server's state does not change until a new result is
        // sent.
        showState("0");
    }

    @OnClick(R.id.start_face_iv)
    public void startFace() {
        faceVerifyHelper = new FaceVerifyHelper(this, realHead);
        // Published through a static field so that FaceVerifyActivity works on the same helper
        // whose success flag is read back in onActivityResult.
        FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
        faceVerifyHelper.startFaceVerify();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped for all three requests, so a cancelled
        // verification sends nothing to the server.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Without an output URI, the camera returns a small thumbnail Bitmap in the "data"
            // extra, and that thumbnail is what FaceVerifyHelper receives.
            realHead = (Bitmap) data.getExtras().get("data");
            real_head_iv.setImageBitmap(realHead);
        } else if (requestCode == REQUEST_HEAD) {
            // Only the URI string is kept, and Glide loads the image from it.
            temp_midleheadpho = data.getDataString();
            Glide.with(this).load(temp_midleheadpho).into(img_user_headpho);
        } else if (requestCode == FaceVerifyHelper.REQUEST_VERIFY) {
            // Copied into a final local, so the callback below passes on the same value that was
            // sent.
            final boolean isAuthOK = faceVerifyHelper.success;
            userService.sendFaceAuthResult(isAuthOK, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // The state is fetched again, so this screen matches the server before the
                    // result screen opens over it.
                    initData();
                    Intent intent = new Intent(FaceAuthActivity.this, FaceAuthResultActivity.class);
                    intent.putExtra("isAuthOK", isAuthOK);
                    startActivity(intent);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter(errMsg);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAuthFace(CancelAuthFace event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; it pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
