package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import blog.BlogCommentApi;

/**
 * View model of the blog detail screen (its comments).
 */
public class BlogDetailViewModel extends ViewModel {
    public final BlogCommentApi repository = DRouter.build(BlogCommentApi.class).getService();
}
