/*
 * Passes a status request's result to its SingleLiveEvent. The body goes through on an HTTP
 * success; an error status or a thrown failure becomes DataResult.generateFailResult(), giving
 * observers one value per call.
 */
package app.account;

import com.ralretro.common.entity.DataResult;

import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageResultCallback implements Callback<DataResult> {

    public final SingleLiveEvent result;

    public PageResultCallback(SingleLiveEvent result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<DataResult> call, Response<DataResult> response) {
        if (response.isSuccessful()) {
            // setValue is valid only on the main thread, where Retrofit's Android callbacks
            // arrive.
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
