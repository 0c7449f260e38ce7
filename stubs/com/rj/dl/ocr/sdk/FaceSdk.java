// Stand-in for the face-verification SDK (a device service): it passes only a real-face photo taken
// with the camera, and fails when there is none.
package com.rj.dl.ocr.sdk;

import android.graphics.Bitmap;

public class FaceSdk {

    public static boolean verify(Bitmap realFace) {
        return realFace != null && !realFace.isRecycled() && realFace.getWidth() > 0 && realFace.getHeight() > 0;
    }
}
