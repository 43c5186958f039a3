package services;

import androidx.lifecycle.LiveData;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;

/**
 * Unlocks a buy item on the server (app/account/BuyServiceImpl).
 */
public interface BuyService {
    LiveData<DataResult<BuyResponse>> queryBuy(long buyItemId);
}
