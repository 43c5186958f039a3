/*
 * Fetches one page of the blogs a user has liked, chosen by uid and cursorId, delivered once
 * through a SingleLiveEvent.
 */
package blog;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import app.util.SingleLiveEvent;

public interface PraisedBlogApi {
    SingleLiveEvent<DataResult<PageResult<List<Blog>>>> fetchPraisedBlogPage(long uid,
                                                                            int cursorId);
}
