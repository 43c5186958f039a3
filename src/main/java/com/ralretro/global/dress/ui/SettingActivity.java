package com.ralretro.global.dress.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.BaseActivity;

import binding.ActivitySettingBinding;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.R;

import support.AgreementClickListener;
import support.PrivacyPolicyClickListener;
import listener.BackClickListener;

import androidx.viewbinding.ViewBindings;

@Router(path = "/setting/activity")
public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492905, null, false);
        int missingId = 2131296937;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131296937);
        if (icon != null) {
            missingId = 2131297109;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131297109);
            if (headerLayout != null) {
                missingId = 2131297110;
                RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131297110);
                if (bodyLayout != null) {
                    missingId = 2131297260;
                    View lineView = ViewBindings.findChildViewById(root, 2131297260);
                    if (lineView != null) {
                        FrameLayout rootLayout = (FrameLayout) root;
                        binding = new ActivitySettingBinding(rootLayout, icon, headerLayout, bodyLayout, lineView);
                        setContentView(rootLayout);
                        ImmersionBar mImmersionBar = ImmersionBar.with(this);
                        mImmersionBar.transparentStatusBar();
                        mImmersionBar.statusBarColor(R.color.white);
                        mImmersionBar.navigationBarColor(R.color.white);
                        mImmersionBar.statusBarDarkFont(true);
                        mImmersionBar.navigationBarDarkIcon(true);
                        mImmersionBar.fitsSystemWindows(true);
                        mImmersionBar.init();

                        binding.rlPrivacy.setOnClickListener(PrivacyPolicyClickListener.INSTANCE);
                        binding.rlUserAgreement.setOnClickListener(AgreementClickListener.INSTANCE);
                        binding.ivBack.setOnClickListener(new BackClickListener(SettingActivity.this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
