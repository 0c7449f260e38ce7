/*
 * Binds a list of user posts to feed rows and handles four per-row actions. Each row shows the
 * avatar, name, gender/age badge, title, like count and a pager built from the whole list and the
 * row's position. The follow button flips the row's isfollow at once, then followFriend or
 * unFollowFriend sends the request and puts the row back if it fails. The like button asks the
 * server for the new count, and the call button loads the user's info before opening a chat. Every
 * handler reads and writes the shared dataList in place.
 */
package com.quatetia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.rj.dl.R;
import com.rj.dl.chat.ChatIntentManager;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.chat.ui.widget.CircleImageView;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.db.OtherUserInfoDB;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.personal.model.TrendsModel;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.GetUnReadListTopUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TuiHomeAdapter extends RecyclerView.Adapter<TuiHomeAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, so isfollow and evaluationok edits made here show up
     * in the caller's list.
     */
    List<TrendsModel> dataList;
    Context context;
    boolean flag=true;
    private OnRecyclerListener onRecyclerListener;
    /**
     * One field shared by all rows: each call click overwrites it, and then the server's reply
     * overwrites it again.
     */
    private OtherUserInfoReqParam infoReqparam;
    /**
     * Both services are created once per adapter and reused for every row's requests.
     */
    private FriendshipService friendshipService = new FriendshipService();
    private UserService mUserService = new UserService();
    public TuiHomeAdapter(Context context, List<TrendsModel> dataList) {
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so layout attributes on the row's root are not applied when it is
        // inflated.
        View inflate = LayoutInflater.from(context).inflate(R.layout.tuihomelayout, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A new pager adapter is built on every bind, so a recycled holder always shows the
        // current position's pages.
        viewHolder.mPerRoll.setAdapter(new TestNomalAdapter(dataList,position));
        // Gender "1" shows the male badge, any other value the lady badge. A null gender throws
        // here.
        if(dataList.get(position).gender.equals("1")){
            viewHolder.mPerSexAndAge.setBackgroundResource(R.drawable.nan);
        }else{
            viewHolder.mPerSexAndAge.setBackgroundResource(R.drawable.ranking_age_lady_icon);
        }

       // Only the exact value "N" counts as not followed; "Y" or any other value shows the
       // followed label.
       if(dataList.get(position).isfollow.equals("N")){
           viewHolder.mPerGuanzhu.setText("关注");
       }else{

           viewHolder.mPerGuanzhu.setText("已关注");
       }
       // The listener keeps the position from this bind, and every later read of dataList in it
       // uses that index.
       viewHolder.mPerGuanzhu.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The button's own text holds the toggle state. The label and isfollow change at
               // once, before the request returns, and are put back if the request fails.
               if(viewHolder.mPerGuanzhu.getText().toString().equals("关注")){
                   viewHolder.mPerGuanzhu.setText("已关注");
                   // The request starts before isfollow is set to "Y", but its callback runs
                   // later, so a failure's "N" is written last.
                   followFriend(dataList.get(position).userid, position);
                   dataList.get(position).isfollow="Y";
               }else{
                   viewHolder.mPerGuanzhu.setText("关注");
                   unFollowFriend(dataList.get(position).userid, position);
                   dataList.get(position).isfollow="N";
               }
               // Posted on every tap, whichever way it toggled and before the server answers.
               EventBus.getDefault().post(new EventMessage("refresh_follow",""));
           }
       });

        Glide.with(context).load(dataList.get(position).smallheadpho).into(viewHolder.mHomeperImg);
        viewHolder.mHomeperImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets the avatar URL, nickname and userid as extras.
                Intent intent=new Intent(context, OtherActivity.class);
                intent.putExtra("headurl",dataList.get(position).smallheadpho);
                intent.putExtra("name",dataList.get(position).nickname);
                intent.putExtra("userid",dataList.get(position).userid);
                context.startActivity(intent);
            }
        });
        viewHolder.mTperName.setText(dataList.get(position).nickname);
        viewHolder.mComent.setText(dataList.get(position).title);
        // The age is drawn as text on top of the gender badge set above.
        viewHolder.mPerSexAndAge.setText(dataList.get(position).age);
        viewHolder.mPLikenum.setText(dataList.get(position).evaluationok);

        viewHolder.mPLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "Y" for this post's trendid on every tap; nothing here stops repeated
                // likes.
                mUserService.evaluationTrend(dataList.get(position).trendid, "Y",new ReqCallback<String>(){
                    @Override
                    public void onSuccess(String response){
                        Log.i("responseresponse",response);
                        // The response is the server's like count after this like; the row keeps
                        // and shows it.
                        dataList.get(position).evaluationok = response;
                        viewHolder.mPLikenum.setText(response);
                    }

                    // On failure the shown count and evaluationok stay as they were.
                    @Override
                    public void onFail(int errCode, String errMessage) {

                    }
                });
            }
        });

        viewHolder.mPCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh service is made for this request instead of reusing mUserService.
                UserService userService = new UserService();
                infoReqparam = new OtherUserInfoReqParam();
                infoReqparam.userid = dataList.get(position).userid;
                // Asks for the photo, trend, honor and gift header sections together with the
                // profile.
                infoReqparam.getphotoheader = "Y";
                infoReqparam.gettrendheader = "Y";
                infoReqparam.gethonorheader = "Y";
                infoReqparam.getgiftheader = "Y";
                userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam > () {

                    @Override
                    public void onSuccess(OtherUserInfoReqParam data){
                        // The server's object replaces the request object, so the chat screen gets
                        // the loaded profile.
                        infoReqparam =data;
                        // No callback is given, so nothing here waits for this fetch before moving
                        // on.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(position).userid,null);
                        // The context must be an Activity, or this cast throws.
                        ChatIntentManager.navToMiChatActivity((Activity) context, infoReqparam);
                    }

                    // On failure no chat opens and nothing tells the user.
                    @Override
                    public void onFail(int errCode, String errMessage){

                    }
                });
            }
        });
    }
    /**
     * Logs for positions 0 to 2 only and returns the default type, so every row uses one layout.
     */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < 3; i++) {
            if (position==i){
                Log.i("sadsad",position+"+++++++");
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so the caller must notify the adapter after changing the
        // list.
        return dataList.size();
    }

    /**
     * Finds each child view once per holder so that binds don't search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mHomeperImg;
        private TextView mTperName;
        private TextView mPerSexAndAge;
        private RollPagerView mPerRoll;
        private TextView mComent;
        private TextView mPerGuanzhu;
        private TextView mPLikenum;
        private LinearLayout mPLike;
        private LinearLayout mPCall;

        public ViewHolder(View itemView) {
            super(itemView);
            mHomeperImg = (CircleImageView) itemView.findViewById(R.id.homeper_img);
            mTperName = (TextView) itemView.findViewById(R.id.tper_name);
            mPerSexAndAge = (TextView) itemView.findViewById(R.id.per_sex_and_age);
            mPerGuanzhu = (TextView) itemView.findViewById(R.id.per_guanzhu);
            mPerRoll = (RollPagerView) itemView.findViewById(R.id.per_roll);
            mComent = (TextView) itemView.findViewById(R.id.coment);
            mPLikenum = (TextView) itemView.findViewById(R.id.p_likenum);
            mPLike = (LinearLayout) itemView.findViewById(R.id.p_like);
            mPCall = (LinearLayout) itemView.findViewById(R.id.p_call);
        }
    }

    /**
     * 关注好友
     */
    private void followFriend(final String userid, int pos) {
        // A null userid sends no request. The local DB flag changes only after the server confirms
        // the follow; a refused follow puts the row back.
        if (userid != null) {
            friendshipService.followUser(userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "Y");
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // Here pos is the position captured when the button was clicked.
                    dataList.get(pos).isfollow = "N";
                    // Rebinding the row rebuilds the button label from isfollow, which turns the
                    // label back.
                    notifyItemChanged(pos);
                }
            });
        }
    }

    /**
     * 取关
     */
    private void unFollowFriend(final String userid, int pos) {
        // Same as follow: a null userid sends nothing, the local DB flag becomes "N" only on
        // success, and a failure puts the row back.
        if (userid != null) {
            friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "N");
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    dataList.get(pos).isfollow = "Y";
                    notifyItemChanged(pos);
                }
            });
        }
    }

    private void evaluateTrends(String trendid, String isOk, final int pos) {
    }

    // 定义接口
    public interface OnRecyclerListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    // 提供set方法
    public void setOnRecyclerListener(OnRecyclerListener onRecyclerListener) {
        // Replaces any listener set before; only one is held at a time.
        this.onRecyclerListener = onRecyclerListener;
    }
}
