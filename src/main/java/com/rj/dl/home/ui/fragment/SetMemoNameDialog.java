/*
 * Shows a centred dialog in which the user types a memo name for another user, identified by
 * userid, whose nickname and head photo are displayed. bindView attaches the fields, fills in the
 * nickname and photo, installs the byte-limit filter and a watcher that toggles the clear icon,
 * and then opens the soft keyboard. On commit the trimmed text is sent through
 * FriendshipService.setUserMemoName. On success the dialog shows a toast, posts a
 * RefreshNicknameEvent carrying the returned result on EventBus and dismisses; on failure it shows
 * the error message and dismisses. onDestroyView releases the bindings made in bindView.
 */
package com.rj.dl.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.rj.dl.R;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.common.widget.BaseCenterDialog;
import com.rj.dl.home.event.RefreshNicknameEvent;
import com.rj.dl.utils.StringUtil;
import com.rj.dl.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"ValidFragment"})
public class SetMemoNameDialog extends BaseCenterDialog {
    // Set only by the four-argument constructor; mContext is used for the Glide load and userid
    // for the commit request.
    Context mContext;
    String headpho;
    // All @BindView fields are filled by ButterKnife.bind in bindView and are nulled again by
    // unbind in onDestroyView.
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    String nickname;
    Unbinder unbinder;
    String userid;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    // Limits the memo name to 16 bytes in GB18030 encoding.
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Worked case: dest "ab" (2 bytes) with "b" selected gives destCount 1, and a
                // Chinese character as source adds 2, making 3, which is accepted.
                int destCount = dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length;
                int sourceCount = source.toString().getBytes("GB18030").length;
                // When the combined byte count passes 16, the whole insertion is rejected rather
                // than trimmed. With 14 bytes entered, one Chinese character (2 bytes in GB18030)
                // is accepted to reach 16, but a pasted three-character word (6 bytes) is dropped.
                // The span being replaced is left out of dest's count, so a replacement is counted
                // against the text that stays. An empty source means a deletion, which removes the
                // whole span.
                return destCount + sourceCount > 16 ? "" : source.length() < 1 ? dend - dstart >= 1 ? dest.subSequence(dstart, dstart) : source : source;
            } catch (UnsupportedEncodingException e) {
                // If GB18030 is unavailable, every insertion is replaced with an empty string, so
                // nothing can be typed.
                e.printStackTrace();
                return "";
            }
        }
    };

    // The userid given here is the one sent on commit, and the nickname and photo URL are shown by
    // bindView.
    public SetMemoNameDialog(String userId, String headpho, String nickName, Context mContext) {
        this.userid = userId;
        this.headpho = headpho;
        this.nickname = nickName;
        this.mContext = mContext;
    }

    // Leaves userid, headpho, nickname and mContext null.
    public SetMemoNameDialog() {
    }

    // The null check makes this a no-op before bindView or after the fields are unbound. Focus is
    // requested first because showSoftInput acts on the view that holds focus.
    public void showKeyboard() {
        if (this.etMemoname != null) {
            this.etMemoname.setFocusable(true);
            this.etMemoname.setFocusableInTouchMode(true);
            this.etMemoname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) this.etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(this.etMemoname, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        // Binding must come first, because every later step here uses the bound views; the
        // Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(this.nickname)) {
            this.tvNickname.setText(this.nickname);
        }
        if (!StringUtil.isEmpty(this.headpho)) {
            // Loads the photo past the memory cache, caches the original source on disk, and shows
            // head_default if loading fails.
            Glide.with(this.mContext).load(this.headpho).priority(Priority.HIGH).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.head_default).into(this.ivHeadpho);
        }
        // setFilters replaces every filter already on the field, including any set in the layout,
        // with this one.
        this.etMemoname.setFilters(new InputFilter[]{this.inputFilter});
        this.etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while there is text. The text colour is reset to
                // opaque black on every edit.
                if (TextUtils.isEmpty(SetMemoNameDialog.this.etMemoname.getText())) {
                    SetMemoNameDialog.this.ivClean.setVisibility(View.GONE);
                } else {
                    SetMemoNameDialog.this.ivClean.setVisibility(View.VISIBLE);
                }
                SetMemoNameDialog.this.etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in bindView, so this relies on bindView having run.
        this.unbinder.unbind();
    }

    @OnClick({R.id.iv_clean, R.id.rb_cancle, R.id.rb_clean, R.id.rb_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_commit:
                // The trimmed text is sent as it is, even when the clean actions have left it
                // empty.
                String newName = this.etMemoname.getText().toString().trim();
                new FriendshipService().setUserMemoName(this.userid, newName, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter("设置成功");
                        // Listeners to this event receive the string returned by the request, not
                        // the local newName.
                        EventBus.getDefault().post(new RefreshNicknameEvent(result));
                        SetMemoNameDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                        // The dialog closes on failure too, so retrying means opening it again.
                        SetMemoNameDialog.this.dismiss();
                    }
                });
                return;
            case R.id.rb_cancle:
                dismiss();
                return;
            // Both clean controls share this path. Setting empty text also fires the watcher,
            // which hides the clear icon.
            case R.id.rb_clean:
            case R.id.iv_clean:
                this.etMemoname.setText("");
                this.etMemoname.setHint("It displays the user's name after you removing the label.");
                return;
            default:
                return;
        }
    }

}
