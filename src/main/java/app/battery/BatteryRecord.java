/*
 * Holds one battery sample: the raw charge readings from a battery-changed broadcast plus the
 * display, doze, power-save and optimization states captured at the same moment. Fields are set
 * only in constructors, so a record does not change after creation. BatteryTracer keys stored
 * records by getTimestamp. toCompactString feeds its trace reports, while toString gives a longer
 * labelled dump.
 */
package app.battery;

import android.os.BatteryManager;
import android.view.Display;

import app.time.DateUtils2;

/** Represents a single battery stats data record. */
public class BatteryRecord {
    private final String tag = "RO.BatteryTrace";

    /**
     * A value of -1, like the -1 in the int fields below, marks a reading that was never set; the
     * no-arg constructor leaves every field at these defaults.
     */
    private long timestamp = -1;
    /**
     * Raw level, meaningful only relative to scale; for example level 40 with scale 50 is 80
     * percent.
     */
    private int level = -1;
    // one of: UNKNOWN(1) CHARGING(2) DISCHARGING(3) NOT_CHARGING(4) FULL(5).
    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
    // Voltage of battery in millivolts (mV)
    private int voltage = -1;
    private int temperature = -1;
    private String technology = "";

    private int health = BatteryManager.BATTERY_HEALTH_UNKNOWN;
    private int plugged = -1;

    private int scale = -1;

    /**
     * An android.view.Display state constant; BatteryTracer only ever passes UNKNOWN, ON or OFF.
     */
    private int displayState = Display.STATE_UNKNOWN;
    private DozeState dozeState = DozeState.UNKNOWN;
    private PowerSaveState powerSaveState = PowerSaveState.UNKNOWN;
    private OptimizationState optimizationState = OptimizationState.UNKNOWN;



    public BatteryRecord() {
    }

    /**
     * Short form used in trace reports, such as bi{t{...}lv{80}st{2}...}, with each value wrapped
     * in a short tag. The enum states are written as their numbers 0, 1 or 2, and technology and
     * scale are left out.
     */
    public String toCompactString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("bi{");
        sb.append("t{").append(DateUtils2.describeMillis(timestamp)).append("}");
        sb.append("lv{").append(level).append("}");
        sb.append("st{").append(status).append("}");
        sb.append("vo{").append(voltage).append("}");
        sb.append("tp{").append(temperature).append("}");
        sb.append("he{").append(health).append("}");
        sb.append("pl{").append(plugged).append("}");
        sb.append("dis{").append(displayState).append("}");
        sb.append("doz{").append(dozeState.getValue()).append("}");
        sb.append("psm{").append(powerSaveState.getValue()).append("}");
        sb.append("opt{").append(optimizationState.getValue()).append("}");
        sb.append("}");

        return sb.toString();
    }

    @Override
    public String toString() {
        // Labelled form in which the enum states print by name, such as ACTIVE, and technology is
        // included; every entry, including the last, ends with a space.
        StringBuilder sb = new StringBuilder(256);
        sb.append("t: ").append(DateUtils2.formatDateTime(timestamp)).append(" ");
        sb.append("level: ").append(this.level).append(" ");
        sb.append("status: ").append(this.status).append(" ");
        sb.append("voltage: ").append(this.voltage).append(" ");
        sb.append("temperature: ").append(this.temperature).append(" ");
        sb.append("technology: ").append(this.technology).append(" ");
        sb.append("health: ").append(this.health).append(" ");
        sb.append("plugged: ").append(this.plugged).append(" ");
        sb.append("displaystate: ").append(this.displayState).append(" ");
        sb.append("dozeMode: ").append(this.dozeState).append(" ");
        sb.append("powerSaveMode ").append(this.powerSaveState).append(" ");
        sb.append("batteryOptimization ").append(this.optimizationState).append(" ");

        return sb.toString();
    }

    /**
     * Used when only the core readings are known: technology becomes empty, health UNKNOWN, and
     * plugged and scale -1, then it delegates to the full constructor.
     */
    public BatteryRecord(long timestamp, int level, int status, int voltage, int temperature,
                         int displayState, DozeState dozeState, PowerSaveState powerSaveState,
                         OptimizationState optimizationState) {
        this(timestamp, level, status, voltage, temperature, "",
            BatteryManager.BATTERY_HEALTH_UNKNOWN, -1, -1, displayState, dozeState,
            powerSaveState, optimizationState);
    }

    /**
     * Copies every argument as given with no range or null checks, so a null state enum here would
     * make toCompactString throw when it calls getValue.
     */
    public BatteryRecord(long timestamp, int level, int status, int voltage, int temperature,
                         String technology, int health, int plugged, int scale, int displayState, DozeState dozeState,
                         PowerSaveState powerSaveState, OptimizationState optimizationState) {
        this.timestamp = timestamp;
        this.level = level;
        this.status = status;
        this.voltage = voltage;
        this.temperature = temperature;
        this.technology = technology;
        this.health = health;
        this.plugged = plugged;
        this.scale = scale;
        this.displayState = displayState;
        this.dozeState = dozeState;
        this.powerSaveState = powerSaveState;
        this.optimizationState = optimizationState;
    }

    /**
     * BatteryTracer uses this as its TreeMap key, so two records with the same millisecond replace
     * each other there.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getPlugged() {
        return plugged;
    }

    public int getDisplayState() {
        return displayState;
    }

    public DozeState getDozeState() {
        return dozeState;
    }

    public PowerSaveState getPowerSaveState() {
        return powerSaveState;
    }

    public OptimizationState getOptimizationState() {
        return optimizationState;
    }
}
