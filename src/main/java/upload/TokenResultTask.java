package upload;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.QNTokenResponse;

import android.util.Pair;

import http.ResponseInfo;
import concurrency.Latch;
import app.util.SingleLiveEvent;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Runs on AsyncRunner. It hands the upload result to the user's SingleLiveEvent, then counts the
 * latch down so the uploading thread blocked in UploadReporter.report can continue.
 */
public final class TokenResultTask implements Runnable {
    public final Pair callback;
    public final ResponseInfo responseInfo;
    public final Latch latch;

    public TokenResultTask(Pair callback, String key, ResponseInfo responseInfo, JSONObject responseData, Latch latch) {
        this.callback = callback;
        this.responseInfo = responseInfo;
        this.latch = latch;
    }

    @Override
    public final void run() {

        // notify user handler
        Response<DataResult<QNTokenResponse>> response = (Response<DataResult<QNTokenResponse>>) this.callback.first;
        SingleLiveEvent callback = (SingleLiveEvent) this.callback.second;
        if (this.responseInfo != null && this.responseInfo.isSuccess()) {
            DataResult<String> result = new DataResult<>();
            // retCd 0 marks success and carries the URL. The failure branch, a missing response
            // included, sends -1 with no data.
            result.setRetCd(0);
            result.setData(response.body().getData().getUrl());
            callback.setValue(result);
        } else {
            DataResult<String> result = new DataResult<>();
            result.setRetCd(-1);
            callback.setValue(result);
        }


        // notify upload thread
        this.latch.countDown();
    }
}
