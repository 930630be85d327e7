package com.ixvoza.lib.seclibng.network;

/**
 * Base of the older network interceptors (OkHttp 3 and OkHttp 2): each records a request in a
 * NetworkTransactionBean and hands it to NetworkUtils.createNetworkEvent.
 */
public abstract class BaseNetworkInterceptor {
}
