/*
 * Shows the outcome of a face verification, chosen by the boolean extra isAuthOK, and offers
 * follow-up actions. initView combines that flag with two cached settings. The system user ID
 * controls the contact button and forms the chat link. A cached system-parameter JSON supplies a
 * customer_service_wx list that fills a three-column grid, and tapping an item copies its text to
 * the clipboard. isAuthOK is filled by getIntentData and read by both initView and onClick.
 * onClick routes the buttons to close, retry face authentication, cancel by posting a
 * CancelAuthFace event, or open a chat.
 */
package com.rj.dl.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.RoundButton;
import com.rj.dl.R;
import com.rj.dl.app.XORUtil;
import com.rj.dl.app.event.CancelAuthFace;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.common.base.PaseJsonData;
import com.rj.dl.personal.UserIntentManager;
import com.rj.dl.personal.model.SysParamBean;
import com.rj.dl.utils.SPUtil;
import com.rj.dl.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthResultActivity extends MichatBaseActivity {

    ImageView img_result;
    TextView txt_result1;
    TextView txt_result2;
    TextView txt_result3;
    RoundButton btn_1;
    RoundButton btn_2;
    RoundButton rbLianxikefu;
    String systemUser;
    /**
     * False unless the launching intent carries isAuthOK=true, so a missing extra shows the
     * failure layout.
     */
    boolean isAuthOK = false;


    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }

    @Override
    protected void getIntentData(){
        isAuthOK = getIntent().getBooleanExtra("isAuthOK",false);
    }

    @Override
    protected String getBarTitle(){
        return getResourceString(R.string.verify_result);
    }

    @Override
    protected void initView() {

        SPUtil spUtil = new SPUtil("sys_setting");
        // Empty string when the setting is absent; the failure branch then hides the contact
        // button.
        systemUser = spUtil.getString("systemuser","");

        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        img_result = (ImageView) findViewById(R.id.img_result);

        txt_result1 = (TextView) findViewById(R.id.txt_result1);
        txt_result2 = (TextView) findViewById(R.id.txt_result2);
        txt_result3 = (TextView) findViewById(R.id.txt_result3);

        btn_1 = (RoundButton) findViewById(R.id.btn_1);
        btn_2 = (RoundButton) findViewById(R.id.btn_2);
        rbLianxikefu = (RoundButton) findViewById(R.id.rb_lianxikefu);
        int imageRes ;
        // Only the failure branch rewrites the three texts and the button labels and shows btn_2.
        // The success branch keeps whatever the layout defines for them and only hides the contact
        // button.
        if (!isAuthOK){
            imageRes = R.drawable.face_auth__failed;
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));
            btn_1.setText(getResourceString(R.string.reverify));
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));
            if (!StringUtil.isEmpty(systemUser)) {
                rbLianxikefu.setVisibility(View.VISIBLE);
            } else {
                rbLianxikefu.setVisibility(View.GONE);
            }
        }else{
            imageRes = R.drawable.face_auth_ok;
            rbLianxikefu.setVisibility(View.GONE);
        }

        XORUtil.getInstance().setImageRes(this,imageRes,img_result);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.face_auth_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Reads the raw JSON cached under the GET_SYS_PARAM key; an empty string is passed to the
        // parser when nothing is cached.
        String syspamCache = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(syspamCache);
        // When parsing yields null, no adapter is attached and the grid stays empty.
        if (sysParamBean!=null){
            AboutAdapter adapter = new AboutAdapter(sysParamBean.config.customer_service_wx);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    // Copies the tapped entry's string as plain text labelled "text"; for example,
                    // position 2 copies the third list item.
                    ClipData myClip = ClipData.newPlainText("text", (String) adapter.getData().get(position));
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(FaceAuthResultActivity.this, "复制成功" , Toast.LENGTH_SHORT).show();

                }
            });
        }

    }


    /**
     * Renders each string of the list into item_wx_text of an item_wx row.
     */
    public class AboutAdapter extends BaseQuickAdapter<String,BaseViewHolder>{


        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text,item);
        }
    }
    /**
     * Dispatches by clicked view ID; IDs other than the three buttons are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_lianxikefu:
                //跳转到客服会话
                String url = "in://sendmsg?userid=" + systemUser;
                PaseJsonData.parseWebViewTag(url, this);
                break;
            case R.id.btn_1:
                if (isAuthOK) {
                    //认证通过，直接关闭activity
                    finish();
                } else {
                    //认证失败，重新进入人脸认证
                    UserIntentManager.navToFaceAuthActivity(this,FaceAuthActivity.temp_midleheadpho);
                    finish();
                }
                break;
            case R.id.btn_2:
                // Posted on the default EventBus before finishing, so any registered subscriber
                // learns that the user cancelled.
                EventBus.getDefault().post(new CancelAuthFace());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
