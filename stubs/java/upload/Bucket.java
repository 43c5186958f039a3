/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * An upload token parsed: "accessKey:sign:base64url(policy)", the policy JSON holding scope
 * ("bucket" or "bucket:key"), deadline, and upHost, the host the upload goes to. (The cloud itself
 * looks the host up by bucket; the stand-in takes it from the token its server stand-in issued.)
 */
package upload;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class Bucket {
    public final String token;
    public final String name;
    public final long deadline;
    public final String upHost;

    private Bucket(String token, String name, long deadline, String upHost) {
        this.token = token;
        this.name = name;
        this.deadline = deadline;
        this.upHost = upHost;
    }

    /**
     * The parsed token, or null when it is not of the three-part form.
     */
    public static Bucket parse(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split(":");
        if (parts.length != 3) {
            return null;
        }
        try {
            String json = new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            JSONObject policy = new JSONObject(json);
            String scope = policy.optString("scope");
            int colon = scope.indexOf(':');
            return new Bucket(token, colon < 0 ? scope : scope.substring(0, colon), policy.optLong("deadline"), policy.optString("upHost", null));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isValid() {
        return name != null && !name.isEmpty() && upHost != null && !upHost.isEmpty();
    }
}
