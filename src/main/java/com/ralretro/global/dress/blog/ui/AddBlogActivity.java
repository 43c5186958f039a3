/*
 * Builds the screen for composing a blog post from optional text and at most one picked image.
 * onCreate inflates the layout, subscribes to EventBus, styles the system bars and hosts a
 * fragment through a single-page router. A DressBlogEvent delivers each picked image path; the new
 * path replaces and deletes the previous file and is previewed. The send button creates a
 * text-only blog directly, or first uploads the decoded image and hands the text to the upload
 * observer. The EventBus registration in onCreate must stay paired with the unregister in
 * onDestroy.
 */
package com.ralretro.global.dress.blog.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.BaseActivity;
import app.blog.binding.PublishBlogBinding;
import callback.ImageUploadObserver;
import callback.PageObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.page.IPageBean;
import com.didi.drouter.page.IPageRouter;
import com.didi.drouter.page.RouterPageAbs;
import com.didi.drouter.page.RouterPageSingle;
import com.didi.drouter.store.ServiceKey;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.DressBlogEvent;

import listeners.ResultObserver;

import org.greenrobot.eventbus.ThreadMode;

import viewmodel.AddBlogViewModel;

@Router(path = "/add/blog/activity")
public class AddBlogActivity extends BaseActivity implements View.OnClickListener {
    public PublishBlogBinding binding;

    /**
     * Path of the currently picked image file. Null means the post has no image, which selects the
     * text-only branch in onClick.
     */
    public String imagePath;

    public AddBlogViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_blog);

        // Without this registration onDressBlogEvent never receives picked images. onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_fff5f5);
        immersionBar.navigationBarColor(R.color.c_fff5f5);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // Single-page router on the container, registered under a unique alias, then shows the dress fragment
        String alias = "add_blog_single" + System.currentTimeMillis();
        RouterPageAbs page = new RouterPageSingle(getSupportFragmentManager(), R.id.container);
        page.addPageObserver(new PageObserver(), true, this);
        ServiceKey<IPageRouter> routeKey = ServiceKey.build(IPageRouter.class);
        // The lookup below must use exactly this alias, or getService would not find the page
        // router registered here.
        routeKey.setAlias(alias != null ? alias : "");
        // Binding the key to the activity lifecycle ties this router registration to the screen's
        // lifetime.
        routeKey.setLifecycle(getLifecycle());
        DRouter.register(routeKey, page);
        DRouter.build(IPageRouter.class).setAlias(alias == null ? "" : alias)
                .getService().showPage(new IPageBean.DefPageBean("/dress/blog/fragment"));

        binding.ivBack.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        viewModel = getActivityViewModel(AddBlogViewModel.class);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler changes views and starts Glide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDressBlogEvent(DressBlogEvent event) {
        binding.tvNoImg.setVisibility(View.GONE);

        String previousPath = imagePath;
        if (previousPath != null) {
            // Remove the previously picked image before replacing it
            FileUtils.delete(previousPath);
        }

        // The event's path becomes the image to upload on send, and the file to delete if another
        // image is picked later.
        imagePath = event.path;

        Glide.with(this).load(event.path).into(binding.ivPoster);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
            return;
        }

        if (id == R.id.btn_send) {
            String content = binding.etContent.getText().toString();

            // A post needs an image or non-empty text. With no image and an empty box the user
            // only gets a tip toast and nothing is sent.
            if (imagePath == null && TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.submit_blog_tip);
                return;
            }

            // The loading dialog is shown before either request path starts.
            LoadingDialog.showLoading(this);

            if (imagePath == null) {
                Blog blog = new Blog();

                blog.setContent(content);
                // A post without an image is created with type 0 straight away and needs no upload
                // step.
                blog.setType(0);

                viewModel.blogRepository.createBlog(blog).observe(this, new ResultObserver(this, 1));

                return;
            }

            // The upload key is built from the user id, a fixed folder and the current millisecond
            // time. For example, uid 7 at time 1000 gives "7/blog/1000.png".
            String path = Current.getUid() + "/blog/" + System.currentTimeMillis() + ".png";
            String body = imagePath;

            // A blank path decodes to a null bitmap instead of calling decodeFile. The typed text
            // travels with ImageUploadObserver alongside the upload result.
            viewModel.uploadRepository.upload(path, ImageUtils.bitmap2Bytes(StringUtils.isSpace(body) ? null : BitmapFactory.decodeFile(body)))
                .observe(this, new ImageUploadObserver(this, content, 0));
        }
    }
}
