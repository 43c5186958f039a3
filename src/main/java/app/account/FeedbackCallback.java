/*
 * Retrofit callback for a feedback submission that reports the outcome through the shared
 * SingleLiveEvent. A 2xx status posts the raw body, and a failure or non-2xx status posts
 * DataResult.generateFailResult().
 */
package app.account;

import com.ralretro.common.entity.DataResult;

import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackCallback implements Callback<DataResult> {
    public final SingleLiveEvent result;

    public FeedbackCallback(SingleLiveEvent result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Call<DataResult> call, Throwable
            t) {
        this.result.setValue(DataResult.generateFailResult());
    }

    @Override
    public final void onResponse(Call<DataResult> call, Response<DataResult> response) {
        if (response.isSuccessful()) {
            // A 2xx response without a body posts null, not a fail result.
            this.result.setValue(response.body());
        } else {
            this.result.setValue(DataResult.generateFailResult());
        }
    }
}
