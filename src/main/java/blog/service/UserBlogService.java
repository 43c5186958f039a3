/*
 * Serves UserBlogApi by returning a new SingleLiveEvent at once and filling it later.
 * fetchUserBlogPage passes userId and cursorId unchanged to fetchUserBlogs and enqueues that call
 * with a BlogPageCallback bound to the event. The caller must observe the event to get the page or
 * the fail result.
 */
package blog.service;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import blog.BlogRetrofitService;
import blog.UserBlogApi;
import app.network.RetrofitClient;
import app.util.SingleLiveEvent;

@Service(function = UserBlogApi.class, cache = 2)
public final class UserBlogService implements UserBlogApi {
    public final BlogRetrofitService blogApi = RetrofitClient.getInstance().create(BlogRetrofitService.class);

    @Override
    public final SingleLiveEvent<DataResult<PageResult<List<Blog>>>> fetchUserBlogPage(
            final long userId, final int cursorId
    ) {
        // A new event per call keeps the results of overlapping requests apart.
        final SingleLiveEvent<DataResult<PageResult<List<Blog>>>> callback = new SingleLiveEvent<>();
        blogApi.fetchUserBlogs(userId, cursorId).enqueue(new BlogPageCallback<>(callback));
        return callback;
    }
}
