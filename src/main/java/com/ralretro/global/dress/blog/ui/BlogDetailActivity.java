/*
 * Shows one blog, passed in the intent, together with its paged comment list and a comment input.
 * onCreate binds the blog, wires every click, praise and load-more listener, obtains the view
 * models and then loads the first comment page. Each page result goes to ViewModelObserver.
 * refreshItems diffs the old comments list against items on a cached worker thread and applies the
 * result to the adapter, optionally scrolling to the top once. onClick sends a top-level comment
 * or a reply to replyToComment, opens the keyboard, or builds a menu whose entries depend on the
 * viewer's relation to the author.
 */
package com.ralretro.global.dress.blog.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.blog.ui.CommentAdapter;

import app.BaseActivity;

import app.blog.binding.BlogDetailBinding;

import app.blog.callback.BlogDetailActivityHolder;
import callback.BlogDetailCheckListener;
import callback.BlogDetailClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.entity.request.RequestBlogComment;

import content.ContentListener;

import diff.DiffCallback;

import java.util.ArrayList;

import listeners.ActionListener;
import listeners.BlogMenuListener;
import listeners.LoadMoreListener;

import observers.ViewModelObserver;

import support.UserViewModel;

import viewmodel.BlogDetailViewModel;

@Router(path = "/blog/detail/activity")
public class BlogDetailActivity extends BaseActivity implements View.OnClickListener {
    public BlogDetailBinding binding;

    public Blog blog;

    public BlogDetailViewModel viewModel;

    /**
     * Index of the next comment page passed to listComments, starting at 0.
     */
    public int page = 0;
    /**
     * One-shot flag, cleared the first time a diff is applied, when the list also jumps to
     * position 0.
     */
    public boolean scrollToTop;

    public CommentAdapter commentAdapter;
    /**
     * comments is the old list and items the new list for each diff. The adapter is given items.
     */
    public ArrayList comments = new ArrayList<>();
    public ArrayList items = new ArrayList<>();

    public final BlogDetailCheckListener checkListener = new BlogDetailCheckListener(this);

    public UserViewModel userViewModel;

    /**
     * Comment currently being replied to. When null, send posts a top-level comment on the blog.
     */
    public BlogComment replyToComment;
    public Author author;

    /**
     * Requests comment page page for this blog and observes it with the activity as owner. It does
     * nothing once the activity is destroyed.
     */
    public final void loadComments() {
        if (isDestroyed()) {
            return;
        }

        viewModel.repository
            .listComments(blog.getId(), page)
            .observe(this, new ViewModelObserver(this, 4));
    }

    public final void refreshItems() {
        // The adapter's list is switched to items before the diff runs, and the diff then
        // describes the change from comments to items.
        commentAdapter.comments = items;

        // Diff old and new comments off the main thread, then apply the updates
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public final void onSuccess(Object result) {
                ((DiffUtil.DiffResult) result).dispatchUpdatesTo(BlogDetailActivity.this.commentAdapter);
                // onSuccess of a ThreadUtils SimpleTask runs on the main thread, so the list can
                // be updated and scrolled here.
                BlogDetailActivity activity = BlogDetailActivity.this;
                if (activity.scrollToTop) {
                    activity.scrollToTop = false;
                    activity.binding.listView.scrollToPosition(0);
                }
            }

            @Override
            public final Object doInBackground() throws Throwable {
                BlogDetailActivity activity = BlogDetailActivity.this;
                // Old list first and new list second. Swapping the two would make the dispatched
                // updates run backwards.
                return DiffUtil.calculateDiff(new DiffCallback<>(activity.comments, activity.items));
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_back) {
            finish();
            return;
        }

        if (id == R.id.btn_send) {
            String content = binding.inputText.getText()
                .toString();

            // Trimming first means input made only of spaces counts as empty and only triggers the
            // prompt toast.
            if (StringUtils.isEmpty(content.trim())) {
                ToastUtils.showShort(R.string.write_comment);
            } else {
                LoadingDialog.showLoading(this);

                RequestBlogComment requestBlogComment;

                if (replyToComment == null) {
                    // A top-level comment uses the blog id as both target ids, type 1, and the
                    // blog's author as the recipient.
                    requestBlogComment = new RequestBlogComment(blog.getId(), blog.getId(), 1, blog.getAuthor().getId(), content);
                } else {
                    // When replying, a leading @-name of the replied author is stripped before
                    // sending. For example, if that name is 3 characters long and the text starts
                    // with it, the first 3 characters are dropped.
                    if (content.startsWith(replyToComment.getAuthor().getAtName())) {
                        content = content.substring(replyToComment.getAuthor().getAtName().length());
                    }

                    // A reply uses type 2 and targets the replied comment's id and that comment's
                    // author.
                    requestBlogComment = new RequestBlogComment(blog.getId(), replyToComment.getId(), 2, replyToComment.getAuthor().getId(), content);
                }

                viewModel.repository
                    .publishComment(blog, requestBlogComment)
                    .observe(this, new ActionListener(this, 4));
            }
            return;
        }

        // Tapping the comment icon or the comment text only opens the soft keyboard.
        if (id == R.id.iv_comment || id == R.id.tv_comment) {
            KeyboardUtils.showSoftInput(this);
            return;
        }

        if (id == R.id.menu) {
            Blog currentBlog = blog;

            ArrayList list = new ArrayList<>();

            // On the viewer's own blog the menu holds one entry, delete. Anyone else's blog gets
            // three entries: follow or unfollow, complaint, and block or unblock.
            if (currentBlog.getAuthor()
                .getId() == Current.getUid()) {
                BottomListDialog.Data data = new BottomListDialog.Data(getResources().getString(R.string.delete), getResources().getColor(com.ralretro.common.R.color.c_ff9393));

                list.add(data);
            } else {
                if (currentBlog.getAuthor()
                    .isFollowing()) {
                    BottomListDialog.Data data = new BottomListDialog.Data(getResources().getString(R.string.cancel_follow), getResources().getColor(com.ralretro.common.R.color.c_ff9393));

                    list.add(data);
                } else {
                    BottomListDialog.Data data = new BottomListDialog.Data(getResources().getString(R.string.follow), getResources().getColor(com.ralretro.common.R.color.c_ff9393));

                    list.add(data);
                }

                BottomListDialog.Data data = new BottomListDialog.Data(getResources().getString(R.string.complaint), getResources().getColor(com.ralretro.common.R.color.c_ff9393));

                list.add(data);

                if (!currentBlog.getAuthor()
                    .isBlacking()) {
                    data = new BottomListDialog.Data(getResources().getString(R.string.black), getResources().getColor(com.ralretro.common.R.color.c_B4));

                    list.add(data);
                } else {
                    data = new BottomListDialog.Data(getResources().getString(R.string.cancel_black), getResources().getColor(com.ralretro.common.R.color.c_B4));

                    list.add(data);
                }
            }

            BottomListDialog bottomListDialog = new BottomListDialog();

            Bundle arguments = new Bundle();
            // The dialog reads its entries from the arguments under "extra.data".
            arguments.putParcelableArrayList("extra.data", list);

            bottomListDialog.setArguments(arguments);
            // BlogMenuListener receives the blog and the dialog, so it can act on the chosen entry
            // for this blog.
            bottomListDialog.setOnClickListener(new BlogMenuListener(this, currentBlog, bottomListDialog));
            bottomListDialog.showDialog(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_detail);

        Intent intent = getIntent();

        if (intent != null) {
            // The blog is read under "extra.blog.group", and every later step in onCreate uses it.
            blog = intent.getParcelableExtra("extra.blog.group");
        }

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_ffe8e8);
        immersionBar.navigationBarColor(R.color.c_ffe8e8);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        // Keyboard listener is only set when none is registered yet
        ContentListener keyboardListener = new ContentListener(this);
        immersionBar.setOnKeyboardListener(keyboardListener);
        immersionBar.init();

        // Pulling up loads the next comment page through LoadMoreListener, created with code 2.
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this, 2));

        binding.setBlog(blog);
        binding.authorBinding.menuButton.setOnClickListener(this);

        commentAdapter = new CommentAdapter(this);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BlogDetailActivityHolder(this));

        // Both praise boxes share one checkListener, so the header and the content toggle go
        // through the same handler.
        binding.praiseBox.setOnCheckedChangeListener(checkListener);
        binding.contentBinding.praiseBox.setOnCheckedChangeListener(checkListener);

        binding.backButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.contentBinding.commentIcon.setOnClickListener(this);
        binding.contentBinding.commentText.setOnClickListener(this);
        binding.authorBinding.getRoot().setOnClickListener(new BlogDetailClickListener(this));

        viewModel = getActivityViewModel(BlogDetailViewModel.class);

        userViewModel = getAppViewModel(UserViewModel.class);

        // This must come after viewModel is assigned, because loadComments reads
        // viewModel.repository.
        loadComments();
    }
}
