/*
 * Shows the signed-in user's avatar and nickname in a pop-up box and lets the nickname be edited
 * and saved. initData fetches the profile through UserService, fills the views and remembers the
 * loaded nickname. The edit icon unlocks the field; a tap on wrap compares the field with the
 * remembered value and, after a confirm dialog, submitInfo sends the session profile with the new
 * name. Visibility drives the box: showing the page pops the box in, and hiding it makes the box
 * invisible and relocks the field. submitInfo uses the service that getPersonalInfo sets up, so
 * the profile load must run first.
 */
package com.rj.dl.home.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.rj.dl.R;
import com.rj.dl.app.XORUtil;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.personal.UserIntentManager;
import com.rj.dl.personal.model.PersonalInfo;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.NetworkUtil;
import com.rj.dl.utils.PopAnimationUtils;
import com.rj.dl.utils.SPUtil;

public class DebugMyFragment extends BaseFragment {
  private final String TAG = getClass().getSimpleName();
  /**
   * Nickname as last loaded from the server. It stays null until the load succeeds, which keeps
   * saveInfo from offering a save.
   */
  private String nicknameStr;

  /**
   * Duration handed to PopAnimationUtils for the pop-in of the box.
   */
  private static final long POP_DURATION = 300;

  private UserService userService;
  @BindView(R.id.avatar) public ImageView avatar;

  @BindView(R.id.nickname) public EditText nickname;

  @BindView(R.id.box) public View box;

  @BindView(R.id.edit)
  ImageView edit;

  @Override protected int getContentView() {
    return R.layout.debug_my_fragment;
  }

  /**
   * When shown, the box pops in. When hidden, the box goes invisible and the nickname field is
   * locked again. box and nickname are null-checked because this can run before the views are
   * bound.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if(isVisibleToUser){
      showBox();
    }else{
      hiddenBox();
      if (nickname!=null){
        nickname.setEnabled(false);
        nickname.setSelectAllOnFocus(false);
      }
    }
  }

  @Override protected void initView() {
    XORUtil.getInstance().setImageRes(getActivity(),R.drawable.edit,edit);
  }

  @Override protected void initData() {
    getPersonalInfo();
  }

  /**
   * Loads the user's own profile; on success Glide loads the avatar, the field is filled, and
   * nicknameStr records the baseline that saveInfo compares against.
   */
  private void getPersonalInfo() {
    userService = UserService.getInstance();

    userService.getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {

      @Override
      public void onSuccess(PersonalInfo data) {
        Glide.with(getActivity()).load(data.headpho).into(avatar);
        nickname.setText(data.nickname);
        nicknameStr = data.nickname;
      }

      @Override
      public void onFail(int error, String message) {
        Log.e(TAG,""+message);
      }
    });

  }

  /**
   * Opens the confirm dialog only if a nickname was loaded, it is non-empty and the field now
   * differs; e.g. loaded "Tom" with the field still "Tom" does nothing, while "Tommy" asks to
   * confirm.
   */
  @OnClick(R.id.wrap)
  public void saveInfo() {
    if (nicknameStr!=null&&!TextUtils.isEmpty(nicknameStr)&&!nicknameStr.equals(nickname.getText().toString())){
      // The field is locked while the dialog is up, so the text being confirmed cannot change
      // underneath it.
      nickname.setEnabled(false);
      AlertDialog dialog = new AlertDialog.Builder(getActivity())
        .setTitle("提示")
        .setMessage("确认修改昵称吗")
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Cancel puts the loaded nickname back, undoing the edit.
            nickname.setText(nicknameStr);
            nickname.setEnabled(false);
            dialog.dismiss();
          }
        })
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            nickname.setEnabled(false);
            // Confirm sends the change; the field stays locked afterwards whether the request
            // succeeds or fails.
            submitInfo();
            dialog.dismiss();
          }
        })
        .create();
      dialog.show();
    }

  }

  private String getResourceString(int id) {
    return getResources().getString(id);
  }

  private void submitInfo() {

    // The checks run in order, first network and then empty text, and each ends with a toast and
    // no request. Only when both pass is the loading indicator shown, and both callbacks dismiss
    // it.
    if (!NetworkUtil.isConnected()) {
      showShortToast(getResourceString(R.string.net_error));
    } else if (TextUtils.isEmpty(nickname.getText().toString())) {
      showShortToast(getResourceString(R.string.edit_name));
    } else {
      showLoading(getResourceString(R.string.loading));
      // Sends the whole session profile with the new nickname; the memo stays as the profile holds
      // it.
      PersonalInfo personalInfo = UserSession.getPersonalInfo();
      personalInfo.nickname = nickname.getText().toString();

      userService.setUserinfo(personalInfo, new ReqCallback<String>() {
        @Override
        public void onSuccess(String data) {
          // On success the session copies of the avatar and the video and voice settings are
          // written back from the profile just sent, and two preference flags are set.
          dismissLoading();
          showShortToast("修改昵称成功");
          UserSession.saveSelfHeadpho(personalInfo.headpho);
          UserSession.setSelfHeadpho(personalInfo.headpho);
          UserSession.saveCanVideo(personalInfo.canvideo);
          UserSession.saveCanVoice(personalInfo.canvoice);
          SPUtil.writeIsFristSP("isfrist", false);
          SPUtil.writeIsFristSP("SettingParam", true);
        }

        @Override
        public void onFail(int error, String message) {
          Log.e(TAG, message + "  error");
          dismissLoading();
          showShortToast(message);
        }
      });
    }
  }

  @OnClick(R.id.opinion)
  public void opinion() {
    UserIntentManager.navToFeedBackActivit(getActivity());
  }

  @OnClick(R.id.set)
  public void set() {
    UserIntentManager.navToSystemSetting(getActivity());
  }

  @OnClick(R.id.edit)
  public void editNickname(){
    // Unlocks the field and selects its whole text, so typing replaces the old nickname; the field
    // stays enabled until a save, a cancel or hiding the page locks it again.
    nickname.setEnabled(true);
    nickname.setSelection(nickname.getText().toString().length());
    nickname.selectAll();
  }


  /**
   * 弹框显示
   */
  private void showBox(){
    // Before the views are bound there is no box yet; it then shows as the layout sets it.
    if (box==null) return;
    // The size is read inside post so that the box has been laid out first; read earlier, width
    // and height can still be zero. The pivot passed is the box's width and height, its
    // bottom-right corner.
    box.post(new Runnable() {
      @Override public void run() {
        box.setVisibility(View.VISIBLE);
        float pivoTx = box.getWidth();
        float pivoTy = box.getHeight();
        PopAnimationUtils.popAnimation(box, pivoTx, pivoTy, POP_DURATION, 0, 1);
      }
    });

  }
  /**
   * 弹框隐藏
   */
  private void hiddenBox(){
    if (box!=null)box.setVisibility(View.INVISIBLE);
  }


  public static DebugMyFragment newInstance(int topHigh, int bottomHigh) {
    return new DebugMyFragment();
  }
}
