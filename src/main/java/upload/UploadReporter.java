/*
 * Builds a quality report for a finished upload, sends it through Reporter, then hands the upload
 * result to the caller's callback and blocks until that callback has run. Constructing a reporter
 * queues background work with TaskScheduler: a one-off DNS load and a recurring DNS cache check,
 * both only when DNS is enabled, and a recurring server config fetch. Each of these is guarded so
 * that building more reporters adds no duplicates. report derives its fields from the token's
 * bucket, the response status code and the per-host TaskStats. A token that doesn't give a valid
 * bucket skips the report but still runs the callback path, where TokenResultTask on AsyncRunner
 * counts down a Latch.
 */
package upload;


import org.json.JSONObject;

import android.util.Pair;

import dns.DnsPreloader;
import report.Reporter;
import http.ResponseInfo;
import dns.DnsCacheCheckAction;
import dns.DnsLoadAction;
import metrics.HostStats;
import metrics.RequestStats;
import metrics.TaskStats;
import concurrency.Latch;
import report.ReportBuilder;
import serverconfig.ServerConfigAction;
import scheduler.TaskScheduler;
import serverconfig.ServerConfigManager;
import concurrency.AsyncRunner;
import report.Utils;

/**
 * 上传报告实例类
 */
public final class UploadReporter {

    /**
     * 配置信息
     */
    public final UploadConfig config;

    /**
     * 生成上传报告实例
     */
    public UploadReporter() {
        // Falls back to a config built from the builder's default settings.
        this(new UploadConfig.Builder().build());
    }

    /**
     * 生成上传报告实例
     *
     * @param config 上传配置实例
     */
    public UploadReporter(UploadConfig config) {
        this.config = config;

        // 打开 dns 预加载功能
        synchronized (DnsPreloader.class) {
            // The static started flag is read and set under the DnsPreloader class lock, so the
            // load task is queued at most once per process; with DNS disabled the flag stays
            // false, so a later construction can still queue it.
            if (!DnsPreloader.started) {
                if (GlobalConfig.instance.dnsEnabled) {
                    DnsPreloader.started = true;
                    TaskScheduler.instance.addTask(new TaskScheduler.Task("loadDns", 0, new DnsLoadAction()));
                }
            }
        }

        // 验证当前 dns 缓存是否有效
        synchronized (DnsPreloader.class) {
            if (GlobalConfig.instance.dnsEnabled) {
                TaskScheduler scheduler = TaskScheduler.instance;
                // Checking by task name keeps a single recurring cache-check task, and holding the
                // class lock means two constructors can't both pass the check and add it.
                if (!scheduler.hasTask("dnsCheckWhetherCachedValidTransaction")) {
                    scheduler.addTask(new TaskScheduler.Task("dnsCheckWhetherCachedValidTransaction", 10, 120, new DnsCacheCheckAction()));
                }
            }
        }

        // 检查是否需要拉取服务器配置信息
        synchronized (ServerConfigManager.class) {
            TaskScheduler scheduler = TaskScheduler.instance;
            // Queued whatever the DNS setting; the ServerConfigManager class lock makes the check
            // and the add one step, so these constructors register only one "ServerConfig" task.
            if (!scheduler.hasTask("ServerConfig")) {
                scheduler.addTask(new TaskScheduler.Task("ServerConfig", 0, 10, new ServerConfigAction()));
            }
        }
    }


    /**
     * 上传报告接口
     *
     * @param token        用户在构建上传配置对象时设置的凭证
     * @param key          空间该任务对应的资源名称
     * @param file         待上传文件对象，支持该对象的 size 方法
     * @param responseInfo 任务响应信息
     * @param response     任务响应体
     * @param stats        统计信息
     * @param callback     完成回调实例
     */
    public final void report(String token, String key, Object file,
                             ResponseInfo responseInfo,
                             JSONObject response,
                             TaskStats stats,
                             Pair callback) {

        // When the token can't be parsed or gives an invalid bucket, the whole report block is
        // skipped and only the callback part at the end runs.
        Bucket bucket = Bucket.parse(token);
        if (bucket != null && bucket.isValid()) {
            // A null stats argument is replaced by a fresh TaskStats, so the reads below always
            // have an object to work on.
            stats = stats != null ? stats : new TaskStats(null);

            // ReportBuilder.put takes the value first and the field name second.
            ReportBuilder report = new ReportBuilder();
            // log_type
            report.put("quality", "log_type");
            // up_type
            report.put(stats.upType, "up_type");
            // up_time                           转换成秒
            report.put(Utils.currentTimestamp() / 1000, "up_time");
            // result
            String resultMessage = null;
            // Status codes map to labels in order: a null response gives unknown_error, 200–299
            // gives ok, and 400–499 plus the listed codes give bad_request. The negative codes
            // give file and argument labels. Anything else, such as 503 (above 399 but neither
            // below 500 nor listed), leaves resultMessage null.
            if (responseInfo == null) {
                resultMessage = "unknown_error";
            } else if (responseInfo.statusCode > 199 && responseInfo.statusCode < 300) {  // 2xx 上传成功的状态码
                resultMessage = "ok";
            } else if (responseInfo.statusCode > 399 && (responseInfo.statusCode < 500 ||
                    responseInfo.statusCode == 573 || responseInfo.statusCode == 579 || responseInfo.statusCode == 608 ||
                    responseInfo.statusCode == 612 || responseInfo.statusCode == 614 || responseInfo.statusCode == 630 ||
                    responseInfo.statusCode == 631 || responseInfo.statusCode == 701)) {   // 4xx 及其它请求错误的状态码
                resultMessage = "bad_request";
            } else if (responseInfo.statusCode == -6) {  // 0 字节文件
                resultMessage = "zero_size_file";
            } else if (responseInfo.statusCode == -3) {  // 文件错误
                resultMessage = "invalid_file";
            } else if (responseInfo.statusCode == -5 || responseInfo.statusCode == -4) {
                resultMessage = "invalid_args";
            }
            if (resultMessage == null) {
                // For these leftover codes the result field carries the same label that error_type
                // gets below.
                resultMessage = ReportBuilder.errorType(responseInfo);
            }
            report.put(resultMessage, "result");

            // target_key
            report.put(key, "target_key");
            // target_bucket
            report.put(bucket.name, "target_bucket");
            // total_elapsed_time
            report.put(stats.totalElapsedTime(), "total_elapsed_time");
            // uc_query_elapsed_time
            if (stats.ucQueryMetrics != null) report.put(stats.ucQueryMetrics.elapsedTime(), "uc_query_elapsed_time");
            // requests_count
            long requestCount = 0;
            // The request count is the total number of RequestStats entries over all hosts, so
            // hosts with 3 and 2 requests give 5; null host entries are skipped.
            for (Object host : stats.hostMetrics.keySet()) {
                HostStats hostStats = stats.hostMetrics.get(host);
                if (hostStats != null) requestCount += hostStats.requestMetrics.size();
            }
            report.put(requestCount, "requests_count");
            // regions_count
            long regionCount = 0;
            for (Object host : stats.hostMetrics.keySet()) {
                HostStats hostStats = stats.hostMetrics.get(host);
                // Hosts are counted, not distinct regions: each host whose current zone has an id
                // other than "unknown" adds one, so two hosts in the same zone add 2.
                if (hostStats != null
                        && hostStats.region != null
                        && hostStats.region.currentZone() != null
                        && !hostStats.region.currentZone().regionId.equals("unknown")) {
                    regionCount++;
                }
            }
            report.put(regionCount, "regions_count");
            // bytes_sent
            long bytesSent = 0;
            // Sums bytesSent over every request of every host. A host with no requests adds 0.
            for (Object host : stats.hostMetrics.keySet()) {
                HostStats hostStats = stats.hostMetrics.get(host);
                Long bytes = 0L;
                if (hostStats != null) {
                    if (hostStats.requestMetrics.size() != 0) {
                        bytes = 0L;
                        for (RequestStats requestStat : hostStats.requestMetrics) {
                            if (requestStat != null) bytes += requestStat.bytesSent();
                        }
                    }
                    bytesSent += bytes;
                }
            }
            report.put(bytesSent, "bytes_sent");
            // os_name
            report.put(Utils.systemName(), "os_name");
            // os_version
            report.put(Utils.systemVersion(), "os_version");
            // sdk_name
            report.put("Android", "sdk_name");
            // sdk_version
            report.put("8.4.4", "sdk_version");

            // hijacking
            HostStats lastHostStat = null;
            // The hijacking value comes from the last request of the last host in hostList order.
            // The field is left out when the list is empty, when that host has no stats entry, or
            // when it has no requests.
            if (stats.hostList.size() < 1) {
                lastHostStat = null;
            } else {
                String lastHost = stats.hostList.get(stats.hostList.size() - 1);
                lastHostStat = stats.hostMetrics.get(lastHost);
            }

            if (lastHostStat != null) {
                RequestStats lastStat = null;
                if (lastHostStat.requestMetrics.size() < 1) {
                    lastStat = null;
                } else {
                    lastStat = lastHostStat.requestMetrics.get(lastHostStat.requestMetrics.size() - 1);
                }
                if (lastStat != null) {
                    report.put(lastStat.hijacking, "hijacking");
                }
            }
            // error_type
            String errorType = ReportBuilder.errorType(responseInfo);
            report.put(errorType, "error_type");
            // error_description
            if (responseInfo != null && errorType != null) {
                // The raw error text is attached only when a response exists and a non-null error
                // type was found for it.
                String errorDescription = responseInfo.error;
                report.put(errorDescription, "error_description");
            }
            // file_size
            long targetSize = 0L;
            // Only SizeProvider objects and byte arrays have a known size; any other object, or
            // null, reports 0, and that also keeps perceptive_speed out.
            if (file instanceof SizeProvider) {
                targetSize = ((SizeProvider) file).size();
            } else if (file instanceof byte[]) {
                targetSize = ((byte[]) file).length;
            }
            report.put(targetSize, "file_size");
            // perceptive_speed
            if (file != null && responseInfo != null && responseInfo.isSuccess()) {                   //成功
                long timeCost = stats.totalElapsedTime();
                // The speed is computed only when both elapsed time and size are positive; a
                // 0-byte file or an upload with zero elapsed time gets no speed field.
                if (timeCost > 0 && targetSize > 0) {
                    report.put(Utils.calculateSpeed(targetSize, stats.totalElapsedTime()), "perceptive_speed");
                }
            }

            // The finished report is sent together with the token it was built from.
            Reporter.instance.report(report, token);

        }

        // user callback
        if (callback != null) {
            // waiting for token handling
            Latch latch = new Latch();

            // The callback is posted to AsyncRunner and this thread then waits on the latch, so
            // report returns only after TokenResultTask has set the result and counted down.
            AsyncRunner.run(new TokenResultTask(callback, key, responseInfo, response, latch));

            // wait
            latch.await();
        }
    }
}
