package user;

import androidx.lifecycle.LiveData;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.user.entity.UserInfo;

import app.account.api.AccountApi;
import app.network.RetrofitClient;
import app.network.UserApi;
import app.util.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user screens' data: a user's profile from the game server through the account service, and
 * following a user.
 */
public final class UserRepository {
    public final AccountApi account = DRouter.build(AccountApi.class).getService();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<DataResult<UserInfo>> getUserInfo(long uid) {
        return (LiveData) account.fetchDetail(uid);
    }

    /** Follows the user uid; the result arrives once, as a DataResult (retCd -1 when unreachable). */
    public LiveData<DataResult> follow(long uid) {
        ResultCallback<DataResult> result = new ResultCallback<>();
        RetrofitClient.getInstance().create(UserApi.class).follow(uid).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                result.postValue(response.isSuccessful() && response.body() != null ? response.body() : DataResult.generateFailResult());
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                result.postValue(DataResult.generateFailResult());
            }
        });
        return result;
    }
}
