/*
 * Registers the screen at router path /login/activity, which only inflates the login layout
 * through data binding on top of the base activity.
 */
package com.ralretro.global.dress.user.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.BaseActivity;

import com.didi.drouter.annotation.Router;
import com.ralretro.global.dress.user.R;

@Router(path = "/login/activity")
public class LoginActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_login);
    }
}
