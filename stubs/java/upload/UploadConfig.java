/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Upload settings: timeout in seconds, HTTPS for hosts given without a scheme, the region.
 */
package upload;

import zone.Zone;

public final class UploadConfig {
    public final int timeout;
    public final boolean useHttps;
    public final Zone zone;

    public UploadConfig(Builder builder) {
        this.timeout = builder.timeout;
        this.useHttps = builder.useHttps;
        this.zone = builder.zone;
    }

    public static final class Builder {
        public int timeout = 60;
        public boolean useHttps = true;
        public Zone zone = new Zone("local");

        public UploadConfig build() {
            return new UploadConfig(this);
        }
    }
}
