/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Hands an upload's outcome to the reporter, which then runs the user's handler.
 */
package upload;

import android.util.Pair;

import http.ResponseInfo;
import metrics.TaskStats;

import org.json.JSONObject;

public final class UploadCompletion {
    public final UploadReporter reporter;
    public final String token;
    public final byte[] data;
    public final Pair handler;

    public UploadCompletion(UploadReporter reporter, String token, byte[] data, Pair handler) {
        this.reporter = reporter;
        this.token = token;
        this.data = data;
        this.handler = handler;
    }

    public void complete(String key, ResponseInfo info, JSONObject response, TaskStats stats) {
        reporter.report(token, key, data, info, response, stats, handler);
    }
}
