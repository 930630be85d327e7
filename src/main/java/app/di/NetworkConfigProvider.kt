/*
 * Reads a NetworkConfiguration from the file named network_configuration.json through
 * NetworkConfigLoader, and the result is nullable.
 */
package app.di

import android.content.Context
import app.util3.NetworkConfigLoader
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration

class NetworkConfigProvider {
    fun loadNetworkConfiguration(context: Context): NetworkConfiguration? =
        NetworkConfigLoader.loadConfig(context, "network_configuration.json")
}
