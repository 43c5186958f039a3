/*
 * Shows the settings screen. It inflates the layout by hand and checks that each required child
 * view exists before wrapping them in a binding. It then sets white system bars with dark icons
 * and connects the privacy row, the agreement row and the back button to their click listeners. If
 * any lookup fails, onCreate throws instead of showing a partly built screen.
 */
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

    /**
     * Set only after all four views were found, so it is non-null whenever the click listeners can
     * fire.
     */
    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception below names the view that was missing. For example, a layout without
        // rl_user_agreement fails with that resource's name.
        int missingId = R.id.iv_back;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.iv_back);
        if (backButton != null) {
            missingId = R.id.rl_privacy;
            RelativeLayout privacyLayout = ViewBindings.findChildViewById(root, R.id.rl_privacy);
            if (privacyLayout != null) {
                missingId = R.id.rl_user_agreement;
                RelativeLayout agreementLayout = ViewBindings.findChildViewById(root, R.id.rl_user_agreement);
                if (agreementLayout != null) {
                    missingId = R.id.v_test;
                    View lineView = ViewBindings.findChildViewById(root, R.id.v_test);
                    if (lineView != null) {
                        // The cast expects the layout's root to be a FrameLayout; any other root
                        // type throws ClassCastException here.
                        FrameLayout rootLayout = (FrameLayout) root;
                        binding = new ActivitySettingBinding(rootLayout, backButton, privacyLayout, agreementLayout, lineView);
                        setContentView(rootLayout);
                        // The ImmersionBar settings take effect only when init() is called, so
                        // init must stay after every setter.
                        ImmersionBar immersionBar = ImmersionBar.with(this);
                        immersionBar.transparentStatusBar();
                        immersionBar.statusBarColor(R.color.white);
                        immersionBar.navigationBarColor(R.color.white);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.navigationBarDarkIcon(true);
                        immersionBar.fitsSystemWindows(true);
                        immersionBar.init();

                        // The privacy and agreement rows share singleton listeners, while the back
                        // button gets a new listener that holds this activity.
                        binding.rlPrivacy.setOnClickListener(PrivacyPolicyClickListener.INSTANCE);
                        binding.rlUserAgreement.setOnClickListener(AgreementClickListener.INSTANCE);
                        binding.ivBack.setOnClickListener(new BackClickListener(SettingActivity.this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * onResume only delegates to the base class.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
