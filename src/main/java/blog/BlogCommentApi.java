/*
 * Declares comment publishing and paged comment listing, each answered with a SingleLiveEvent
 * carrying a DataResult.
 */
package blog;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.entity.request.RequestBlogComment;

import java.util.List;

import app.util.SingleLiveEvent;

/**
 * 动态评论接口
 */
public interface BlogCommentApi {
    /**
     * Takes the blog being commented on along with the request body; the result carries the
     * resulting BlogComment.
     */
    SingleLiveEvent<DataResult<BlogComment>> publishComment(Blog blog,
                                                           RequestBlogComment blogComment);

    SingleLiveEvent<DataResult<PageResult<List<BlogComment>>>> listComments(long blogId,
                                                                           int cursorId);
}
