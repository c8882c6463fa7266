/*
 * A full-screen, titleless dialog showing the loading layout over a translucent dark backdrop,
 * with an optional message. The constructors repeat the same window setup and differ only in
 * cancelability and initial text. show(String) and the setVisibility overloads let a caller set
 * the text and toggle the dialog in one call.
 */
package com.valnetro.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    /**
     * Leaves cancelability at the Dialog default.
     */
    public LoadingDialog(Context context) {
        super(context);

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.helper_dialog_loading);
        // Black at alpha 50 of 255 dims the screen lightly behind the loading view.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(50, 0, 0, 0)));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public LoadingDialog(Context context, boolean isCancelable) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(isCancelable);

        setContentView(R.layout.helper_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(50, 0, 0, 0)));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public LoadingDialog(Context context, String msg, boolean isCancelable) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(isCancelable);
        setContentView(R.layout.helper_dialog_loading);

        // Relies on the loading layout having a TextView with id msg; without it this line throws
        // NullPointerException.
        TextView txtMessage = findViewById(R.id.msg);
        txtMessage.setText(msg);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(50, 0, 0, 0)));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * The text is set before showing, so the dialog appears with the new message.
     */
    public void show(String msg) {
        TextView txtMessage = findViewById(R.id.msg);
        txtMessage.setText(msg);

        super.show();
    }

    /**
     * True shows the dialog and false dismisses it.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            show();
        } else {
            dismiss();
        }
    }

    public void setVisibility(boolean visible, String msg) {
        if (visible) {
            show(msg);
        } else {
            dismiss();
        }
    }
}
