package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import blog.BlogApi;

/**
 * View model of one blog group's page (its feed).
 */
public class BlogGroupViewModel extends ViewModel {
    public final BlogApi repository = DRouter.build(BlogApi.class).getService();
}
