package blog;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import app.util.ResultCallback;

public interface PraisedBlogApi {
    /**
     * Pages the blogs a user praised; cursorId marks where the page starts.
     */
    ResultCallback<DataResult<PageResult<List<Blog>>>> fetchPraisedBlogPage(long uid,
                                                                            int cursorId);
}
