/*
 * Fans lifecycle, network-event, request, time and frame-size notifications out to five listener
 * lists. The lists are static, so every ListenerRegistry instance shares them. Each list is
 * guarded by synchronizing on the list itself, and most notifications call listeners in order on
 * the caller's thread while holding that lock. Request and response notifications instead submit
 * one task per handler to the main scheduler and return without waiting.
 */
package app.monitor2;

import app.monitor.NetworkTypeListener;

import java.util.ArrayList;

import timing.TimeListener;

import network.NetworkMonitor;

import scheduling.Schedulers;

import requests.Request;

import requests.RequestHandler;

public class ListenerRegistry
{
    /**
     * All five lists are static and final, shared across instances; each is used as its own lock.
     */
    private static final ArrayList<MonitorListener> lifecycleListeners = new ArrayList<MonitorListener>();
    private static final ArrayList<NetworkTypeListener> eventListeners = new ArrayList<NetworkTypeListener>();
    private static final ArrayList<RequestHandler> requestListeners = new ArrayList<RequestHandler>();
    private static final ArrayList<TimeListener> timeListeners = new ArrayList<TimeListener>();
    private static final ArrayList<ValueChangeListener> frameListeners = new ArrayList<ValueChangeListener>();

    public void notifyFrameSize(int w, int h)
    {
        synchronized (frameListeners)
        {
            if (!frameListeners.isEmpty())
            {
                for (ValueChangeListener frameSizeListener : frameListeners)
                {
                    // Listeners run while the frameListeners lock is held, so a listener that
                    // blocks keeps addFrameListener and other notifications waiting.
                    frameSizeListener.onValueChanged(w, h);
                }
            }
        }
    }

    public void notifyTimeChanged(long time)
    {
        synchronized (timeListeners)
        {
            if (!timeListeners.isEmpty())
            {
                for (TimeListener timeListener : timeListeners)
                {
                    timeListener.onTimeChanged(time);
                }
            }
        }
    }

    public void notifyEvent(NetworkMonitor.Event2 event)
    {
        synchronized (eventListeners)
        {
            if (!eventListeners.isEmpty())
            {
                for (NetworkTypeListener eventListener : eventListeners)
                {
                    eventListener.onNetworkTypeChanged(event);
                }
            }
        }
    }

    public void notifyRequestAsync(Request request)
    {
        synchronized (requestListeners)
        {
            if (!requestListeners.isEmpty())
            {
                for (RequestHandler requestListener : requestListeners)
                {
                    // The lock is held only while tasks are submitted; handlers run later on the
                    // main scheduler, each in its own task, with the same request object captured
                    // for all of them.
                    Schedulers.INSTANCE.getMainScheduler().execute(
                            () -> dispatchRequest(requestListener, request));
                }
            }
        }
    }

    public void addFrameListener(ValueChangeListener frameListener)
    {
        synchronized (frameListeners)
        {
            // Skips a listener already present by equals, so adding the same one twice still
            // notifies it once per frame-size change.
            if (!frameListeners.contains(frameListener))
            {
                frameListeners.add(frameListener);
            }
        }
    }

    public void notifyStarted()
    {
        synchronized (lifecycleListeners)
        {
            if (!lifecycleListeners.isEmpty())
            {
                for (MonitorListener lifecycleListener : lifecycleListeners)
                {
                    lifecycleListener.start();
                }
            }
        }
    }

    /**
     * Returns the shared list itself, so anything added or removed through it is seen by
     * notifyTimeChanged and notifyTimeUpdated; outside changes are not made under the list's lock
     * by this method.
     */
    public ArrayList<TimeListener> getTimeListeners()
    {
        return timeListeners;
    }

    public void notifyTimeUpdated(long time)
    {
        synchronized (timeListeners)
        {
            if (!timeListeners.isEmpty())
            {
                for (TimeListener timeListener : timeListeners)
                {
                    timeListener.onTimeUpdated(time);
                }
            }
        }
    }

    public void notifyResponseAsync(Request request)
    {
        synchronized (requestListeners)
        {
            if (!requestListeners.isEmpty())
            {
                for (RequestHandler requestListener : requestListeners)
                {
                    // Mirrors notifyRequestAsync but calls onResponse instead of onRequest.
                    Schedulers.INSTANCE.getMainScheduler().execute(
                            () -> dispatchResponse(requestListener, request));
                }
            }
        }
    }

    public void notifyStopped()
    {
        synchronized (lifecycleListeners)
        {
            if (!lifecycleListeners.isEmpty())
            {
                for (MonitorListener lifecycleListener : lifecycleListeners)
                {
                    lifecycleListener.stop();
                }
            }
        }
    }

    private static void dispatchResponse(RequestHandler requestListener, Request request)
    {
        requestListener.onResponse(request);
    }

    private static void dispatchRequest(RequestHandler requestListener, Request request)
    {
        requestListener.onRequest(request);
    }
}
