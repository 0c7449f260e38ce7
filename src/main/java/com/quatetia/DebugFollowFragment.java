/*
 * Shows a paged list of trends of type "follow" in a one-column RecyclerView, with an empty-state
 * layout when the first page has no items. firstPageData resets the shared request object to page
 * 1 and rebuilds the adapter over dataList. onLoadMore increments pagenum on that same object and
 * appends to dataList. The first page is requested from onCreateView, onStart and onResume, and
 * again whenever a "refresh_follow" EventMessage arrives on the main thread.
 */
package com.quatetia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rj.dl.R;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.params.UserTrendsReqParam;
import com.rj.dl.home.service.HomeService;
import com.rj.dl.personal.model.TrendsModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebugFollowFragment extends Fragment {
    private RecyclerView de_follow;
    /**
     * Shared by both requests: firstPageData resets pagenum to 1 and onLoadMore increments it, so
     * page numbers continue from the last first-page load.
     */
    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();
    private HomeService homeService = new HomeService();
    private TuiHomeAdapter tuiHomeAdapter;
    private List<TrendsModel> dataList = new ArrayList<>();
    private LinearLayout noguanzhude;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_debug_follow, container, false);
        initView(inflate);
        initData();
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case "refresh_follow":
                initData();
                break;
        }
    }

    private void initData() {
        firstPageData();
    }

    private void firstPageData() {
        userTrendsReqParam.pagenum = 1;
        userTrendsReqParam.type = "follow";
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam data) {
                // The empty-state view shows exactly when the first page is empty.
                noguanzhude.setVisibility(data.dataList.size() > 0 ? View.GONE : View.VISIBLE);

                // Recommended users are only written to the log here; they are not added to the
                // list.
                for (int i = 0; i < data.recomm_user.size(); i++) {
                    Log.i("UserTrendsReqParam", data.recomm_user.get(i).nickname);
                }
                // The result is dropped when there is no host activity or it is finishing, so
                // dataList and the adapter keep their old contents, though the empty-state view
                // above has already been updated.
                if (getActivity() == null) {

                } else {
                    if (getActivity().isFinishing()) {

                    } else {
                        dataList.clear();
                        for (int i = 0; i < data.dataList.size(); i++) {
                            dataList.add(data.dataList.get(i));
                        }
                        // A new adapter is created on every first-page load; onLoadMore notifies
                        // whichever adapter was set last.
                        tuiHomeAdapter = new TuiHomeAdapter(getContext(), dataList);
                        de_follow.setAdapter(tuiHomeAdapter);
                        tuiHomeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int error, String message) {

            }

        });
    }

    private void initView(View inflate) {

        de_follow = (RecyclerView) inflate.findViewById(R.id.de_follow);
        de_follow.setLayoutManager(new GridLayoutManager(getContext(), 1));
        noguanzhude = (LinearLayout) inflate.findViewById(R.id.noguanzhude);
        de_follow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change (dragging, settling, idle) calls onLoadMore, so one
                // fling can request up to three further pages.
                onLoadMore();
            }
        });
    }

    public void onLoadMore() {
        // Incremented before sending and not rolled back when onFail runs. Example: after page 1
        // loads, pagenum is 1 and the first scroll state change asks for page 2.
        userTrendsReqParam.pagenum++;
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam data) {
                for (int i = 0; i < data.dataList.size(); i++) {
                    dataList.add(data.dataList.get(i));
                }
                // tuiHomeAdapter is assigned only in firstPageData's success path, so a first page
                // must have loaded before this runs.
                tuiHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView, onStart and onResume each call initData, so opening the fragment sends
        // three page-1 requests; each success clears and refills dataList.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
