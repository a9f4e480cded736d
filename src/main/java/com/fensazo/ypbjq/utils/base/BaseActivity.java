/*
 * Fixes the setup order for every screen. The layout from loadLayoutID is set, ButterKnife binds
 * the annotated fields against it, and only then do loadView and loadData run, so both can use
 * bound views. setStatuBar is an optional helper that subclasses call themselves.
 */
package com.fensazo.ypbjq.utils.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Shows loadLayoutID(), binds its views, then calls loadView() and loadData().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(loadLayoutID());
        ButterKnife.bind(this);
        loadView();
        loadData();
    }

    protected abstract int loadLayoutID();

    protected abstract void loadView();

    protected abstract void loadData();

    /** darkIcons asks for dark status-bar icons. */
    protected void setStatuBar(int colorRes, boolean darkIcons) {
        getWindow().setStatusBarColor(getColor(colorRes));
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes: OR sets it for dark icons, and AND with its
        // complement clears it, keeping every other flag already set.
        decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
