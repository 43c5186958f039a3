package viewmodel;

import androidx.lifecycle.ViewModel;

import blog.ProfileBlogRepository;

/**
 * View model of a profile's blog tab (UserBlogFragment): the user's own blogs.
 */
public class UserBlogViewModel extends ViewModel {
    public final ProfileBlogRepository repository = new ProfileBlogRepository(false);
}
