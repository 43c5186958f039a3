package com.ralretro.global.dress.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.BaseActivity;

import binding.ItemViews;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.R;

import support.BodyClickListener;
import support.HeaderClickListener;
import support.IconClickListener;

import viewutil.ViewFinder;

@Router(path = "/setting/activity")
public class SettingActivity extends BaseActivity {

    public ItemViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492905, null, false);
        int missingId = 2131296937;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(root, 2131296937);
        if (icon != null) {
            missingId = 2131297109;
            RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297109);
            if (headerLayout != null) {
                missingId = 2131297110;
                RelativeLayout bodyLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297110);
                if (bodyLayout != null) {
                    missingId = 2131297260;
                    View lineView = ViewFinder.findChildViewById(root, 2131297260);
                    if (lineView != null) {
                        FrameLayout rootLayout = (FrameLayout) root;
                        binding = new ItemViews(rootLayout, icon, headerLayout, bodyLayout, lineView);
                        setContentView(rootLayout);
                        ImmersionBar mImmersionBar = ImmersionBar.with(this);
                        mImmersionBar.o();
                        mImmersionBar.n(R.color.colorWhite);
                        mImmersionBar.i(R.color.colorWhite);
                        mImmersionBar.j();
                        mImmersionBar.h();
                        mImmersionBar.d();
                        mImmersionBar.f();

                        binding.headerLayout.setOnClickListener(HeaderClickListener.INSTANCE);
                        binding.bodyLayout.setOnClickListener(BodyClickListener.INSTANCE);
                        binding.icon.setOnClickListener(new IconClickListener(SettingActivity.this));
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
