/*
 * Feeds one list request's outcome into its SingleLiveEvent. A 2xx response posts its body, and
 * any other status or a transport failure posts DataResult.generateFailResult(), so observers get
 * a value either way.
 */
package app.account;

import com.ralretro.common.entity.DataResult;

import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ListResultCallback implements Callback<DataResult> {

    public final SingleLiveEvent result;

    public ListResultCallback(SingleLiveEvent result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<DataResult> call, Response<DataResult> response) {
        if (response.isSuccessful()) {
            // Uses setValue, relying on Retrofit's main-thread callback delivery.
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
