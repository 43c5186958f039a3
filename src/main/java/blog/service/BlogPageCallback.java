package blog.service;

import com.ralretro.common.entity.DataResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.SingleLiveEvent;

/**
 * Turns a Retrofit outcome (a blog page, a posted blog, comment or praise) into one result on
 * the shared callback.
 */
public final class BlogPageCallback<T> implements Callback<T> {
    public final SingleLiveEvent callback;

    public BlogPageCallback(SingleLiveEvent callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(
            final Call<T> call,
            final Response<T> response
    ) {
        // Any 2xx reply passes its body through unchanged; Retrofit may give that body as null.
        if (response.isSuccessful()) {
            callback.setValue(response.body());
        } else {
            // Non-2xx replies and network failures both become the same fail result, so callers
            // cannot tell them apart.
            callback.setValue(DataResult.generateFailResult());
        }
    }

    @Override
    public final void onFailure(
            final Call<T> call,
            final Throwable throwable
    ) {
        callback.setValue(DataResult.generateFailResult());
    }
}
