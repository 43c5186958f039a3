package api;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.common.entity.response.QNTokenResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Game-server calls shared by the app: unlocking a buy item, the upload token, feedback.
 */
public interface ApiService {
    /**
     * 解锁购买项（看完一次广告）
     */
    @POST("dresstimeline/dto/buy/{buyItemId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<BuyResponse>> queryBuy(
            @Path("buyItemId") long buyItemId
    );

    /**
     * 获取上传凭证
     */
    @POST("dresstimeline/dto/upload/token/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult<QNTokenResponse>> getUploadToken(
            @Body HashMap params
    );

    /**
     * 提交反馈/举报
     */
    @POST("dresstimeline/dto/feedback/{type}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<DataResult> submitFeedback(
            @Path("type") int type,
            @Body Feedback feedback
    );
}
