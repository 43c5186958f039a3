package callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.AddBlogActivity;

import listeners.ResultObserver;

/**
 * The add-blog screen's observer of the poster upload: once the picture is stored, the blog is
 * posted with its text and the picture's URL; a failed upload ends the attempt.
 */
public final class ImageUploadObserver implements Observer<DataResult<String>> {
    public final AddBlogActivity activity;
    public final String content;
    public final int kind;

    public ImageUploadObserver(AddBlogActivity activity, String content, int kind) {
        this.activity = activity;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onChanged(DataResult<String> result) {
        if (result == null || !result.isSuccess()) {
            LoadingDialog.dismissExisting();
            ToastUtils.showShort(R.string.blog_submit_fail);
            return;
        }
        Blog blog = new Blog();
        blog.setContent(content);
        blog.setType(0);
        blog.setImages(new String[]{result.getData()});
        activity.viewModel.blogRepository.createBlog(blog).observe(activity, new ResultObserver(activity, 1));
    }
}
