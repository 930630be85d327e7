/*
 * Makes one HTTP or HTTPS request to the probe URL on its own thread and hands the outcome back to
 * its AlneDorTester. run works through URL parsing, connecting, sending and reading in order and
 * stops at the first failure with a status naming that step. It then disconnects and builds an
 * HttpConnectionResult holding the status, message and content length. The result is delivered
 * three seconds later through the event scheduler, tagged with the start time given at
 * construction rather than the finish time.
 */
package net.alnedor;

import com.tm.config.result.HttpConnectionResult;
import com.tm.ping.PingTask;

import net.jalvovia.ConnectionException;
import net.jalvovia.HttpConnection;
import net.jalvovia.SslConnection;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import scheduling.Schedulers;

public class HttpProbe extends PingTask {
    private final AlneDorTester owner;
    private long startTime;
    private String url;
    /**
     * Cleared after one full successful pass or by stop, so the loop body runs at most once.
     */
    private boolean running = true;

    HttpProbe(AlneDorTester owner, String url, long startTime) {
        this.owner = owner;
        this.url = url;
        this.startTime = startTime;
    }

    private HttpConnection createConnection(URL httpUrl) {
        // Only "https" in any letter case gets an SslConnection; every other scheme uses a plain
        // HttpConnection.
        final String protocol = httpUrl.getProtocol().toLowerCase();

        if (protocol.equals("https")) {
            return new SslConnection(httpUrl);
        } else {
            return new HttpConnection(httpUrl);
        }
    }

    private void reportResult(long time, HttpConnectionResult result) {
        // With a null owner, the result is dropped.
        if (owner != null) {
            owner.onProbeDone(time, result);
        }
    }

    @Override
    public void run() {
        // 0 means success, 5xx values mark the step that failed
        int status = 0;
        String msg = "";
        HttpConnection conn = null;
        // Stays 0 unless every step succeeds.
        int contentLength = 0;

        // If stop ran first, the loop is skipped, conn stays null and the result carries status 0
        // with an empty message.
        while (running) {
            URL url;
            try {
                url = new URL(this.url);
            } catch (Exception e) {
                status = 501;
                msg = e.getMessage();
                break;
            }

            conn = createConnection(url);
            try {
                conn.connect();
            }  catch (ConnectionException e) {
                msg = e.getMessage();
                status = 510;
                break;
            } catch (Exception e) {
                status = 502;
                msg = e.getMessage();
                break;
            }
            try {
                conn.sendRequest();
            } catch (Exception e) {
                status = 503;
                msg = e.getMessage();
                break;
            }
            try {
                conn.readResponse();
            } catch (Exception e) {
                status = 504;
                msg = e.getMessage();
                break;
            }
            contentLength = conn.getContentLength();
            running = false;
        }

        HttpConnectionResult myResult;
        // conn exists whenever the URL parsed, and it is disconnected even when connect itself
        // failed.
        if (conn != null) {
            conn.disconnect();
            myResult = conn.createResult(status, msg);
        } else {
            myResult = new HttpConnectionResult();
            myResult.setStatus(status);
            myResult.setMessage(msg);
        }
        myResult.setContentLength(contentLength);

        scheduleReport(startTime, myResult);
    }

    private void scheduleReport(long time, HttpConnectionResult result) {
        // The three-second delay runs the callback on the event scheduler rather than the probe
        // thread.
        Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(3L, TimeUnit.SECONDS, () -> reportResult(time, result));
    }

    @Override
    public void stop() {
        // The flag is checked only at the top of the loop, so a step already in progress is not
        // interrupted.
        running = false;
    }
}
