/*
 * Drives the dressing screen. onCreate reads optional target ids from the intent and places a
 * DressPlayFragment in fl_play. It starts a looping pulse on the random button, routes every
 * button through onClick, then refreshes the repository and loads the dress groups. In the pager,
 * page 0 is the role page and page n corresponds to group tab n - 1; pageChangeCallback keeps the
 * tabs and the indicator in step with this. Worn fittings are drawn in playFragment and recorded
 * in the view model's fittingMap and layerMap, and dressListener clears and redraws both together.
 * Leaving through back or the back button goes through confirmExit, which offers to save first
 * when hasUnsavedChanges is set.
 */
package com.ralretro.global.dress.ui.dress;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.dress.callbacks.TextDialogListener;
import app.dress.callbacks.PosterUploadObserver;

import app.dress.adapter.DressPagerAdapter;
import app.dress.adapter.GroupTabAdapter;

import app.BaseActivity;

import binding.PagerLayoutBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.common.ui.view.TextDialogVO;
import com.ralretro.global.dress.ad.manager.SplashAdObserver;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.view.BuySuitDialog;
import com.ralretro.global.dress.R;

import groups.GroupListObserver;

import handler.DressActivityPagerListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import observer.RandomDressObserver;

import app.share.ShareImageTask;

import util.SpUtils;

import tasks.PageRunnable;

import viewmodel.DressViewModel;

@Router(path = "/dress/activity")
public class DressActivity extends BaseActivity implements View.OnClickListener {

    public PagerLayoutBinding binding;

    public DressPagerAdapter pagerAdapter;
    public DressViewModel viewModel;

    public DressPlayFragment playFragment;
    public GroupTabAdapter groupTabAdapter;
    /**
     * Both ids stay 0 when the intent lacks the extra. A targetGroupId of 0 lets onFittingsLoaded
     * also draw the loaded list.
     */
    public long targetGroupId;
    public long targetId;
    public List<DressGroup> groups;

    public ScaleAnimation scaleAnimation;
    public RotateAnimation rotateAnimation;

    /**
     * Read by confirmExit to choose between asking first and finishing at once.
     */
    public boolean hasUnsavedChanges = false;

    /** Set when a suit was put on from the suit page. */
    public boolean suitApplied;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.c_fffaf8);
        bar.statusBarDarkFont(true);
        bar.init();
        super.onCreate(savedInstanceState);

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_dress);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new SplashAdObserver());
        Intent data = getIntent();
        if (data != null) {
            targetId = data.getLongExtra("extra.dress.target.id", 0L);
            targetGroupId = data.getLongExtra("extra.dress.target.group.id", 0L);
        }
        playFragment = new DressPlayFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // replace keeps exactly one play fragment in fl_play.
        transaction.replace(R.id.fl_play, playFragment);
        transaction.commit();

        // The scale runs between 1.0 and 1.2 about the view's centre, one direction per 1000 ms.
        // The rotation runs between -5 and +5 degrees, one direction per 500 ms. Both repeat
        // forever in reverse.
        scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        rotateAnimation = new RotateAnimation(-5f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);

        // The set makes both animations run together on ib_rand.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        binding.ibRand.startAnimation(animationSet);
        binding.ivBack.setOnClickListener(this);
        binding.ivDressRole.setOnClickListener(this);
        binding.ibDelete.setOnClickListener(this);
        binding.ibSave.setOnClickListener(this);
        binding.ibShare.setOnClickListener(this);
        binding.ibStore.setOnClickListener(this);
        binding.ibRand.setOnClickListener(this);
        // The suit offer is shown whenever the "buy.suit" preference is false or has never been
        // written.
        if (!SpUtils.getBoolean("buy.suit", false)) {
            BuySuitDialog dialog = new BuySuitDialog();
            dialog.showDialog(this);
        }

        viewModel = getActivityViewModel(DressViewModel.class);
        viewModel.repository.refresh();
        viewModel.groupRepository.loadGroups();
        // The group list is observed with the activity as owner, so updates stop when it is
        // destroyed.
        viewModel.groupRepository.getGroups().observe(this, new GroupListObserver(this, 7));
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    public final void confirmExit() {
        if (hasUnsavedChanges) {
            TextDialog dialog = new TextDialog();
            Bundle args = new Bundle();
            TextDialogVO text = new TextDialogVO(getString(R.string.no_save),
                    String.format(getString(R.string.no_save_desc)),
                    getString(R.string.back_and_save),
                    getString(R.string.back));
            args.putParcelable("extra.data", text);
            dialog.setArguments(args);
            dialog.setOnClickListener(new TextDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    // Passes true so the upload observer receives the finish flag along with the
                    // bitmap.
                    saveImage(true);
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.showDialog(this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dress_role) {
            // Jumps to the role page without a smooth scroll and sets the indicator directly.
            binding.pager.setCurrentItem(0, false);
            updateIndicator(0);
        } else if (id == R.id.ib_delete) {
            TextDialog dialog = new TextDialog();
            Bundle args = new Bundle();
            TextDialogVO text = new TextDialogVO(null, getString(R.string.clear_dress),
                    getString(R.string.cancel),
                    getString(R.string.confirm));
            args.putParcelable("extra.data", text);
            dialog.setArguments(args);
            // The confirm action lives in TextDialogListener, which gets both this activity and
            // the dialog.
            dialog.setOnClickListener(new TextDialogListener(this, dialog));
            dialog.showDialog(this);
        } else if (id == R.id.ib_save) {
            saveImage(false);
        } else if (id == R.id.ib_share) {
            // The snapshot of fl_play is taken on the UI thread; only ShareImageTask runs on the
            // IO pool.
            Bitmap bitmap = ImageUtils.view2Bitmap(binding.flPlay);
            ThreadUtils.executeByIo(new ShareImageTask(this, bitmap));
        } else if (id == R.id.ib_store) {
            DRouter.build("/store/activity").start(null, null);
        } else if (id == R.id.iv_back) {
            confirmExit();
        } else if (id == R.id.ib_rand) {
            // Every tap observes a new randomDress result with its own RandomDressObserver.
            viewModel.repository.randomDress().observe(this, new RandomDressObserver(this, 5));
        }
    }

    /**
     * Snapshots the play fragment's container rather than fl_play and uploads it as PNG bytes to
     * "<uid>/dress/<current millis>.png". The bitmap and the finish flag both go to
     * PosterUploadObserver.
     */
    public final void saveImage(boolean finish) {
        // With no pager adapter the save fails early with a toast, and no loading dialog is shown.
        if (pagerAdapter == null) {
            ToastUtils.showShort(R.string.dress_save_fail);
            return;
        }
        // The loading dialog is shown here, but nothing in this method hides it.
        LoadingDialog.showLoading(this);
        final String path = Current.getUid() + "/dress/" + System.currentTimeMillis() + ".png";
        final Bitmap bitmap = ImageUtils.view2Bitmap(playFragment.binding.container);
        viewModel.uploadRepository.upload(path, ImageUtils.bitmap2Bytes(bitmap)).observe(this, new PosterUploadObserver(this, bitmap, finish));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both animations are cancelled, each only if it was created.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public final void onPageSelected(int position) {
            // A page maps to tab position - 1. Page 3 selects tab 2 and scrolls to it; page 0
            // selects -1, which clears the tab selection, and Math.max keeps the scroll target at
            // 0.
            groupTabAdapter.selectPosition(position - 1);
            binding.rvGroups.scrollToPosition(Math.max(position - 1, 0));
            updateIndicator(position);
            ThreadUtils.runOnUiThreadDelayed(new PageRunnable(DressActivity.this, position, 1), 350L);
        }
    };

    public final DressActivityPagerListener pagerListener = new DressActivityPagerListener(this);


    public final FittingCallback dressListener = new FittingCallback(this) {
        @Override
        public void onFittingsLoaded(List<Fitting> output) {
            // A null list is ignored, and the play images and maps stay as they were.
            if (output == null) return;
            // Restores the saved layer positions before the fittings are drawn again.
            try {
                Type type = new IntegerListType().getType();
                String data = SpUtils.getString("dress.position");
                List<Integer> positions = GsonUtils.fromJson(data, type);
                playFragment.setPositions(positions);
            } catch (Exception ignored) {
            }
            // Images and maps are emptied first so the redraw does not leave fittings from before.
            clearPlayImages();
            // It is qualified because inside this subclass a plain applyFittings would resolve to
            // FittingCallback's one-argument method.
            DressActivity.this.applyFittings();
            // The loaded list is drawn only when no target group came with the intent, on top of
            // the fittings the view model already holds.
            if (targetGroupId == 0) {
                for (Fitting dress : output) {
                    playFragment.showFittings(dress);
                    viewModel.addFitting(dress);
                }
            }
        }

        @Override
        public void onFittingRemoved(DressGroupFitting fitting) {
            playFragment.clearFittings(fitting);
            // The Integer key matches the HashMap<Integer, Long> that fittingMap is shared as, so
            // the entry for this dress position is removed from both maps.
            viewModel.fittingMap.remove(Integer.valueOf(fitting.getDressPosition()));
            viewModel.layerMap.remove(Integer.valueOf(fitting.getDressPosition()));
        }
    };

    public final void clearPlayImages() {
        // The image views are blanked only when the fragment has built its view map. The two maps
        // are cleared in every case.
        HashMap<Integer, ImageView> imageViews = playFragment.fittingViews;
        if (imageViews != null) {
            for (ImageView view : imageViews.values()) {
                view.setImageBitmap(null);
            }
            playFragment.binding.ivBg.setImageBitmap(null);
        }
        viewModel.fittingMap.clear();
        viewModel.layerMap.clear();
    }

    /**
     * Redraws and re-records every fitting the view model holds; a null list does nothing.
     */
    public final void applyFittings() {
        List<Fitting> fittings = viewModel.getFittings();
        if (fittings == null) return;
        for (Fitting f : fittings) {
            playFragment.showFittings(f);
            viewModel.addFitting(f);
        }
    }

    public final void updateIndicator(int position) {
        // Page 0 highlights the role icon and clears the tab selection, provided the tab adapter
        // exists; any other page only resets the icon.
        if (position == 0) {
            binding.ivDressRole.setBackgroundResource(R.drawable.bg_tab_selected);
            if (groupTabAdapter != null) {
                groupTabAdapter.selectPosition(-1);
            }
        } else {
            binding.ivDressRole.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }

    /**
     * The pager's listener: a saved dress, a suit or a random dress is put on through
     * applyFittings; a fitting taken off a group page through onFittingRemoved.
     */
    public abstract static class FittingCallback implements DressPagerAdapter.DressListener {
        public final DressActivity activity;

        public FittingCallback(DressActivity activity) {
            this.activity = activity;
        }

        /**
         * Forwards the list to onFittingsLoaded, so both entry points share one path.
         */
        public final void applyFittings(List<Fitting> fittings) {
            onFittingsLoaded(fittings);
        }
    }
}
