/*
 * Base class for the app's screens. It locks each screen to portrait, shows toasts with a custom
 * layout, and shares one loading dialog per activity. Subclasses call showLoading2 before a
 * request and dismissLoading after it. The dialog is created on first use and reused after that.
 */
package com.lantatro.dbac.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lantatro.dbac.R;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.view.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created lazily by showLoading2 and kept for the activity's lifetime. It is null until the
     * first showLoading2 call, which is why dismissLoading checks for null.
     */
    private LoadingDialog loadingDialog;


    /**
     * 显示自定义样式的Toast
     */
    public void showToast(String msg) {
        // The ToastHelper constructor builds and shows the toast itself, so the new object is not
        // kept.
        new ToastHelper(this, msg);
    }

    //This is an internal class.Here you can set the style of Toast
    public class ToastHelper {
        public ToastHelper(Context mContext, String msg) {
            Toast toast = new Toast(mContext);
            toast.setDuration(Toast.LENGTH_SHORT);
            View view = View.inflate(mContext, R.layout.toast_custom, null);
            TextView mTv = (TextView) view.findViewById(R.id.tv_toast);
            mTv.setText(msg);
            toast.setView(view);
            // Places the toast at the bottom of the screen, raised 50dp converted to pixels.
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(BaseActivity.this, 50));
            toast.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissLoading(){
        //加载完成  取消加载条对话框
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoading2() {
        // setCancelable(false) stops the usual back-key dismiss. The key listener closes the
        // dialog itself when back is pressed down. Because it returns true for every key, all
        // other keys are swallowed while the dialog is showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //返回键的监听
                    if(keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() ==KeyEvent.ACTION_DOWN){
                        dialog.dismiss();
                    }
                    return true;
                }
            });
        }
        // show() runs on every call, including when the dialog is already open.
        loadingDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏显示
    }

}
