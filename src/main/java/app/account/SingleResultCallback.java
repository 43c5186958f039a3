/*
 * Routes a summary request's reply into the SingleLiveEvent it holds. A successful status posts
 * the body, while an error status or a network failure posts DataResult.generateFailResult()
 * instead, so each request yields a single value.
 */
package app.account;

import com.ralretro.common.entity.DataResult;

import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleResultCallback implements Callback<DataResult> {

    public final SingleLiveEvent result;

    public SingleResultCallback(SingleLiveEvent result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<DataResult> call, Response<DataResult> response) {
        if (response.isSuccessful()) {
            // Runs on Retrofit's Android main-thread callback, which setValue requires.
            result.setValue(response.body());
        } else {
            result.setValue(DataResult.generateFailResult());
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        result.setValue(DataResult.generateFailResult());
    }
}
