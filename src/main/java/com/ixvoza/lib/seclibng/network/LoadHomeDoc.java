/*
 * Fetches a document on a background thread from one of several fixed hosts chosen by the endpoint
 * setting, and copies the link entries it holds into shared preferences. onPreExecute marks the
 * call as ongoing. doInBackground sends a GET and returns two strings: the one Config.checkCode
 * derives from the response, and the Public-Key-Pins header. onPostExecute marks the call as
 * stopped and parses the first string as JSON. It stores each link's href under that link's key,
 * then calls SharedPref.setKeys and CommonUtils.deleteOldData.
 */
package com.ixvoza.lib.seclibng.network;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvoza.lib.seclibng.comms.CommonUtils;
import com.ixvoza.lib.seclibng.comms.Config;
import com.ixvoza.lib.seclibng.comms.EventFlushHelper;
import com.ixvoza.lib.seclibng.comms.EventHeaders;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.comms.ProtocolException;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import java.net.URL;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadHomeDoc extends AsyncTask<Void, Void, String[]> {
  private static final String TAGSECLIB = "LoadHomeDoc";
  private Context mContext;
  public static int HOMEDOC_REQUEST_DELAY_IN_MS = 300;

  public LoadHomeDoc(Context context) {
    this.mContext = context;
  }

  protected void onPreExecute() {
    super.onPreExecute();
    // The "homedoc_call" state goes to ongoing here and back to stopped only in onPostExecute, and
    // that happens only when mContext is non-null.
    SharedPref.setConfigKeys(mContext, "homedoc_call",
        "homedoc_call_ongoing");
  }

  @Override
  protected String[] doInBackground(Void... params) {
    String host = null;
    if (mContext != null) {
      HttpsURLConnection connection = null;
      try {
        // The endpoint setting is compared case-insensitively against four names, and any other
        // value falls through to the last host.
        if (EventFlushHelper.getEndPointUrl().equalsIgnoreCase("environment_pre")) {
          host = "https://events-pre.metrics.example/";
        } else if (EventFlushHelper.getEndPointUrl().equalsIgnoreCase("environment_gcp_test")) {
          host = "https://cloud-test.metrics.example/";
        } else if (EventFlushHelper.getEndPointUrl().equalsIgnoreCase("environment_gcp_pre")) {
          host = "https://cloud-pre.metrics.example/";
        } else if (EventFlushHelper.getEndPointUrl().equalsIgnoreCase("environment_gcp_prod")) {
          host = "https://cloud.metrics.example/";
        } else {
          host = "https://events.metrics.example/";
        }
        final URL url = new URL(host);

        Logger.i(TAGSECLIB, "HomeDoc URL::" + url);
        Logger.i(TAGSECLIB, "HomeDoc Header::" + EventHeaders.getEventTraceSource(mContext));
        connection = (HttpsURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setDoInput(true);
        // The trace source is sent as a request header so the server can identify the caller, and
        // the same value is logged just above.
        connection.addRequestProperty("x-vf-trace-source", EventHeaders.getEventTraceSource(mContext));
        url.openConnection();
        connection.connect();
        int responseCode = connection.getResponseCode();
        Logger.i(TAGSECLIB, "Response Code for HomeDoc " + responseCode);
        // A missing or empty pin header is only logged, and the value is still returned as-is,
        // possibly null, in the second slot.
        String headerValue = connection.getHeaderField("Public-Key-Pins");
        if (headerValue == null || headerValue.isEmpty()) {
          Logger.i(TAGSECLIB, "No certificates received from Home doc");
        }
        // onPostExecute reads only element 0, so the pin header in element 1 is carried but not
        // used by this class.
        return new String[] { Config.checkCode(responseCode, connection), headerValue };
      } catch (ProtocolException e) {
        Logger.e(TAGSECLIB, "Protocol exception occurred on HomeDoc retrieval: " + e.getMessage(), e);
      } catch (Exception e) {
        Logger.e(TAGSECLIB, "Exception occurred on HomeDoc retrieval: " + e.getMessage(), e);
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    }
    // Null is returned when mContext is null or any exception was caught, so onPostExecute skips
    // parsing but still marks the call stopped and deletes old data.
    return null;
  }

  @Override
  protected void onPostExecute(String[] result) {
    super.onPostExecute(result);
    if (mContext != null) {
      try {
        SharedPref.setConfigKeys(mContext, "homedoc_call",
            "homedoc_call_stopped");
        if (result != null) {
          Logger.i(TAGSECLIB, "HomeDoc::onPostExecute:");
          SharedPref.setConfigKeys(mContext, "homedoc_retrieved",
              "homedoc_retrieved_yes");
          // The text must be a JSON object with a "links" object whose values each contain "href";
          // for example {"links":{"events":{"href":"h"}}} stores key "events" with value "h".
          JSONObject jsonObject = new JSONObject(result[0]);
          JSONObject links = jsonObject.getJSONObject("links");
          Logger.i(TAGSECLIB, "SecLib::HomeDoc::" + links.toString());
          Iterator<?> keys = links.keys();

          while (keys.hasNext()) {
            String key = (String) keys.next();
            Logger.i(TAGSECLIB, "SecLib::HomeDoc::SharedPref::key=>"
                + key
                + "::::Value::"
                + links.getJSONObject(key).getString("href"));
            SharedPref.setConfigKeys(mContext, key, links.getJSONObject(key).getString("href"));
          }

          SharedPref.setKeys(mContext);
        }
        // clean up
        CommonUtils.getInstance().deleteOldData(mContext);
      } catch (JSONException e) {
        // If parsing fails partway, the retrieved flag and any keys already stored remain, while
        // setKeys and deleteOldData are skipped.
        Logger.e(TAGSECLIB, "JSON Exception occurred: " + e.getMessage(), e);
      } catch (Exception e) {
        Logger.e(TAGSECLIB, "JSON exception on fetching HomeDoc: " + e.getMessage(), e);
      }
    }
  }
}
