/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * A storage region. The stand-in has one, "local": its upload host is the one named in the token.
 */
package zone;

public class Zone {
    public final String regionId;

    public Zone(String regionId) {
        this.regionId = regionId;
    }

    public Zone currentZone() {
        return this;
    }
}
