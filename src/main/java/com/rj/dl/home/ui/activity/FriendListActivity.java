/*
 * Sets up a vertical list, then in initData asks UserService for the list named by the "type"
 * extra. On success it installs an adapter over the returned users; on failure it only shows the
 * error text. Each row is the platform's single-line list item showing a nickname, and a tap opens
 * OtherUserInfoActivity with that user's userid. The success callback uses the list field set in
 * initView.
 */
package com.rj.dl.home.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.douyin.OtherUserInfoActivity;
import com.rj.dl.home.entity.UserlistInfo;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.ToastUtil;

import java.util.List;

/**
 * Lists the nicknames of the server's users of the "type" extra (follow, fans, honey, visitor,
 * dynamic, black) for the signed-in user; a tap opens that user's page.
 */
public class FriendListActivity extends MichatBaseActivity {
    private RecyclerView list;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void initView() {
        list = (RecyclerView) findViewById(R.id.friend_list);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The adapter is only created once the response arrives, so the list stays empty until
        // then and stays empty after a failure.
        UserService.getInstance().getFriendList(getIntent().getStringExtra("type"), new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(final List<UserlistInfo> data) {
                list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // ViewHolder is abstract, so an empty anonymous subclass wraps the
                        // inflated row; the root of simple_list_item_1 is a TextView, which the
                        // cast in onBindViewHolder depends on.
                        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                        ((TextView) holder.itemView).setText(data.get(position).nickname);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click reads data at the position captured at bind time; data
                                // is final and nothing here changes it, so that position still
                                // matches the row.
                                startActivity(new Intent(FriendListActivity.this, OtherUserInfoActivity.class)
                                        .putExtra("userid", data.get(position).userid));
                            }
                        });
                    }

                    @Override
                    public int getItemCount() {
                        // The count comes straight from the response list, so an empty list shows
                        // no rows.
                        return data.size();
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
