/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * The outcome of an upload request: HTTP status (or a negative SDK code), error text, reply body.
 */
package http;

import org.json.JSONObject;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;
    public final JSONObject body;

    public ResponseInfo(int statusCode, String error, JSONObject body) {
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
    }

    public static ResponseInfo error(int statusCode, String message) {
        return new ResponseInfo(statusCode, message, null);
    }

    public boolean isSuccess() {
        return statusCode == 200 && error == null;
    }
}
