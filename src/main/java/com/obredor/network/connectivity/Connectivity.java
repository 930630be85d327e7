/*
 * Answers connection questions by asking the system ConnectivityManager, through the application,
 * for the active network on every call. Nothing is cached, so each answer reflects the state at
 * the moment of the call. isDisconnected is the negation of isConnected. The Wi-Fi and mobile
 * checks add a network-type test on top of the connected test.
 */
package com.obredor.network.connectivity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device has a network connection, read from the system's active network.
 */
@Singleton
public class Connectivity {
  private final Application application;

  private final EventBus bus;

  @Inject
  public Connectivity(Application application, EventBus bus) {
    this.application = application;
    this.bus = bus;
  }

  private NetworkInfo activeNetwork() {
    ConnectivityManager manager =
        (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing manager and no active network both give null, which every check below reads as not
    // connected.
    return manager == null ? null : manager.getActiveNetworkInfo();
  }

  public boolean isConnected() {
    NetworkInfo info = activeNetwork();
    return info != null && info.isConnected();
  }

  public boolean isDisconnected() {
    return !isConnected();
  }

  public boolean isConnectedWifi() {
    NetworkInfo info = activeNetwork();
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public boolean isConnected4G() {
    NetworkInfo info = activeNetwork();
    // True for any connected network of type TYPE_MOBILE, since that type carries no generation.
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
  }
}
