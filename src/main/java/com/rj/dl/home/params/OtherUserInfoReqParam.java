/*
 * Holds another user's info as plain public string fields and carries it between screens as a
 * Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes them.
 * Any field added, removed or moved needs the same change in both, or every later value shifts by
 * one. Android rebuilds the object through CREATOR, as OtherUserInfoFragment4 does with
 * getParcelable.
 */
package com.rj.dl.home.params;

import android.os.Parcel;
import android.os.Parcelable;

/** Another user's info: the request carries userid, the answer the rest. */
public class OtherUserInfoReqParam implements Parcelable {
    public String userid;
    public String getphotoheader;
    public String gettrendheader;
    public String gethonorheader;
    public String getgiftheader;
    public String nickname;
    public String headpho;
    public String smallheadpho;
    public String memotext;
    public String memoname;
    /**
     * "2" shows the lady icon in OtherUserInfoFragmentSlide; any other value shows the man icon.
     */
    public String gender;
    public String age;
    /**
     * "Y" means followed, as OtherUserInfoFragment4 reads and writes it.
     */
    public String isfollow;
    /**
     * "2" shows the verified badge in OtherUserInfoFragment4.
     */
    public String verify;

    public OtherUserInfoReqParam() {
    }

    /**
     * writeString and readString keep nulls, so fields that were unset come back null.
     */
    protected OtherUserInfoReqParam(Parcel in) {
        userid = in.readString();
        getphotoheader = in.readString();
        gettrendheader = in.readString();
        gethonorheader = in.readString();
        getgiftheader = in.readString();
        nickname = in.readString();
        headpho = in.readString();
        smallheadpho = in.readString();
        memotext = in.readString();
        memoname = in.readString();
        gender = in.readString();
        age = in.readString();
        isfollow = in.readString();
        verify = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(getphotoheader);
        dest.writeString(gettrendheader);
        dest.writeString(gethonorheader);
        dest.writeString(getgiftheader);
        dest.writeString(nickname);
        dest.writeString(headpho);
        dest.writeString(smallheadpho);
        dest.writeString(memotext);
        dest.writeString(memoname);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(isfollow);
        dest.writeString(verify);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
