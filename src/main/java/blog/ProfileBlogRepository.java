package blog;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import app.util.SingleLiveEvent;

/**
 * The blogs of a profile's tab: a page of a user's own blogs (UserBlogApi) or of the blogs the user
 * liked (PraisedBlogApi), and delete and like of one of them (BlogApi).
 */
public final class ProfileBlogRepository {
    public final BlogApi blogApi = DRouter.build(BlogApi.class).getService();
    public final boolean praised;

    public ProfileBlogRepository(boolean praised) {
        this.praised = praised;
    }

    /** The page of uid's blogs (or liked blogs) from cursorId on. */
    public SingleLiveEvent<DataResult<PageResult<List<Blog>>>> load(long uid, int cursorId) {
        if (praised) {
            return DRouter.build(PraisedBlogApi.class).getService().fetchPraisedBlogPage(uid, cursorId);
        }
        return DRouter.build(UserBlogApi.class).getService().fetchUserBlogPage(uid, cursorId);
    }

    public SingleLiveEvent<DataResult> deleteBlog(long blogId) {
        return blogApi.deleteBlog(blogId);
    }

    public SingleLiveEvent<DataResult> praise(Blog blog) {
        return blogApi.praise(blog);
    }
}
