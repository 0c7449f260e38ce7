/*
 * Shows a list of TrendsModel items, one row per item. onBindViewHolder hides the avatar, name,
 * age, follow, like, call and like-count views, shows the item's title, and gives the row's
 * RollPagerView a TestNomalAdapter built from the whole list and the row position. The list
 * reference is kept as passed, so the row count follows data.size() at the time it is asked.
 */
package com.quatetia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.rj.dl.R;
import com.rj.dl.chat.ui.widget.CircleImageView;
import com.rj.dl.personal.model.TrendsModel;

import java.util.List;

//个人页评论适配器布局
public class PersonAdapter1 extends RecyclerView.Adapter<PersonAdapter1.ViewHolder> {
    Context context;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder dereference it.
     */
    List<TrendsModel> data;

    public PersonAdapter1(Context context, List<TrendsModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent's layout parameters are not applied to the
        // row's root view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.tuihomelayout, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These views are hidden on every bind, so a recycled row never shows them either.
        holder.homeper_img.setVisibility(View.GONE);
        holder.tper_name.setVisibility(View.GONE);
        holder.per_sex_and_age.setVisibility(View.GONE);
        holder.per_guanzhu.setVisibility(View.GONE);
        holder.p_like.setVisibility(View.GONE);
        holder.p_call.setVisibility(View.GONE);
        holder.p_likenum.setVisibility(View.GONE);
        // Binding reads data.get(position); positions stay within 0 to data.size()-1 because
        // getItemCount reports that size.
        holder.coment.setText(data.get(position).title);
        // A new pager adapter is made on every bind, including when a recycled row is rebound
        // while scrolling.
        holder.per_roll.setAdapter(new TestNomalAdapter(data, position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so each bind can reuse them without
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /*     头像  */
        private CircleImageView homeper_img;
        /*     名字  */
        private TextView tper_name;
        /*     性别  */
        private TextView per_sex_and_age;
        /*     关注  */
        private TextView per_guanzhu;
        /*     轮播  */
        private RollPagerView per_roll;
        /* 轮播下的评论 */
        private TextView coment;
        /*   喜欢，电话  */
        private LinearLayout p_like, p_call;
        /*   喜欢的数量 */
        private TextView p_likenum;

        public ViewHolder(View itemView) {
            super(itemView);
            homeper_img = (CircleImageView) itemView.findViewById(R.id.homeper_img);
            tper_name = (TextView) itemView.findViewById(R.id.tper_name);
            per_sex_and_age = (TextView) itemView.findViewById(R.id.per_sex_and_age);
            per_guanzhu = (TextView) itemView.findViewById(R.id.per_guanzhu);
            per_roll = (RollPagerView) itemView.findViewById(R.id.per_roll);
            coment = (TextView) itemView.findViewById(R.id.coment);
            p_likenum = (TextView) itemView.findViewById(R.id.p_likenum);
            p_like = (LinearLayout) itemView.findViewById(R.id.p_like);
            p_call = (LinearLayout) itemView.findViewById(R.id.p_call);
        }
    }
}
