package jobs;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs named jobs on their handler: a job's message carries its name as its object. Cancelling a
 * job drops the runs of it that are still queued.
 */
public class JobScheduler {
    private final Map<String, Message> jobs = new HashMap<>();

    /** Runs the job now, on the calling thread, through the handler's callback. */
    public synchronized void schedule(String name, Handler handler, int what) {
        Message message = handler.obtainMessage(what, name);
        jobs.put(name, Message.obtain(message));
        handler.dispatchMessage(message);
    }

    public synchronized void cancel(String name) {
        Message job = jobs.remove(name);
        if (job != null) {
            job.getTarget().removeMessages(job.what, name);
        }
    }
}
