/*
 * Bundles fixed settings for an HTTP request: empty header and parameter maps, an octet-stream
 * MIME type, caching left on, and a JSON converter and JSON decoder created for each new options
 * object.
 */
package upload;

import com.google.android.gms.internal.play_billing.f7_2;

import java.util.HashMap;

/**
 * HTTP 请求设置
 */
public final class HttpRequestOptions {

    /**
     * 请求头设置
     */
    public final HashMap headers;

    /**
     * 请求参数设置
     */
    public final HashMap params;

    /**
     * 是否禁用缓存
     */
    public final boolean disableCache;

    /**
     * 请求类型设置
     */
    public final String mimeType;

    /**
     * json 序列化及反序列化处理实例
     */
    public final JsonConverter gson;

    /**
     * json 解析处理实例
     */
    public final JsonDecoder jsonParser;

    /**
     * HTTP 请求设置构造函数
     */
    public HttpRequestOptions() {
        // Only the map references are final, so both maps start empty and their contents can still
        // be changed.
        this.headers = new HashMap();
        this.params = new HashMap();
        this.mimeType = "application/octet-stream";
        this.disableCache = false;

        this.gson = new com.google.gson.internal.c_2();
        this.jsonParser = new f7_2();
    }
}
