package user;

import androidx.lifecycle.LiveData;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.entity.UserProduction;

import app.account.api.AccountApi;
import app.network.RetrofitClient;
import app.network.UserApi;
import app.util.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * The user screens' data from the game server: a user's profile (through the account service),
 * following and unfollowing, blocking and unblocking, the fans and following lists and a user's productions page by page.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserRepository {
    public final AccountApi account = DRouter.build(AccountApi.class).getService();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<DataResult<UserInfo>> getUserInfo(long uid) {
        return (LiveData) account.fetchDetail(uid);
    }

    /** The next page's cursor of the list this repository pages through (fans or following). */
    public int cursor;

    /** Follows (follow true) or unfollows the user uid; the result arrives once (retCd -1 when unreachable). */
    public LiveData<DataResult> follow(long uid, boolean follow) {
        UserApi api = RetrofitClient.getInstance().create(UserApi.class);
        return deliver(follow ? api.follow(uid) : api.unfollow(uid), null);
    }

    /** Follows the user uid. */
    public LiveData<DataResult> follow(long uid) {
        return follow(uid, true);
    }

    /** Blocks (block true) or unblocks the user uid; the result arrives once. */
    public LiveData<DataResult> block(long uid, boolean block) {
        UserApi api = RetrofitClient.getInstance().create(UserApi.class);
        return deliver(block ? api.block(uid) : api.unblock(uid), null);
    }

    /** The next page of uid's fans (0: the signed-in user's); cursor 0 starts again. */
    public LiveData<DataResult<PageResult<List<UserInfo>>>> getFans(long uid) {
        return deliver(RetrofitClient.getInstance().create(UserApi.class).fetchFans(uid, cursor), this);
    }

    /** The next page of the users uid follows (0: the signed-in user). */
    public LiveData<DataResult<PageResult<List<UserInfo>>>> getFollowing(long uid) {
        return deliver(RetrofitClient.getInstance().create(UserApi.class).fetchFollowing(uid, cursor), this);
    }

    /** A page of uid's productions (the dresses the user saved), from cursor on. */
    public LiveData<DataResult<PageResult<List<UserProduction>>>> getProductions(long uid, int cursor) {
        return deliver(RetrofitClient.getInstance().create(UserApi.class).fetchProductions(uid, cursor), null);
    }

    /** Sends the call; a page moves the pager's cursor to the next page. */
    private static <T> LiveData<T> deliver(Call<T> call, UserRepository pager) {
        SingleLiveEvent<T> result = new SingleLiveEvent<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (pager != null && body instanceof DataResult && ((DataResult) body).isSuccess()) {
                    pager.cursor = ((PageResult) ((DataResult) body).getData()).getCursorId();
                }
                result.postValue(response.isSuccessful() && body != null ? body : (T) DataResult.generateFailResult());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                result.postValue((T) DataResult.generateFailResult());
            }
        });
        return result;
    }
}
