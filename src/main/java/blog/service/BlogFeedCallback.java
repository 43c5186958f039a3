/*
 * Turns the outcome of one Retrofit call for a page of blogs into a single value on the
 * SingleLiveEvent passed in. A 2xx response posts response.body(), which can be null when there is
 * no body. A non-2xx status or a transport failure posts DataResult.generateFailResult(), so every
 * path sets exactly one value.
 */
package blog.service;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.SingleLiveEvent;

public final class BlogFeedCallback implements Callback<DataResult<PageResult<List<Blog>>>> {
    public final SingleLiveEvent callback;

    public BlogFeedCallback(SingleLiveEvent callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(
            final Call<DataResult<PageResult<List<Blog>>>> call,
            final Response<DataResult<PageResult<List<Blog>>>> response
    ) {
        if (response.isSuccessful()) {
            callback.setValue(response.body());
        } else {
            callback.setValue(DataResult.generateFailResult());
        }
    }

    @Override
    public final void onFailure(
            final Call<DataResult<PageResult<List<Blog>>>> call,
            final Throwable throwable
    ) {
        callback.setValue(DataResult.generateFailResult());
    }
}
