package app.monitor2;

/** Told when the engine's monitoring starts and stops. */
public interface MonitorListener {

    void start();

    void stop();
}
