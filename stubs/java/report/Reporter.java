/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * The quality reporter: the SDK sends these lines to the cloud's log service; the stand-in keeps
 * them in memory and sends nothing.
 */
package report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Reporter {
    public static final Reporter instance = new Reporter();

    public final List<String> reports = new CopyOnWriteArrayList<>();

    public void report(ReportBuilder report, String token) {
        reports.add(report.item.toString());
    }
}
