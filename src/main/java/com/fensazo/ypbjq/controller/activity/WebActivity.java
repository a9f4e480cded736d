/*
 * Shows one web page under a title bar, driven entirely by the starting Intent. BaseActivity
 * inflates activity_web and binds the three views. loadView then titles the screen from pass_name
 * and makes the left arrow finish it, and loadData loads the pass_data URL. PrivacyPolicyDialog's
 * links start it this way.
 */
package com.fensazo.ypbjq.controller.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fensazo.ypbjq.R;
import com.fensazo.ypbjq.utils.base.BaseActivity;

/**
 * Shows the page at pass_data under the title pass_name.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int loadLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void loadView() {
        tv_title_text.setText(getIntent().getStringExtra("pass_name"));
        iv_title_left.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        web_view.loadUrl(getIntent().getStringExtra("pass_data"));
    }
}
