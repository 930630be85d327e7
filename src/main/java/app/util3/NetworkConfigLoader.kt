/*
 * Reads a named asset file as text, logs its full content and parses it into a
 * NetworkConfiguration with Gson.
 */
package app.util3

import android.content.Context
import app.util3.AppUtils.logEvent
import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class NetworkConfigLoader{
    companion object{
        fun loadConfig(context: Context, filename: String?): NetworkConfiguration {
            var config = ""
            var assetManager = context.assets
            // A null filename throws at the !! here, and a missing asset makes open throw; neither
            // is caught.
            var istream : InputStream = assetManager.open(filename!!)
            var bufferReader = BufferedReader(InputStreamReader(istream))
            
            // Lines are concatenated without line breaks, which JSON accepts between tokens.
            bufferReader.forEachLine { config += it }
            bufferReader.close()

            logEvent("Chat Config", "Loaded Network Configuration from assets -> $config")
            
            return Gson().fromJson(config, NetworkConfiguration::class.java)
        }
    }
}
