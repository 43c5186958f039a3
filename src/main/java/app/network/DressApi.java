/*
 * Declares the Retrofit calls for the dress screens. Paths are relative to RetrofitClient's base
 * URL, and the repositories enqueue each returned Call. Every reply is wrapped in DataResult, so
 * callers check isSuccess and then getData. The dress endpoint is one path used twice: GET fetches
 * the dress payload and POST saves a dress sent as the JSON body.
 */
package app.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.entity.response.DressResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Dress data of the game server, cached in dress_db by the dress repositories: the actors and the
 * user's saved dresses, the fitting groups and their fittings, the suits.
 */
public interface DressApi {
    /**
     * 获取角色与用户装扮
     */
    @GET("dresstimeline/dto/dress/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<DressResponse>> fetchDresses();

    /**
     * 保存装扮
     */
    @POST("dresstimeline/dto/dress/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<Dress>> saveDress(
            @Body Dress dress
    );

    /**
     * Returns the full group list; DressGroupRepository stores it with replaceAllGroups.
     */
    @GET("dresstimeline/dto/dress/group/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<DressGroup>>> fetchGroups();

    /**
     * groupId fills the {groupId} path segment, so 12 requests .../fitting/12;
     * DressGroupRepository.load stores the reply under that same id.
     */
    @GET("dresstimeline/dto/dress/group/fitting/{groupId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<DressGroupFitting>>> fetchFittings(
            @Path("groupId") long groupId
    );

    /**
     * The whole suit list, which DressSuitRepository writes to dress_db in one call.
     */
    @GET("dresstimeline/dto/dress/suit/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<DressSuit>>> fetchSuits();

    /**
     * Returns a whole suit, of which DressSuitRepository.getSuit keeps only the dress items.
     */
    @GET("dresstimeline/dto/dress/suit/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<DressSuit>> fetchSuit(
            @Path("id") long id
    );
}
