/*
 * Builds the screen where the user picks a complaint reason from the list Complaint.list()
 * returns, and submits it for the Feedback passed in the intent. onCreate reads the feedback,
 * styles the bars, fills the adapter and preselects the first reason. Item taps go to
 * ComplaintSelectListener, and the submit button goes to ActivityClickListener. The view model is
 * obtained last, after all listeners are set.
 */
package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.blog.ui.ComplaintAdapter;

import app.BaseActivity;

import app.blog.binding.ActivityComplaintBinding;

import app.blog.callback.ActivityClickListener;
import app.blog.callback.ComplaintSelectListener;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Feedback;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Complaint;

import app.finish.FinishClickListener;

import java.util.List;

import viewmodel.ComplaintViewModel;

@Router(path = "/complaint/activity")
public class ComplaintActivity extends BaseActivity {
    /**
     * Used both as the index of the preselected reason and as the code passed to
     * ActivityClickListener.
     */
    public static final int DEFAULT_ZERO = 0;

    public ActivityComplaintBinding binding;

    public Complaint selectedComplaint;
    public List<Complaint> complaints;

    public Feedback feedback;

    public ComplaintAdapter adapter;
    public ComplaintViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);

        // The feedback is read under "extra.feedback".
        feedback = getIntent().getParcelableExtra("extra.feedback");

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_ffe8e8);
        immersionBar.navigationBarColor(R.color.c_fffcfc);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        binding.backButton.setOnClickListener(new FinishClickListener(this, 1));

        complaints = Complaint.list();

        // The first reason is selected by default. This requires Complaint.list() to return at
        // least one entry, or get(0) throws.
        selectedComplaint = complaints.get(DEFAULT_ZERO);

        adapter = new ComplaintAdapter();

        // The list is given to the adapter before it is attached to the RecyclerView.
        adapter.complaints = complaints;

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Created with code 2. BlogActivity uses the same class with code 0 to observe its groups.
        adapter.setOnItemClickListener(new ComplaintSelectListener(this, 2));
        binding.submitButton.setOnClickListener(new ActivityClickListener(this, DEFAULT_ZERO));

        viewModel = getActivityViewModel(ComplaintViewModel.class);
    }
}
