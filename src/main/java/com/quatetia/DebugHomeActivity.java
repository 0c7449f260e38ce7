/*
 * Hosts a three-tab home screen: a RadioGroup picks which of three fragments is shown in
 * debug_view_pager. Only the first fragment is added at start; showFragment adds the others on
 * first selection and afterwards just shows and hides them, tracking the visible index in conut.
 * On first launch a dialog asks for confirmation, and declining ends the process. initData also
 * parses a cached system-parameter string from shared settings when one exists.
 */
package com.quatetia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rj.dl.R;
import com.rj.dl.app.ui.activity.ShareUtil;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.personal.model.SysParamBean;
import com.rj.dl.utils.SPUtil;
import com.rj.dl.utils.StringUtil;
import com.rj.dl.utils.dialog.DialogUtil;
import com.rj.dl.utils.dialog.HideDialog;

import java.util.ArrayList;
import java.util.List;

public class DebugHomeActivity extends MichatBaseActivity {
    @BindView(R.id.debug_view_pager)
    LinearLayout debugViewPager;
    @BindView(R.id.dhome_rela)
    RelativeLayout dhomeRela;
    /**
     * Filled from radio_group's children in initData; index i matches fragments.get(i), so the
     * group must have at most three children.
     */
    private RadioButton[] radioButtons = new RadioButton[3];
    private FragmentTransaction fragmentTransaction;
    private FragmentManager supportFragmentManager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    private List<Fragment> fragments;
    /**
     * Index of the fragment currently shown; showFragment hides fragments.get(conut) and then
     * stores the newly shown index.
     */
    private int conut = 0;
    private SysParamBean sysParamBean;
    private  Fragment mCurrentFrgment;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_home;
    }

    @Override
    protected void initView() {
        super.initView();
        // The flag stays false until the user confirms the dialog: close() exits the process and
        // ok() stores true, so the dialog is not shown again.
        boolean isKnown = (boolean) ShareUtil.get(getApplicationContext(), "isKnown", false);
        if (!isKnown) {
            DialogUtil.ShowHideDialog(this, new HideDialog.HideClose() {
                @Override
                public void close() {
                    System.exit(0);
                }

                @Override
                public void ok() {
                    ShareUtil.put(DebugHomeActivity.this, "isKnown", true);
                }
            });
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioButtons[i] = (RadioButton) radioGroup.getChildAt(i);
        }
        fragments = new ArrayList<>();
        fragments.add(new DebugHomeFragment());
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        String syspamCache = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
        // Parsed only when the cache is non-empty; otherwise sysParamBean stays null.
        if (!StringUtil.isEmpty(syspamCache)) {
            sysParamBean = SysParamBean.paseSysPamData(syspamCache);
        }
        fragments.add(new MessageFragment());
        fragments.add(new Debug_PersonFragment());
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // Only the first tab's fragment is added up front; the others are added by showFragment
        // the first time their tab is checked.
        fragmentTransaction.add(R.id.debug_view_pager, fragments.get(0));
        fragmentTransaction.commit();
        // Checked before the listener is attached, so showFragment is not called for the initial
        // tab.
        radioButtons[0].setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showFragment(checkedId);
                // The second tab (index 1) gets a white background; every other tab uses bgdug.
                if (checkedId == radioButtons[1].getId()) {
                    dhomeRela.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    dhomeRela.setBackgroundColor(getResources().getColor(R.color.bgdug));
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through DebugHomeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Finds the button index matching checkedId, then shows or adds that fragment and hides the
     * previous one in one transaction. Example: going from tab 0 to tab 2 for the first time adds
     * fragment 2, hides fragment 0 and sets conut to 2; a later return to tab 2 only shows it and
     * hides the current one.
     */
    private void showFragment(int checkedId) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                for (int i = 0; i < radioButtons.length; i++) {
                    if (checkedId == radioButtons[i].getId()) {
                        if (fragments.get(i).isAdded()) {
                            fragmentTransaction.show(fragments.get(i)).hide(fragments.get(conut));
                            Log.i("kankankankan", fragments.get(i).getClass().getName());
                        } else {
                            Log.i("kankankankan", "+++++++++++");
                            fragmentTransaction.add(R.id.debug_view_pager, fragments.get(i)).hide(fragments.get(conut));
                        }
                        fragmentTransaction.commit();
                        conut = i;
                    }
                }
    }
}
