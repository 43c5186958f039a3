/*
 * Implements UploadService in two steps. It first requests an upload token for the caller's key,
 * and UploadCallback then uploads the bytes and fills the returned SingleLiveEvent.
 */
package app.account;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.entity.DataResult;

import java.util.HashMap;

import api.ApiService;
import app.network.RetrofitClient;

import app.util.SingleLiveEvent;

import services.UploadService;

/**
 * 文件上传
 */
@Service(cache = 2, function = UploadService.class)
public final class UploadServiceImpl implements UploadService {
    public ApiService apiService;

    public UploadServiceImpl() {
        this.apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public final LiveData<DataResult<String>> upload(String key, byte[] data) {
        SingleLiveEvent<DataResult<String>> result = new SingleLiveEvent<>();
        // The token request carries the caller's key and a fixed tag of "background"; the bytes
        // are not sent here but held by UploadCallback until the token arrives.
        HashMap params = new HashMap();
        params.put("key", key);
        params.put("tag", "background");
        this.apiService.getUploadToken(params).enqueue(new UploadCallback(data, result));
        return result;
    }
}
