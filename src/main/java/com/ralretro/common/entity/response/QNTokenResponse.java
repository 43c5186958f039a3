package com.ralretro.common.entity.response;

/**
 * Reply to the upload-token request: the object key, the cloud-storage upload token and the URL
 * under which the uploaded file will be served.
 */
public class QNTokenResponse {
    private String key;
    private String cdnToken;
    private String url;

    public String getKey() {
        return key;
    }

    public String getCdnToken() {
        return cdnToken;
    }

    public String getUrl() {
        return url;
    }
}
