/*
 * Drives two overlay panels: a publish panel, where picked photos are read fully into memory and
 * sent with the typed text, and a drift-bottle panel showing a trend fetched from UserService.
 * Picked photos live in two parallel lists, URI strings for the preview grid and bytes for upload,
 * kept in step by adding and clearing them together. The fetched trend stays in bottle so the chat
 * button can later open a conversation with its author.
 */
package com.rj.dl.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.rj.dl.R;
import com.rj.dl.chat.ChatIntentManager;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.common.widget.ninegrid4.MultiImageView;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.personal.event.TrendEvent;
import com.rj.dl.personal.model.TrendsModel;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.GetUnReadListTopUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishes a trend with photos, and fishes a drift bottle: a random trend of another user.
 */
public class DebugMainFragment extends BaseFragment {
  /**
   * Request code that onActivityResult checks to recognise the image pick.
   */
  private static final int PICK_PHOTO = 1;

  @BindView(R.id.driftBottleWrap) ViewGroup driftBottleWrap;
  @BindView(R.id.publishDynamicBox) View publishDynamicBox;
  @BindView(R.id.driftBottleBox) View driftBottleBox;
  @BindView(R.id.driftBottleCoverd) ViewGroup driftBottleCoverd;
  @BindView(R.id.nickname) TextView nickname;
  @BindView(R.id.time) TextView time;
  @BindView(R.id.avatar) ImageView avatar;
  @BindView(R.id.content) TextView content;
  @BindView(R.id.throwDriftBottle) ImageView throwDriftBottle;
  @BindView(R.id.trendsNine) MultiImageView trendsNine;
  @BindView(R.id.contentInput) EditText contentInput;
  @BindView(R.id.publish) View publish;

  /**
   * Looked up inside driftBottleBox in initView, so it is the bottle panel's photo grid, separate
   * from trendsNine, which previews the photos picked for publishing.
   */
  private MultiImageView bottlePhotos;
  /**
   * Parallel to photos: entry i of each list is the same picked image, as URI text for the preview
   * and as raw bytes for upload.
   */
  private final List<String> photoUris = new ArrayList<>();
  private final List<byte[]> photos = new ArrayList<>();
  /**
   * Null until getDynamicData succeeds; navToMiChatActivity reads its userid.
   */
  private TrendsModel bottle;

  @Override protected int getContentView() {
    return R.layout.debug_main_fragment;
  }

  @Override protected void initView() {
    bottlePhotos = (MultiImageView) driftBottleBox.findViewById(R.id.bottlePhotos);
  }

  @Override protected void initData() {
  }

  @OnClick(R.id.publish)
  public void publish() {
    // Only opens the panel; publicDynamic does the sending.
    publishDynamicBox.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.cancel)
  public void cancel() {
    // Hiding the panel keeps the typed text and picked photos; only a successful publish clears
    // them.
    publishDynamicBox.setVisibility(View.GONE);
  }

  @OnClick(R.id.addPhoto)
  public void addPhoto() {
    // ACTION_GET_CONTENT with an image MIME type lets the user pick one image from any provider;
    // the result comes back to onActivityResult under PICK_PHOTO.
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    startActivityForResult(intent, PICK_PHOTO);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes and cancelled picks return here, leaving both photo lists unchanged.
    if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK) return;
    Uri uri = data.getData();
    try {
      InputStream in = getActivity().getContentResolver().openInputStream(uri);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      // Copies the stream in 8 KB chunks until read reports no more bytes; a 20,000-byte image
      // takes reads of 8192, 8192 and 3616 bytes.
      for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
      in.close();
      // Bytes and URI are appended only after the whole stream was read, so a failed read adds to
      // neither list and the two stay aligned.
      photos.add(out.toByteArray());
      photoUris.add(uri.toString());
      trendsNine.setList(photoUris);
    } catch (IOException e) {
      // A read failure shows a toast and drops only this one pick.
      showShortToast(getString(R.string.trend_photo_fail));
    }
  }

  @OnClick(R.id.publicDynamic)
  public void publicDynamic() {
    String text = contentInput.getText().toString();
    // Only an empty string is rejected; whitespace passes, and picked photos alone are not enough
    // to publish.
    if (TextUtils.isEmpty(text)) {
      showShortToast(getString(R.string.trend_empty));
      return;
    }
    // Text, lists and preview are reset only on success, so after a failure the user can retry
    // with the same photos.
    UserService.getInstance().publishTrend(text, photos, new ReqCallback<TrendsModel>() {
      @Override
      public void onSuccess(TrendsModel data) {
        contentInput.setText("");
        photos.clear();
        photoUris.clear();
        // Passing the now-empty list redraws the preview grid with no photos.
        trendsNine.setList(photoUris);
        publishDynamicBox.setVisibility(View.GONE);
        // Tells EventBus subscribers elsewhere that a trend was published.
        EventBus.getDefault().post(new TrendEvent.addTrendEvent(true));
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        showShortToast(errMsg);
      }
    });
  }

  @OnClick(R.id.getDynamicData)
  public void getDynamicData() {
    UserService.getInstance().getDriftBottle(new ReqCallback<TrendsModel>() {
      @Override
      public void onSuccess(TrendsModel data) {
        // Kept for navToMiChatActivity, which needs the author's userid.
        bottle = data;
        nickname.setText(data.nickname);
        time.setText(data.timestr);
        Glide.with(getActivity()).load(data.smallheadpho).into(avatar);
        content.setText(data.title);
        bottlePhotos.setList(data.pictures);
        // Shows the cover and the box together; closeDriftBottleBox hides the same pair.
        driftBottleCoverd.setVisibility(View.VISIBLE);
        driftBottleBox.setVisibility(View.VISIBLE);
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        showShortToast(errMsg);
      }
    });
  }

  @OnClick(R.id.closeDriftBottleBox)
  public void closeDriftBottleBox() {
    driftBottleBox.setVisibility(View.GONE);
    driftBottleCoverd.setVisibility(View.GONE);
  }

  @OnClick(R.id.wrap)
  public void hiddenAllBox() {
    // Tapping the wrapper hides both panels; the drift-bottle pair goes through
    // closeDriftBottleBox.
    publishDynamicBox.setVisibility(View.GONE);
    closeDriftBottleBox();
  }

  /**
   * Fetches the bottle author's info first, pins the conversation, then opens the chat.
   */
  @OnClick(R.id.chat)
  public void navToMiChatActivity() {
    // Reads the author of the last fetched bottle, so a getDynamicData call must have succeeded
    // before this runs.
    OtherUserInfoReqParam param = new OtherUserInfoReqParam();
    param.userid = bottle.userid;
    UserService.getInstance().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
      @Override
      public void onSuccess(OtherUserInfoReqParam data) {
        GetUnReadListTopUtils.getInstance().getUnReadTop(bottle.userid, null);
        // The chat opens with the user info returned by the server, not with the bottle's own
        // fields.
        ChatIntentManager.navToMiChatActivity(getActivity(), data);
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        showShortToast(errMsg);
      }
    });
  }
}
