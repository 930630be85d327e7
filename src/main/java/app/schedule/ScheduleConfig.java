/*
 * Pairs an integer key with a list of days, which Gson reads and writes under the JSON names "Key"
 * and "Days".
 */
package app.schedule;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ScheduleConfig {

    @SerializedName("Key")
    private int key;

    @SerializedName("Days")
    private List<Integer> days;

    public ScheduleConfig(int key, List<Integer> days) {
        this.key = key;
        this.days = days;
    }
}
