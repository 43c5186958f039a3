/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * A form upload: POSTs token, key and the bytes as multipart/form-data to the token's upload host,
 * then completes with the host's JSON reply.
 */
package upload;

import java.util.concurrent.TimeUnit;

import http.ResponseInfo;
import metrics.HostStats;
import metrics.RequestStats;
import metrics.TaskStats;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class UploadTask implements Runnable {
    public final byte[] data;
    public final String key;
    public final Bucket bucket;
    public final UploadConfig config;
    public final UploadCompletion completion;

    public UploadTask(byte[] data, String key, Bucket bucket, UploadConfig config, UploadCompletion completion) {
        this.data = data;
        this.key = key;
        this.bucket = bucket;
        this.config = config;
        this.completion = completion;
    }

    @Override
    public void run() {
        String host = bucket.upHost.contains("://") ? bucket.upHost : (config.useHttps ? "https://" : "http://") + bucket.upHost;
        TaskStats stats = new TaskStats(config.zone);
        stats.upType = "form";
        HostStats hostStats = new HostStats(config.zone);
        RequestStats requestStats = new RequestStats();
        hostStats.requestMetrics.add(requestStats);
        stats.hostList.add(host);
        stats.hostMetrics.put(host, hostStats);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", completion.token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, RequestBody.create(MediaType.get("application/octet-stream"), data))
                .build();
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(config.timeout, TimeUnit.SECONDS).build();
        ResponseInfo info;
        JSONObject reply = null;
        try (Response response = client.newCall(new Request.Builder().url(host).post(body).build()).execute()) {
            requestStats.bytesSent = data.length;
            String text = response.body() != null ? response.body().string() : "";
            reply = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            info = new ResponseInfo(response.code(), response.isSuccessful() ? null : reply.optString("error", response.message()), reply);
        } catch (Exception e) {
            info = ResponseInfo.error(-1, String.valueOf(e.getMessage()));
        }
        requestStats.end = System.currentTimeMillis();
        stats.end = requestStats.end;
        completion.complete(key, info, reply, stats);
    }
}
