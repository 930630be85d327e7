package app.monitor2;

/** Told when a watched int value (a frame size, a config version, the opt-in state) changes. */
public interface ValueChangeListener {
    void onValueChanged(int first, int second);
}
