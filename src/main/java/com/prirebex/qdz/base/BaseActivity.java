/*
 * Base for the app's screens. onCreate sets the content view from getLayoutId, binds ButterKnife
 * views, then calls initView and initData in that order, so subclasses find their views bound when
 * those run. It also offers status bar styling, shortcuts for starting activities, and one lazily
 * made loading dialog that onDestroy dismisses before unbinding the views.
 */
package com.prirebex.qdz.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirebex.qdz.widgets.WaitDialog;

/**
 * Base screen: content from getLayoutId(), ButterKnife views bound before initView and initData,
 * the status bar, and a loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private Unbinder unbinder;
    private WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView and initData run, so subclass code in them can already use mContext.
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks its views up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * @param isDarkFont  dark status bar text and icons
     * @param isTranslate content is drawn under a transparent status bar
     * @param color       the status bar colour when it is not translucent
     */
    public void setStatusBarColor(boolean isDarkFont, boolean isTranslate, @ColorRes int color) {
        Window window = getWindow();
        // The translucent flag is cleared and the bar-background flag is added, which the window
        // needs for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_STABLE is always set. For example, isTranslate true with isDarkFont true gives
        // STABLE | LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR: content laid out under the bar, with dark
        // icons.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isTranslate) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (isDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // With isTranslate the color argument is ignored and the bar is transparent.
        window.setStatusBarColor(isTranslate ? Color.TRANSPARENT : ContextCompat.getColor(this, color));
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // One dialog is reused, so a second call only changes the message of a dialog that is
        // already showing.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is gone before the activity is torn
        // down.
        dissMissDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
