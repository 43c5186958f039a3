package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import blog.BlogGroupApi;

/**
 * View model of the blog home screen (its groups).
 */
public class BlogViewModel extends ViewModel {
    public final BlogGroupApi repository = DRouter.build(BlogGroupApi.class).getService();
}
