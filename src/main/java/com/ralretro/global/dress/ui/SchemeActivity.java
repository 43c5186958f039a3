package com.ralretro.global.dress.ui;

import android.net.Uri;
import android.os.Bundle;

import app.BaseActivity;

import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterCallback;

import router.Router2;

public class SchemeActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri data = getIntent().getData();
            String path = data.getPath();
            Router2.of(path).start(this, new RouterCallback() {
                @Override
                public void onResult(Result response) {
                    if (!response.x) {
                        Router2.of("/splash/activity").start(SchemeActivity.this, null);
                    }
                }
            });
        } catch (Exception e) {
            Router2.of("/splash/activity").start(SchemeActivity.this, null);
        }
        finish();
    }
}
