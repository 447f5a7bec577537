/*
 * A plain Dialog whose only content is an indeterminate ProgressBar, so it shows a bare spinner
 * while something loads.
 */
package com.lantatro.dbac.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * The loading dialog: a spinner on a clear background.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // Replacing the window's default background with a transparent one leaves the spinner
        // without a dialog box around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
