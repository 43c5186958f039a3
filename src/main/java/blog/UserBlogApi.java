/*
 * Fetches one page of the blogs a user has posted, chosen by uid and cursorId, delivered once
 * through a SingleLiveEvent.
 */
package blog;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import app.util.SingleLiveEvent;

public interface UserBlogApi {
    SingleLiveEvent<DataResult<PageResult<List<Blog>>>> fetchUserBlogPage(long uid,
                                                                         int cursorId);
}
