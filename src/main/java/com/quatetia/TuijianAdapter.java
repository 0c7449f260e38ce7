/*
 * Pages exactly like DebugAdapterView; it only forwards the constructor.
 */
package com.quatetia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages the recommended tab's fragments.
 */
public class TuijianAdapter extends DebugAdapterView {
    public TuijianAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
