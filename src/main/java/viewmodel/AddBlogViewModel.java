package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import blog.BlogApi;
import services.UploadService;

/**
 * View model of the add-blog screen: the blog service and the image upload service.
 */
public class AddBlogViewModel extends ViewModel {
    public final BlogApi blogRepository = DRouter.build(BlogApi.class).getService();
    public final UploadService uploadRepository = DRouter.build(UploadService.class).getService();
}
