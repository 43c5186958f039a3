/*
 * Retrofit callback that turns the purchase query into one value on the shared SingleLiveEvent. A
 * 2xx response posts its body, and a transport failure or non-2xx status posts
 * DataResult.generateFailResult().
 */
package app.account;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;

import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BuyCallback implements Callback<DataResult<BuyResponse>> {
    public final SingleLiveEvent result;

    public BuyCallback(SingleLiveEvent result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Call<DataResult<BuyResponse>> call, Throwable
            t) {
        this.result.setValue(DataResult.generateFailResult());
    }

    @Override
    public final void onResponse(Call<DataResult<BuyResponse>> call, Response<DataResult<BuyResponse>> response) {
        if (response.isSuccessful()) {
            // A 2xx response with no body, as Retrofit allows, posts null here rather than a fail
            // result.
            this.result.setValue(response.body());
        } else {
            this.result.setValue(DataResult.generateFailResult());
        }
    }
}
