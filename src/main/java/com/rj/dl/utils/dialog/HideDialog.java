/*
 * Title-less consent dialog built from dialog_hide whose two buttons forward to a HideClose
 * callback, dismissing itself only after ok.
 */
package com.rj.dl.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.rj.dl.R;

/**
 * The consent dialog: ok accepts and closes it, close reports close; back does not dismiss it.
 */
public class HideDialog extends Dialog {

    public HideDialog(Context context, final HideClose hideClose) {
        super(context);
        // Must come before setContentView, since the window's features can't be requested after
        // its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hide);
        setCancelable(false);
        findViewById(R.id.hide_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideClose.ok();
                // ok() runs before dismiss(), so the callback still sees the dialog showing.
                dismiss();
            }
        });
        findViewById(R.id.hide_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after close() unless something else dismisses it.
                hideClose.close();
            }
        });
    }

    public interface HideClose {
        void close();

        void ok();
    }
}
