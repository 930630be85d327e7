/*
 * Reports the DNS servers of a connected network as a text field. getDnsServers returns an empty
 * list on platform versions older than Lollipop and otherwise asks the connectivity service.
 * appendDnsServers passes that list to appendAddresses, which formats it.
 */
package com.evrovia.telemetry;

import android.annotation.TargetApi;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.tm.txflags.TextEscaper;
import app.monitor2.Monitor;
import platform.services.NetworkMonitor;
import app.telephony.ServiceLocator;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DnsServers {

    public static List<InetAddress> getDnsServers() {
        // Below API 21 no lookup is tried and an empty list is returned, so appendDnsServers then
        // appends nothing.
        if (ServiceLocator.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP)
            return Collections.emptyList();
        return getLinkDnsServers();
    }

    public static void appendDnsServers(StringBuilder sb) {
        appendAddresses(sb, getDnsServers());
    }

    static void appendAddresses(final StringBuilder sb, final Collection<InetAddress> addresses) {
        // A null or empty collection appends nothing at all, not even an empty dnsIP{} block.
        if (addresses == null || addresses.isEmpty())
            return;

        // Initial capacity of 16 characters per address, which fits a dotted IPv4 string.
        final StringBuilder addrList = new StringBuilder(addresses.size() * 16);
        final Iterator<InetAddress> it = addresses.iterator();
        if (it.hasNext()) {
            addrList.append(TextEscaper.escape(it.next().getHostAddress()));
            // Joins the escaped host addresses with '#', so two addresses A and B produce
            // dnsIP{A#B}.
            while (it.hasNext()) {
                addrList.append("#");
                addrList.append(TextEscaper.escape(it.next().getHostAddress()));
            }
        }
        sb.append("dnsIP");
        sb.append("{");
        sb.append(addrList.toString());
        sb.append("}");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static List<InetAddress> getLinkDnsServers() {
        try {
            final NetworkMonitor connectivityManager = ServiceLocator.getConnectivityInfo();
            final Network[] array = connectivityManager.getAllNetworks();
            // Networks are checked in the order getAllNetworks returns them. The search stops at
            // the first one that is connected and has link properties, so later networks are never
            // read.
            for (Network network : array) {
                final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    final LinkProperties prop = connectivityManager.getLinkProperties(network);
                    if (prop != null)
                        // DNS servers of the first connected network that has link properties
                        return prop.getDnsServers();
                }
            }
        } catch (Exception e) {
            // Any failure during the lookup is logged and turns into an empty list instead of
            // propagating.
            Monitor.logException(e);
        }
        return Collections.emptyList();
    }
}
