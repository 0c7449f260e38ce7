/*
 * Shows three TuijianFragment pages (indexes 0, 1, 2) in a ViewPager kept in step with a
 * three-button RadioGroup, and advances the page every three seconds. Checking a button moves the
 * pager; selecting a page checks the matching button, whose listener then points the pager at the
 * page it already shows. The timer starts in initView and stops in onDestroyView.
 */
package com.quatetia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rj.dl.R;

import java.util.ArrayList;
import java.util.List;

public class DebugHome_Tuijian extends Fragment implements ViewPager.OnPageChangeListener,View.OnClickListener{

    private RadioGroup debug_main_linea;
    private ViewPager tui_viewpager;
    private List<Fragment>fragments;
    int current_circle = 0;
    /**
     * Filled from debug_main_linea's children; index i is the page index, so the group must have
     * at most three children.
     */
    private RadioButton[] radioButtons = new RadioButton[3];
    private Button debug_btn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_debug_home__tuijian, container, false);
        initView(inflate);
        initData();
        return inflate;
    }

    private void initData() {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(new TuijianFragment(0));
        fragments.add(new TuijianFragment(1));
        fragments.add(new TuijianFragment(2));
        tui_viewpager.setAdapter(new TuijianAdapter(fragmentManager, fragments));

    }

    private void initView(View inflate) {

        tui_viewpager = (ViewPager)inflate. findViewById(R.id.tui_viewpager);
        tui_viewpager.setOnPageChangeListener(this);
        debug_main_linea = (RadioGroup) inflate.findViewById(R.id.debug_main_linea);
        // Attached before the array is filled; the setChecked(true) below fires it only after
        // every slot is set, moving the pager to page 0.
        debug_main_linea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < radioButtons.length; i++) {
                    if (checkedId == radioButtons[i].getId()) {
                        tui_viewpager.setCurrentItem(i, true);
                    }
                }
            }
        });

        for (int i = 0; i < debug_main_linea.getChildCount(); i++) {
            radioButtons[i] = (RadioButton) debug_main_linea.getChildAt(i);
        }
        radioButtons[0].setChecked(true);
        // Starts the auto-advance cycle; the first page change comes three seconds after the view
        // is built.
        handler.sendEmptyMessageDelayed(100, 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(100);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking the button re-enters the group listener, which calls setCurrentItem with the
        // page that is already current.
        radioButtons[position].setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Last page index set by the handler; swipes and button taps do not update it. Example: with
     * num at 0 and the user on page 2, the next tick moves to page 1.
     */
    int num = 0;
    // Cycles the pager through its three pages every three seconds
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    num++;
                    // Wraps after the third page, so successive ticks show pages 1, 2, 0, 1, and
                    // so on.
                    if (num > 2) {
                        num = 0;
                    }
                    tui_viewpager.setCurrentItem(num);
                    // Each tick posts the next one; onDestroyView removes message 100, which stops
                    // the cycle.
                    handler.sendEmptyMessageDelayed(100, 3000);
                    break;
                default:
                    break;
            }
        }
    };
}
