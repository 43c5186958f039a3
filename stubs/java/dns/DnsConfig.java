/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * DNS settings; the stand-in keeps no DNS cache (see upload.GlobalConfig.dnsEnabled).
 */
package dns;

public final class DnsConfig {
    public static final DnsConfig instance = new DnsConfig();
}
