/*
 * Implements BuyService with an ApiService that each instance creates from the shared
 * RetrofitClient. Every queryBuy call returns a new SingleLiveEvent that BuyCallback fills when
 * the request completes.
 */
package app.account;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;

import api.ApiService;
import app.network.RetrofitClient;

import app.util.SingleLiveEvent;

import services.BuyService;

@Service(cache = 2, function = BuyService.class)
public final class BuyServiceImpl implements BuyService {
    public ApiService apiService;

    public BuyServiceImpl() {
        this.apiService = (ApiService) RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public final LiveData<DataResult<BuyResponse>> queryBuy(long j) {
        SingleLiveEvent<DataResult<BuyResponse>> result = new SingleLiveEvent<>();
        // enqueue returns at once, so the caller gets the LiveData before any value is set and
        // must observe it to see the outcome.
        this.apiService.queryBuy(j).enqueue(new BuyCallback(result));
        return result;
    }
}
