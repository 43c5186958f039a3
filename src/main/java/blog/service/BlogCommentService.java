/*
 * Each call makes a new SingleLiveEvent, enqueues the Retrofit call with a BlogPageCallback that
 * writes into it, and returns the event at once, before the server answers.
 */
package blog.service;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.entity.request.RequestBlogComment;

import java.util.List;

import app.network.RetrofitClient;
import app.util.SingleLiveEvent;
import blog.BlogCommentApi;
import blog.BlogRetrofitService;

/**
 * A blog's comments on the game server: the paged list and posting a comment or reply.
 */
@Service(function = BlogCommentApi.class, cache = 2)
public final class BlogCommentService implements BlogCommentApi {
    /**
     * One Retrofit interface is created when the service is built and shared by both calls.
     */
    public final BlogRetrofitService blogApi = RetrofitClient.getInstance().create(BlogRetrofitService.class);

    @Override
    public SingleLiveEvent<DataResult<BlogComment>> publishComment(Blog blog, RequestBlogComment blogComment) {
        // Since a SingleLiveEvent hands each value once to a single observer, the caller should
        // observe the returned event with one observer.
        SingleLiveEvent<DataResult<BlogComment>> callback = new SingleLiveEvent<>();
        blogApi.postComment(blogComment).enqueue(new BlogPageCallback<>(callback));
        return callback;
    }

    @Override
    public SingleLiveEvent<DataResult<PageResult<List<BlogComment>>>> listComments(long blogId, int cursorId) {
        SingleLiveEvent<DataResult<PageResult<List<BlogComment>>>> callback = new SingleLiveEvent<>();
        blogApi.fetchBlogComments(blogId, cursorId).enqueue(new BlogPageCallback<>(callback));
        return callback;
    }
}
