/*
 * Shows a web page whose address arrives as the "extra.url" string extra of the launching intent,
 * and is reachable by the "/web/view/activity" route.
 */
package com.ralretro.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.BaseActivity;
import com.didi.drouter.annotation.Router;
import com.ralretro.common.R;
import databinding.ActivityWebViewBinding;

@Router(path = "/web/view/activity")
public class WebViewActivity extends BaseActivity {
    public ActivityWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated and bound first, because the back button and web view below
        // are reached through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.back.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        //从上一个页面跳转而来
        String url = intent.getStringExtra("extra.url");

        // getStringExtra returns null when the launcher set no "extra.url", and that value goes to
        // loadUrl without a check.
        binding.webView.loadUrl(url);
    }

}
