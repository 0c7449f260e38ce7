/*
 * Placeholder list adapter used by the personal page before its trends load. It always reports
 * three rows. Every row loads the bg_sendgift drawable through GlideRoundTransform with 10, so the
 * rows never differ by position.
 */
package com.quatetia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rj.dl.R;

//个人页评论适配器布局
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {
    private Context context;

    public PersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent's layout parameters are not applied to the
        // row's root view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.debug_layoutd, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(R.drawable.bg_sendgift).transform(new GlideRoundTransform(context, 10)).into(holder.recycler_img);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the list shows three rows regardless of any data.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView recycler_img;
        TextView p_coment;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_img = (ImageView) itemView.findViewById(R.id.recycler_img);
            p_coment = (TextView) itemView.findViewById(R.id.p_coment);
        }
    }
}
