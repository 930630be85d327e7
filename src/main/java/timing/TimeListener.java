package timing;

/** Told when the device's clock was set (changed) and on each time update of the engine. */
public interface TimeListener {

    void onTimeChanged(long time);

    void onTimeUpdated(long time);
}
