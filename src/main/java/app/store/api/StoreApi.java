package app.store.api;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.entity.StoreItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Store calls of the game server: the shop groups, and one group's items page by page.
 */
public interface StoreApi {
    /**
     * 获取商店分组
     */
    @GET("dresstimeline/dto/shop/group/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<List<StoreGroup>>> fetchGroups();

    /**
     * 分页获取分组商品
     */
    @GET("dresstimeline/dto/shop/item/cursor/{groupId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<PageResult<List<StoreItem>>>> fetchItems(
            @Path("groupId") long groupId,
            @Query("cursorId") int cursorId
    );
}
