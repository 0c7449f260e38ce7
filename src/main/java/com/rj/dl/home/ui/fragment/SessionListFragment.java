/*
 * Rebuilds the conversation list from the chat SDK on every resume and on each NewMessageEvent,
 * copying it into the conversations field that the inner adapter reads. Each refresh also decides
 * whether the notification hint and the offline bar show. The EventBus subscription runs from
 * initData to onDestroyView. Tapping a row opens the chat with that peer; tapping a counter opens
 * FriendListActivity with the counter's tag as the list type.
 */
package com.rj.dl.home.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;
import com.rj.dl.R;
import com.rj.dl.chat.ChatIntentManager;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.home.ui.activity.FriendListActivity;
import com.rj.dl.impush.NewMessageEvent;
import com.rj.dl.utils.GetUnReadListTopUtils;
import com.rj.dl.utils.NetworkUtil;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the chat conversations, pinned first, under the notification hint, the offline bar and
 * the five friend-list counters. Views and clicks are bound by SessionListFragment_ViewBinding.
 */
public class SessionListFragment extends BaseFragment {
    @BindView(R.id.goto_setting)
    RoundButton gotoSetting;
    @BindView(R.id.tv_persionhint)
    TextView tvPersionhint;
    @BindView(R.id.notice_layout)
    RelativeLayout noticeLayout;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_honey)
    TextView tvHoney;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    /**
     * The adapter's only data; refresh refills this same list in place, so the adapter never needs
     * a new reference.
     */
    private final List<TIMConversation> conversations = new ArrayList<>();
    /** Set once the user closes the notification hint. */
    private boolean hintClosed;
    /**
     * Created with the fragment so initView can attach it; it reads conversations from the
     * enclosing fragment.
     */
    private final SessionAdapter adapter = new SessionAdapter();

    @Override
    protected int getContentView() {
        return R.layout.fragment_session_list;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up a notification permission changed in system settings
        // and messages that came while the screen was hidden.
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN mode delivers on the UI thread, so refresh can touch views and the adapter whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(NewMessageEvent event) {
        refresh();
    }

    private void refresh() {
        boolean notify = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        // The hint shows only when notifications are off and the user has not closed it: notify
        // false and hintClosed false gives VISIBLE, either true gives GONE. hintClosed is not
        // saved, so the hint returns when the fragment is recreated.
        noticeLayout.setVisibility(notify || hintClosed ? View.GONE : View.VISIBLE);
        llNet.setVisibility(NetworkUtil.isConnected() ? View.GONE : View.VISIBLE);
        // Clearing, refilling and sorting all finish before notifyDataSetChanged, so the adapter
        // never sees a half-built list.
        conversations.clear();
        conversations.addAll(TIMManager.getInstance().getConversationList());
        GetUnReadListTopUtils.getInstance().sort(conversations);
        adapter.notifyDataSetChanged();
    }

    /** The five counters carry their list type as their tag. */
    @OnClick({R.id.goto_setting, R.id.tv_persionhint, R.id.tv_dynamic, R.id.tv_visitor, R.id.tv_honey, R.id.tv_follow,
            R.id.tv_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_setting:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The package extra tells the system settings screen which app's notification
                // options to show.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                startActivity(intent);
                break;
            case R.id.tv_persionhint:
                // Remembered in the field so later refreshes keep the hint hidden.
                hintClosed = true;
                noticeLayout.setVisibility(View.GONE);
                break;
            default:
                // Every other bound id is one of the five counters; each must carry a String tag
                // naming the list type, which FriendListActivity reads as its type extra.
                Intent list = new Intent(getActivity(), FriendListActivity.class);
                list.putExtra("type", (String) view.getTag());
                startActivity(list);
                break;
        }
    }

    class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Final so the click listener, set anew on each bind, opens the conversation that was
            // shown when the row was bound.
            final TIMConversation conversation = conversations.get(position);
            TIMMessage last = conversation.getLastMsg();
            long unread = conversation.getUnreadMessageNum();
            holder.name.setText(conversation.getNickname());
            // A conversation without a last message shows empty text.
            holder.message.setText(last == null ? "" : last.getText());
            holder.unread.setText(String.valueOf(unread));
            // The badge hides at zero: 3 unread shows "3", while 0 hides it.
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserInfoReqParam info = new OtherUserInfoReqParam();
                    // Chat parameters come from the conversation alone, with no server lookup,
                    // unlike the drift-bottle chat in DebugMainFragment.
                    info.userid = conversation.getPeer();
                    info.nickname = conversation.getNickname();
                    ChatIntentManager.navToMiChatActivity(getActivity(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        /**
         * Finds the three row TextViews once per inflated row so each bind reuses them.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView message;
            final TextView unread;

            Holder(View view) {
                super(view);
                name = (TextView) view.findViewById(R.id.session_name);
                message = (TextView) view.findViewById(R.id.session_message);
                unread = (TextView) view.findViewById(R.id.session_unread);
            }
        }
    }
}
