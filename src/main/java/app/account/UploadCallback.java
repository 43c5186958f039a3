/*
 * Handles the upload-token response. When the response carries data, it builds a process-wide
 * UploadReporter if none exists, checks the bytes and the token, and then either reports an early
 * error or queues an UploadTask on the UploadExecutor pool. A Pair of the token response and the
 * result event is passed into every report and into UploadCompletion, so each exit path gets both.
 * Empty input is reported with code -6 and a missing or unparsable token with -5, and neither case
 * starts an upload.
 */
package app.account;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.QNTokenResponse;

import java.io.File;
import java.util.Objects;

import android.util.Pair;

import app.database.UploadReporterHolder;

import concurrency.UploadExecutor;

import dns.DnsConfig;
import dns.DnsPrefetchTask;
import dns.DnsPreloader;

import http.ResponseInfo;

import app.util.SingleLiveEvent;

import scheduler.TaskScheduler;

import serverconfig.ServerConfigManager;
import serverconfig.TokenHolder;

import upload.Bucket;
import upload.GlobalConfig;
import upload.SizeProvider;
import upload.UploadCompletion;
import upload.UploadConfig;
import upload.UploadReporter;
import upload.UploadTask;

import zone.Zone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads the held bytes once an upload token has been fetched. A failed token request posts retCd
 * -1 to the result.
 */
public final class UploadCallback implements Callback<DataResult<QNTokenResponse>> {
    /**
     * The payload waits here from construction until the token response arrives.
     */
    public final byte[] data;
    public final SingleLiveEvent result;

    public UploadCallback(byte[] data, SingleLiveEvent result) {
        this.data = data;
        this.result = result;
    }

    @Override
    public final void onFailure(Call<DataResult<QNTokenResponse>> call, Throwable
            t) {
        // Unlike the other callbacks, the failure result is a new DataResult with only retCd set,
        // not generateFailResult().
        DataResult dataResult = new DataResult();
        dataResult.setRetCd(-1);
        this.result.setValue(dataResult);
    }

    @Override
    public final void onResponse(Call<DataResult<QNTokenResponse>> call, Response<DataResult<QNTokenResponse>> response) {
        // A 2xx response can still lack a body or data, and the key and token below are read from
        // that data, so all three checks are needed.
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            // Only the first call that finds the holder empty builds a reporter, with a timeout of
            // 90 and HTTPS; later uploads reuse it.
            if (UploadReporterHolder.reporter == null) {
                synchronized (UploadReporter.class) {
                    UploadConfig.Builder builder = new UploadConfig.Builder();
                    builder.timeout = 90;
                    builder.useHttps = true;
                    UploadConfig config = new UploadConfig(builder);
                    UploadReporterHolder.reporter = new UploadReporter(config);
                }
            }
            UploadReporter uploadReporter = UploadReporterHolder.reporter;
            byte[] bytes = this.data;
            String key = response.body().getData().getKey();
            String cdnToken = response.body().getData().getCdnToken();
            // The Pair bundles the token response with the result event so that whichever path
            // ends the upload receives both.
            Pair handler = new Pair(response, this.result);
            Objects.requireNonNull(uploadReporter);
            // Stays null only when the data is non-empty and the token is present; any non-null
            // value leads to an error report below.
            ResponseInfo responseInfo = null;
            // The input is checked as a generic object, so file and size-provider inputs are covered as well
            if (bytes == null) {
                responseInfo = ResponseInfo.error(-6, "no input data");
            } else if (bytes.length == 0) {
                responseInfo = ResponseInfo.error(-6, "no input data");
            } else if (((Object) bytes) instanceof File && ((File) (Object) bytes).length() == 0L) {
                responseInfo = ResponseInfo.error(-6, "file is empty");
            } else if (((Object) bytes) instanceof SizeProvider && ((SizeProvider) (Object) bytes).size() == 0L) {
                responseInfo = ResponseInfo.error(-6, "file is empty");
            } else if (cdnToken == null || cdnToken.length() == 0) {
                responseInfo = ResponseInfo.error(-5, "no token");
            }
            boolean isDone = false;
            if (responseInfo != null) {
                // Early errors pass null as the data, while the invalid-bucket report below passes
                // the bytes.
                uploadReporter.report(cdnToken, key, null, responseInfo, responseInfo.body, null, handler);
                isDone = true;
            }
            if (!isDone) {
                // The bucket is parsed from the token itself; a null or invalid result reports -5
                // "invalid token" and no task is queued.
                Bucket bucket = Bucket.parse(cdnToken);
                if (bucket == null || !bucket.isValid()) {
                    uploadReporter.report(cdnToken, key, bytes, ResponseInfo.error(-5, "invalid token"), null, null, handler);
                } else {
                    Zone zone = uploadReporter.config.zone;
                    // Under the DnsPreloader lock, a DNS prefetch task is added only when DNS is
                    // enabled globally, the bucket name is non-empty, and no task with that name
                    // is already scheduled.
                    synchronized (DnsPreloader.class) {
                        Objects.requireNonNull(DnsConfig.instance);
                        if (GlobalConfig.instance.dnsEnabled) {
                            String bucketName = bucket.name;
                            if (!(bucketName == null || bucketName.length() == 0)) {
                                TaskScheduler taskScheduler = TaskScheduler.instance;
                                if (!taskScheduler.hasTask(bucket.name)) {
                                    taskScheduler.addTask(new TaskScheduler.Task(bucket.name, 0, new DnsPrefetchTask(zone, bucket)));
                                }
                            }
                        }
                    }
                    ServerConfigManager serverConfigManager = ServerConfigManager.instance;
                    // The token is stored in the shared TokenHolder before the task is queued, so
                    // it is in place when the task runs.
                    TokenHolder.token = cdnToken;
                    // The upload runs on the pool, so this callback returns without waiting;
                    // UploadCompletion receives the reporter, token, bytes and handler for when
                    // the task ends.
                    UploadExecutor.pool.submit(new UploadTask(bytes, key, bucket, uploadReporter.config, new UploadCompletion(uploadReporter, cdnToken, bytes, handler)));
                }
            }
        } else {
            // A non-2xx token response, or one without a token, posts retCd -1, the same as
            // onFailure.
            DataResult dataResult = new DataResult();
            dataResult.setRetCd(-1);
            this.result.setValue(dataResult);
        }
    }
}
