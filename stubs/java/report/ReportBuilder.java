/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * One quality-report line being built, and the error category of an outcome.
 */
package report;

import http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportBuilder {
    public final JSONObject item = new JSONObject();

    public void put(Object value, String key) {
        try {
            item.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Null for a success, else the kind of failure.
     */
    public static String errorType(ResponseInfo info) {
        if (info == null) {
            return "unknown_error";
        }
        if (info.statusCode > 199 && info.statusCode < 300) {
            return null;
        }
        if (info.statusCode > 299) {
            return "response_error";
        }
        return info.statusCode == -1 ? "network_error" : "local_error";
    }
}
