package com.ralretro.global.dress.blog.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.r_2;
import androidx.databinding.DataBindingUtil;

import app.BaseActivity;
import app.blog.binding.PublishBlogBinding;
import callback.ImageUploadObserver;
import callback.PageObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.f0_2;
import com.blankj.utilcode.util.g_2;
import com.bumptech.glide.Glide;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.page.RouterPageAbs;
import com.didi.drouter.page.c_2;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.DressBlogEvent;

import java.io.File;

import listeners.ResultObserver;

import org.greenrobot.eventbus.ThreadMode;

import router.Router2;

import routing.RouteKey;

import service.ServiceQuery;

import viewmodel.AddBlogViewModel;

/**
 * Route path for this screen. BlogActivity opens it by building "/add/blog/activity", so the two
 * strings must stay equal.
 */
@Router(path = "/add/blog/activity")
public class AddBlogActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_ZERO = 0;

    public PublishBlogBinding binding;

    public String imagePath;

    public AddBlogViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_blog);

        // The matching unregister is in onDestroy. Without it the bus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.o();
        immersionBar.n(R.color.c_fff5f5);
        immersionBar.i(R.color.c_fff5f5);
        immersionBar.j();
        immersionBar.h();
        immersionBar.d();
        immersionBar.init();

        // Single-page router on the container, registered under a unique alias, then shows the dress fragment
        String alias = "add_blog_single" + System.currentTimeMillis();
        RouterPageAbs page = new c_2(u(), R.id.container);
        page.b(new PageObserver(), true, this);
        RouteKey routeKey = new RouteKey<>();
        routeKey.type = com.didi.drouter.page.b_2.class;
        routeKey.alias = alias != null ? alias : "";
        routeKey.lifecycleOwner = v;
        Router2.register(routeKey, page);
        // The loader's query alias must be the same string as the route key alias above, or the
        // fragment request will not reach the page registered for this screen.
        r_2 loader = new r_2(com.didi.drouter.page.b_2.class);
        ((ServiceQuery) loader.n).alias = alias == null ? "" : alias;
        ((com.didi.drouter.page.b_2) loader.c()).a(new com.didi.drouter.page.a_2.a_3("/dress/blog/fragment"));

        binding.photoView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        viewModel = getViewModel(AddBlogViewModel.class);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler changes views and loads into an ImageView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDressBlogEvent(DressBlogEvent event) {
        binding.countView.setVisibility(View.GONE);

        // The old path is read before imagePath is overwritten so its file can be removed. On the
        // first pick imagePath is null and nothing is deleted.
        String previousPath = imagePath;
        if (previousPath != null) {
            int ignored = com.blankj.utilcode.util.e_2.a;
            // Remove the previously picked image before replacing it
            File file;
            if (f0_2.h(previousPath)) {
                file = null;
            } else {
                file = new File(previousPath);
            }
            if (file != null) {
                if (file.isDirectory()) {
                    com.blankj.utilcode.util.e_2.b(file);
                } else if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }

        imagePath = event.path;

        Glide.with(this).load(event.path).into(binding.posterView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
            return;
        }

        if (id == R.id.btn_send) {
            String content = binding.contentInput.getText().toString();

            // A post needs an image or non-empty text. Either one alone is enough.
            if (imagePath == null && TextUtils.isEmpty(content)) {
                ToastUtils.b(R.string.submit_blog_tip);
                return;
            }

            LoadingDialog.show(this);

            // Text-only posts skip the upload and are added directly with type 0.
            if (imagePath == null) {
                Blog blog = new Blog();

                blog.setContent(content);
                blog.setType(0);

                viewModel.blogRepository.add(blog).observe(this, new ResultObserver(this, 1));

                return;
            }

            // Upload key built from uid and time, e.g. uid 42 at 1234567890123 ms gives
            // "42/blog/1234567890123.png".
            String path = Current.getUid() + "/blog/" + System.currentTimeMillis() + ".png";
            String body = imagePath;

            viewModel.uploadRepository.upload(path, g_2.a(f0_2.h(body) ? null : BitmapFactory.decodeFile(body)))
                .observe(this, new ImageUploadObserver(this, content, DEFAULT_ZERO));
        }
    }
}
