// Stand-in for the option picker library (no registry serves it): a dialog listing the options,
// where choosing one and confirming tells the listener its index.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String cancelText;
        private String submitText;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private CharSequence[] options = new CharSequence[0];
    private int chosen;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<String> options) {
        this.options = options.toArray(new CharSequence[0]);
    }

    /** Shows the options. */
    public void show() {
        // This shows a plain AlertDialog single-choice list, unlike the library's wheel picker.
        // The listener's second and third indices are always 0, and its view is the dialog's list.
        new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(options, chosen, (d, which) -> chosen = which)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (d, which) ->
                        builder.listener.onOptionsSelect(chosen, 0, 0, ((AlertDialog) d).getListView()))
                .show();
    }
}
