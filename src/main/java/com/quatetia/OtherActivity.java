/*
 * Shows another user's profile from the intent extras "headurl", "name" and "userid". onCreate
 * binds the views with ButterKnife, then initData shows the head image and name straight from the
 * extras. It then starts two independent requests: the trends list for userid, and user info whose
 * memotext fills the signature line. Neither request waits for the other, and both callbacks
 * ignore failures. Clicking fin_other finishes the activity.
 */
package com.quatetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rj.dl.R;
import com.rj.dl.chat.ui.widget.CircleImageView;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.personal.model.TrendsModel;
import com.rj.dl.personal.service.UserService;

import java.util.List;

/**
 * 他人页面
 */
public class OtherActivity extends AppCompatActivity {

    @BindView(R.id.per_head)
    CircleImageView perHead;
    @BindView(R.id.myname)
    TextView myname;
    @BindView(R.id.mycount)
    TextView mycount;
    @BindView(R.id.ofensi_num)
    TextView ofensiNum;
    @BindView(R.id.oguanzhu_num)
    TextView oguanzhuNum;
    @BindView(R.id.per_layout)
    LinearLayout perLayout;
    @BindView(R.id.pei_d)
    TextView peiD;
    @BindView(R.id.my_fabu)
    LinearLayout myFabu;
    @BindView(R.id.oper_recycler)
    RecyclerView operRecycler;
    @BindView(R.id.perdd)
    ImageView perdd;
    @BindView(R.id.fabudongtai)
    Button fabudongtai;
    @BindView(R.id.fin_other)
    ImageView finOther;
    private String userid;
    UserService userService = new UserService();
    OtherUserInfoReqParam infoReqparam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        // Must come before initData, since every @BindView field is null until this binding runs.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String headurl = intent.getStringExtra("headurl");
        String name = intent.getStringExtra("name");
        // Stored in the field before getData, which reads userid rather than taking it as an
        // argument.
        userid = intent.getStringExtra("userid");
        Glide.with(this).load(headurl).into(perHead);
        myname.setText(name);
        // The layout manager is set once here; getData only swaps adapters.
        operRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        getData(0);
        infoReqparam = new OtherUserInfoReqParam();
        infoReqparam.userid = userid;
        // The request sets all four header flags to "Y" alongside the user id.
        infoReqparam.getphotoheader = "Y";
        infoReqparam.gettrendheader = "Y";
        infoReqparam.gethonorheader = "Y";
        infoReqparam.getgiftheader = "Y";
        userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                // Skips updates once the activity is finishing. On success the request object is
                // replaced by the returned one, and only memotext is shown.
                if (!OtherActivity.this.isFinishing()) {
                    infoReqparam = data;
                    mycount.setText(data.memotext);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });

    }

    private void getData(int i) {
        userService.getTrendsList(userid, i, new ReqCallback<List<TrendsModel>>() {
            @Override
            public void onSuccess(List<TrendsModel> data) {
                // Each success installs a new adapter over the returned list; an empty list shows
                // no rows, and a failure leaves the recycler without an adapter.
                PersonAdapter1 personAdapter1 = new PersonAdapter1(OtherActivity.this, data);
                operRecycler.setAdapter(personAdapter1);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });

    }

    @OnClick(R.id.fin_other)
    public void onViewClicked() {
        finish();
    }
}
