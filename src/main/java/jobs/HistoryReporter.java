package jobs;

import java.util.Map;
import java.util.TreeMap;

import app.monitor2.Monitor;
import app.time.DateUtils2;

/** Sends a time-keyed history as one record of the engine under the given title: "h{time|value}..." */
public class HistoryReporter {
    private final String title;

    public HistoryReporter(String title) {
        this.title = title;
    }

    public void send(TreeMap<Long, Integer> history) {
        Monitor monitor = Monitor.getInstance();
        if (history == null || history.isEmpty() || monitor == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Long, Integer> entry : history.entrySet()) {
            sb.append("h{").append(DateUtils2.describeMillis(entry.getKey())).append('|').append(entry.getValue()).append('}');
        }
        monitor.recordTelemetry(title, sb.toString());
    }
}
