/*
 * Sends blog actions and feed requests to the server and hands each caller a SingleLiveEvent that
 * the network callback fills later. getBlogFeed also writes the first page of a group into the
 * local database, which observeBlogFeed reads, so a screen can show cached rows at once and
 * fresher rows once the write lands.
 */
package blog.service;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.request.RequestBlogPraise;
import com.ralretro.global.dress.blog.manager.BlogDataBase;

import java.util.List;

import app.network.RetrofitClient;
import app.util.SingleLiveEvent;
import blog.BlogApi;
import blog.BlogRetrofitService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Blogs on the game server; the first page of each group's feed is kept in blog_db for the
 * screens' cached view.
 */
@Service(function = BlogApi.class, cache = 2)
public final class BlogService implements BlogApi {
    public final BlogRetrofitService blogApi = RetrofitClient.getInstance().create(BlogRetrofitService.class);

    @Override
    public SingleLiveEvent<DataResult<Blog>> createBlog(Blog blog) {
        SingleLiveEvent<DataResult<Blog>> callback = new SingleLiveEvent<>();
        // The event is returned before the request ends; the result reaches it through
        // BlogPageCallback.
        blogApi.postBlog(blog).enqueue(new BlogPageCallback<>(callback));
        return callback;
    }

    @Override
    public SingleLiveEvent<DataResult> deleteBlog(long blogId) {
        SingleLiveEvent<DataResult> callback = new SingleLiveEvent<>();
        blogApi.removeBlog(blogId).enqueue(new BlogPageCallback<>(callback));
        return callback;
    }

    @Override
    public SingleLiveEvent<DataResult> praise(Blog blog) {
        SingleLiveEvent<DataResult> callback = new SingleLiveEvent<>();
        // A blog with no author sends author id 0 instead of failing on the null.
        long authorId = blog.getAuthor() == null ? 0 : blog.getAuthor().getId();
        // The blog id fills both of the first two fields, and isMyPraised is sent as the wanted
        // state, so the caller must flip it before calling, as the detail screen's like box does.
        blogApi.postPraise(new RequestBlogPraise(blog.getId(), blog.getId(), RequestBlogPraise.TARGET_TYPE_BLOG, authorId, blog.isMyPraised()))
                .enqueue(new BlogPageCallback<>(callback));
        return callback;
    }

    @Override
    public SingleLiveEvent<DataResult<PageResult<List<Blog>>>> getBlogFeed(int groupType, int cursorId) {
        SingleLiveEvent<DataResult<PageResult<List<Blog>>>> callback = new SingleLiveEvent<>();
        blogApi.fetchGroupFeed(groupType, cursorId).enqueue(new Callback<DataResult<PageResult<List<Blog>>>>() {
            @Override
            public void onResponse(Call<DataResult<PageResult<List<Blog>>>> call, Response<DataResult<PageResult<List<Blog>>>> response) {
                DataResult<PageResult<List<Blog>>> body = response.body();
                // An HTTP error or an empty body becomes the shared failure result.
                if (!response.isSuccessful() || body == null) {
                    callback.setValue(DataResult.generateFailResult());
                    return;
                }
                // Only the first page is cached: getBlogFeed(3, 0) with content replaces group 3's
                // stored rows, while getBlogFeed(3, 57) leaves them alone.
                if (cursorId == 0 && body.isSuccess() && body.getData() != null && body.getData().getContent() != null) {
                    List<Blog> page = body.getData().getContent();
                    BaseDataBase.EXECUTOR.execute(() -> BlogDataBase.getInstance().blogDao().replaceGroup(groupType, page));
                }
                // The body goes out even when its own success flag is false, so observers see the
                // server's failure.
                callback.setValue(body);
            }

            @Override
            public void onFailure(Call<DataResult<PageResult<List<Blog>>>> call, Throwable t) {
                callback.setValue(DataResult.generateFailResult());
            }
        });
        return callback;
    }

    @Override
    public LiveData<List<Blog>> observeBlogFeed(int groupType) {
        return BlogDataBase.getInstance().blogDao().loadByGroup(groupType);
    }
}
