/*
 * Checks the bitmap with FaceSdk.verify on the calling thread, keeps the verdict in success, and
 * starts FaceVerifyActivity for a result under request code 3, passing the verdict as the
 * "success" extra.
 */
package com.rj.dl.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.rj.dl.common.activity.FaceVerifyActivity;
import com.rj.dl.ocr.sdk.FaceSdk;

/**
 * Verifies the real-face photo with the face SDK and opens FaceVerifyActivity with the outcome.
 */
public class FaceVerifyHelper {

    public static final int REQUEST_VERIFY = 3;
    public boolean success;
    private Activity activity;
    private Bitmap realFace;

    public FaceVerifyHelper(Activity activity, Bitmap realFace) {
        this.activity = activity;
        this.realFace = realFace;
    }

    public void startFaceVerify() {
        success = FaceSdk.verify(realFace);
        Intent intent = new Intent(activity, FaceVerifyActivity.class);
        intent.putExtra("success", success);
        activity.startActivityForResult(intent, REQUEST_VERIFY);
    }
}
