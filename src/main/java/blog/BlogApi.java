/*
 * Declares blog operations whose outcomes are delivered as SingleLiveEvent values wrapping
 * DataResult, alongside a LiveData stream of each group's feed for observers.
 */
package blog;

import androidx.lifecycle.LiveData;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import app.util.SingleLiveEvent;

/**
 * 动态操作接口
 */
public interface BlogApi {
    SingleLiveEvent<DataResult<Blog>> createBlog(Blog blog);

    SingleLiveEvent<DataResult> deleteBlog(long blogId);

    /**
     * Sends the blog's current myPraised state as the current user's like of it.
     */
    SingleLiveEvent<DataResult> praise(Blog blog);

    /**
     * groupType chooses the feed and cursorId the page; the PageResult wraps that page's list of
     * blogs.
     */
    SingleLiveEvent<DataResult<PageResult<List<Blog>>>> getBlogFeed(int groupType,
                                                                   int cursorId);

    LiveData<List<Blog>> observeBlogFeed(int groupType);
}
