/*
 * Retrofit declarations for the blog backend: each method maps to one HTTP endpoint under the
 * dresstimeline/dto path and returns a Call, so no request is sent until the caller executes or
 * enqueues it. Every endpoint sends JSON Content-Type and Accept headers. Braced segments in the
 * paths are filled from the @Path arguments, and the paged listings take a cursorId query
 * parameter and answer with a PageResult of items wrapped in DataResult.
 */
package blog;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.entity.BlogGroup;
import com.ralretro.global.dress.blog.entity.request.RequestBlogComment;
import com.ralretro.global.dress.blog.entity.request.RequestBlogPraise;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BlogRetrofitService {
    /**
     * 发布动态
     */
    @POST("dresstimeline/dto/blog/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Blog>> postBlog(
            @Body Blog blog
    );

    /**
     * 获取动态分组列表
     */
    @GET("dresstimeline/dto/blog/group/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<BlogGroup>>> fetchGroups();

    /**
     * 删除动态
     */
    @DELETE("dresstimeline/dto/blog/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> removeBlog(
            @Path("id") long id
    );

    /**
     * 获取用户发布的推文列表
     */
    @GET("dresstimeline/dto/blog/cursor/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> fetchUserBlogs(
            @Path("uid") long uid,
            @Query("cursorId") int cursorId
    );

    /**
     * Sends a like request as the JSON body; the answer is an untyped DataResult, so no payload is
     * parsed from it.
     */
    @POST("dresstimeline/dto/praise/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> postPraise(
            @Body RequestBlogPraise blogPraise
    );

    /**
     * Sends a comment request as the JSON body; the answer wraps the BlogComment the server
     * returns.
     */
    @POST("dresstimeline/dto/comment/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<BlogComment>> postComment(
            @Body RequestBlogComment blogComment
    );

    /**
     * 获取用户喜欢的推文列表
     */
    @GET("dresstimeline/dto/praise/cursor/userSend/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> fetchPraisedBlogs(
            @Path("uid") long uid,
            @Query("cursorId") int cursorId
    );

    /**
     * 根据分组获取推文流
     */
    @GET("dresstimeline/dto/blog/group/cursorBlogFeed/{groupType}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<Blog>>>> fetchGroupFeed(
            @Path("groupType") int groupType,
            @Query("cursorId") int cursorId
    );

    /**
     * 根据blogId查询评论接口
     */
    @GET("dresstimeline/dto/comment/cursorBlogComment/{blogId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<BlogComment>>>> fetchBlogComments(
            @Path("blogId") long blogId,
            @Query("cursorId") int cursorId
    );
}
