package viewmodel;

import androidx.lifecycle.ViewModel;

import blog.ProfileBlogRepository;

/**
 * View model of a profile's liked-blogs tab (UserPraiseFragment): the blogs the user liked.
 */
public class PraiseViewModel extends ViewModel {
    public final ProfileBlogRepository repository = new ProfileBlogRepository(true);
}
