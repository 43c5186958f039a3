package services;

import androidx.lifecycle.LiveData;

import com.ralretro.common.entity.DataResult;

/**
 * Uploads bytes under a key to cloud storage; the result carries the file's URL
 * (app/account/UploadServiceImpl).
 */
public interface UploadService {
    LiveData<DataResult<String>> upload(String key, byte[] data);
}
