/*
 * Shows one of three fixed picture-and-message pairs, picked by an index stored in the fragment's
 * arguments. The index is read back from the arguments when the view is built, so a fragment
 * recreated through the no-argument constructor shows the same pair.
 */
package com.quatetia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.dl.R;

@SuppressLint("ValidFragment")
public class TuijianFragment extends Fragment {
    private ImageView tui_img;
    private TextView tui_message;
    /**
     * imgs and strings run in parallel: type 1 shows the second image with the second message.
     */
    private int[] imgs = {R.drawable.hua, R.drawable.tv, R.drawable.xin};
    private String[] strings = {"这个世界疯狂，没人性，腐败，\n你却一直清醒，温柔，一尘不染，\n心中开出一朵花来", "最微薄的行李，写下最丰盛的自己\n流浪世间", "必将在这邂逅跟你一样温暖的人，\n面朝大海，春暖花开"};
    @SuppressLint("ValidFragment")
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tuijian, container, false);
        initView(view);
        return view;

    }

    /**
     * Storing type in the arguments, not only the field, lets it survive the system recreating the
     * fragment.
     */
    public TuijianFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment; type comes back from the arguments.
     */
    public TuijianFragment() {
    }

    /**
     * Inflates a separate view with no parent and does not fill it; initView is not called on it.
     */
    public View getLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_tuijian, null);
    }

    private void initView(View view) {
        // The arguments must hold a type from 0 to 2, or the array lookups below throw.
        type = getArguments().getInt("type");
        tui_img = (ImageView) view.findViewById(R.id.tui_img);
        tui_message = (TextView) view.findViewById(R.id.tui_message);
        tui_img.setImageResource(imgs[type]);
        tui_message.setText(strings[type]);
    }

}
