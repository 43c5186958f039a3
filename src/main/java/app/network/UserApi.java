package app.network;

import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.entity.UserProduction;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.request.RequestDeviceInfo;
import com.ralretro.common.entity.response.UserTokenResponse;

import com.ralretro.common.entity.PageResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Account calls of the game server. Paths are relative to the base URL; the session token goes
 * in BaseHeader's header.
 */
public interface UserApi {
    /**
     * 设备注册
     */
    @POST("dresstimeline/dto/user/register/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> register(
            @Body RequestDeviceInfo device
    );

    /**
     * 令牌登录
     */
    @POST("dresstimeline/dto/user/login/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserTokenResponse>> login();

    @GET("dresstimeline/dto/user/detail/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<UserInfo>> fetchDetail(
            @Path("uid") long uid
    );

    @GET("dresstimeline/dto/user/summary/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> fetchSummary(
            @Path("uid") long uid
    );

    @GET("dresstimeline/dto/user/list/{offset}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> fetchList(
            @Path("offset") long offset
    );

    @GET("dresstimeline/dto/user/status/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> fetchStatus(
            @Path("uid") long uid
    );

    /** Follows the user uid. */
    @POST("dresstimeline/dto/user/follow/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> follow(
            @Path("uid") long uid
    );

    /** Unfollows the user uid. */
    @DELETE("dresstimeline/dto/user/follow/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> unfollow(
            @Path("uid") long uid
    );

    /** Blocks the user uid. */
    @POST("dresstimeline/dto/user/black/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> block(
            @Path("uid") long uid
    );

    /** Unblocks the user uid. */
    @DELETE("dresstimeline/dto/user/black/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> unblock(
            @Path("uid") long uid
    );

    /** A page of the fans of uid (0: the signed-in user), from cursorId on. */
    @GET("dresstimeline/dto/user/fans/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<UserInfo>>>> fetchFans(
            @Path("uid") long uid,
            @Query("cursorId") int cursorId
    );

    /** A page of the users that uid (0: the signed-in user) follows, from cursorId on. */
    @GET("dresstimeline/dto/user/following/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<UserInfo>>>> fetchFollowing(
            @Path("uid") long uid,
            @Query("cursorId") int cursorId
    );

    /** A page of uid's productions, from cursorId on. */
    @GET("dresstimeline/dto/user/production/{uid}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<UserProduction>>>> fetchProductions(
            @Path("uid") long uid,
            @Query("cursorId") int cursorId
    );
}
