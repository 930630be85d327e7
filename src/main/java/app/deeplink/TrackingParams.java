/*
 * Keeps the custom tracking parameters of a deep link, taken from a Bundle as the entries whose
 * keys start with "c_".
 */
package app.deeplink;

import android.os.Bundle;

import java.util.HashMap;

public class TrackingParams {

    private HashMap<String, String> params;

    public TrackingParams(){
        // Starts empty, so getParams is non-null before any extraction.
        params = new HashMap<>();
    }

    public void extractCustomParams(Bundle incomingParams){
        HashMap<String, String> retrievedCustomDl = new HashMap<>();
        // Builds a new map and replaces the old one rather than merging. The prefix check is
        // case-sensitive, and Bundle.getString yields null for a non-string value, so such keys
        // map to null.
        for(String key: incomingParams.keySet()){
            if (key.startsWith("c_")){
                retrievedCustomDl.put(key, incomingParams.getString(key));
            }
        }

        setParams(retrievedCustomDl);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
