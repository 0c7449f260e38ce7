/*
 * Home screen fragment with a two-tab ScaleTabLayoutDebug over a NoScrollViewPager holding
 * DebugHome_Tuijian and DebugFollowFragment, plus a RecyclerView of "recomm" trends. On the first
 * tab, pressing debug_btn replaces the pager with that list, and the flag field carries this
 * choice across later tab switches. firstPageData loads page 1 into dataList behind a fresh
 * adapter, while onLoadMore increments the shared request's pagenum and appends. d_fabu opens the
 * screen for adding a trend.
 */
package com.quatetia;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rj.dl.R;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.entity.UserlistInfo;
import com.rj.dl.home.params.UserTrendsReqParam;
import com.rj.dl.home.params.UserlistReqParam;
import com.rj.dl.home.service.HomeService;
import com.rj.dl.personal.UserIntentManager;
import com.rj.dl.personal.model.TrendsModel;

import java.util.ArrayList;
import java.util.List;

public class DebugHomeFragment extends Fragment implements View.OnClickListener {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_BANNER_SMALL = 3;
    private RecyclerView tuijian_home;
    private DebugAdapterView debugAdapterView;
    private TuiHomeAdapter tuiHomeAdapter;
    private ScaleTabLayoutDebug scaleTabLayout;
    private ImageView d_fabu;
    private NoScrollViewPager d_homefragment;
    private Button debug_btn;
    private ArrayList<Fragment> fragments;
    private RelativeLayout home_rela;

    /**
     * True until debug_btn is pressed. While true, tab 0 shows the pager and button; once false,
     * tab 0 shows tuijian_home instead.
     */
    private boolean flag = true;
    private UserlistReqParam userlistReqParam;
    private List<UserlistInfo> userlistInfoList;
    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();
    private HomeService homeService = new HomeService();
    private List<TrendsModel> dataList = new ArrayList<>();

    private int conut = 0;
    private long refreshtime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_home, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {


        ArrayList<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction();
        fragments.add(new DebugHome_Tuijian());
        fragments.add(new DebugFollowFragment());
        titles.add("推荐");
        titles.add("关注");
        scaleTabLayout.setTitleList(titles);
        scaleTabLayout.setDefaultSelectPosition(0);
        debugAdapterView = new DebugAdapterView(fragmentManager, fragments);
        d_homefragment.setAdapter(debugAdapterView);
        firstPageData();

        scaleTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayoutDebug.OnScaleTabSelectedListener() {
            @Override
            public void onScaleTabSelected(int lastPosition, int currentPosition) {
                d_homefragment.setCurrentItem(currentPosition);
                // Tab 1 always shows the pager (its DebugFollowFragment page) and hides the button
                // and the list, whatever flag holds.
                if (currentPosition == 1) {
                    debug_btn.setVisibility(View.GONE);
                    d_homefragment.setVisibility(View.VISIBLE);
                    tuijian_home.setVisibility(View.GONE);
                } else {
                    // Example: press debug_btn, switch to tab 1 and back to tab 0; flag is now
                    // false, so tuijian_home is shown again instead of the pager.
                    if (flag) {
                        d_homefragment.setVisibility(View.VISIBLE);
                        debug_btn.setVisibility(View.VISIBLE);
                    } else {
                        d_homefragment.setVisibility(View.GONE);
                        debug_btn.setVisibility(View.GONE);
                        tuijian_home.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    private void initView(View view) {
        scaleTabLayout = (ScaleTabLayoutDebug) view.findViewById(R.id.sss);
        d_fabu = (ImageView) view.findViewById(R.id.d_fabu);
        d_fabu.setOnClickListener(this);
        d_homefragment = (NoScrollViewPager) view.findViewById(R.id.d_homefragment);
        debug_btn = (Button) view.findViewById(R.id.debug_btn);
        debug_btn.setOnClickListener(this);
        tuijian_home = (RecyclerView) view.findViewById(R.id.tuijian_home);
        tuijian_home.setLayoutManager(new GridLayoutManager(getContext(), 1));
        tuijian_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As in DebugFollowFragment, each scroll state change requests another page, up to
                // three for one fling.
                onLoadMore();
            }
        });

        home_rela = (RelativeLayout) view.findViewById(R.id.home_rela);
        home_rela.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.debug_btn:
                // Nothing in this class sets flag back to true, so the list stays the tab 0 view
                // for the rest of this fragment's life.
                flag = false;
                d_homefragment.setVisibility(View.GONE);
                debug_btn.setVisibility(View.GONE);
                tuijian_home.setVisibility(View.VISIBLE);
                break;
            case R.id.d_fabu:
                // The cast needs the context to be the host Activity, which holds for a support
                // fragment attached to one.
                UserIntentManager.navToAddTrendsActivity((Activity) getContext(), 1);
                break;
        }
    }

    private void firstPageData() {
        refreshtime = System.currentTimeMillis();
        // Written into the request object shared with onLoadMore, so later pages also ask for
        // "recomm" starting after page 1.
        userTrendsReqParam.pagenum = 1;
        userTrendsReqParam.type = "recomm";
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam data) {
                // The result is dropped when the host activity is gone or finishing.
                if (getActivity() == null) {

                } else {
                    if (getActivity().isFinishing()) {

                    } else {
                        dataList.clear();
                        for (int i = 0; i < data.dataList.size(); i++) {
                            dataList.add(data.dataList.get(i));
                        }
                        // setAdapter with a fresh adapter displays the new list without a notify
                        // call.
                        tuiHomeAdapter = new TuiHomeAdapter(getContext(), dataList);
                        tuijian_home.setAdapter(tuiHomeAdapter);
                    }
                }
            }

            @Override
            public void onFail(int error, String message) {
                // Only first-page failures show a toast, and only while the fragment is attached;
                // failures from onLoadMore are silent.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void onLoadMore() {
        // Incremented before sending and kept on failure. Example: after page 1 loads, three
        // scroll state changes request pages 2, 3 and 4.
        userTrendsReqParam.pagenum++;
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam data) {
                for (int i = 0; i < data.dataList.size(); i++) {
                    dataList.add(data.dataList.get(i));
                }
                // Needs tuiHomeAdapter from a successful firstPageData.
                tuiHomeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }
}
