package com.ixvoza.lib.seclibng;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.lib.seclibng.comms.Config;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.enums.EventType;

/**
 * What MetricsAspect shares for its UI events: the drag being followed, a view's name ("class:id")
 * and the logging of a view's event on the page that shows it.
 */
public abstract class MetricsAspectBase {

    /** The positions a list item was dragged from and to, NO_POSITION outside a drag. */
    protected int dragFrom = RecyclerView.NO_POSITION;
    protected int dragTo = RecyclerView.NO_POSITION;

    /** The view's id name, or "" for a view without a resource id. */
    protected String getIDName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** The view named as "class:id", "NA" standing for a missing id. */
    protected String getEventElement(View view, String viewIdName) {
        return view.getClass().getSimpleName() + ":" + (TextUtils.isEmpty(viewIdName) ? "NA" : viewIdName);
    }

    /** Logs the event of [view] (type by its EventType name, UI_CLICKS when unknown); an empty label gives the event's name. */
    protected void saveSecLibUiEvent(View view, String eventName, String eventType, String eventElement, String label) {
        EventType type = EventType.UI_CLICKS;
        for (EventType t : EventType.values()) {
            if (t.name().equals(eventType)) {
                type = t;
            }
        }
        SecLibInternal.getInstance().logEventButton(eventElement, TextUtils.isEmpty(label) ? eventName : label, pageName(view), type);
    }

    /** Logs that a list item was moved from one position to another. */
    protected void addToSecLibForMoveEvent(View view, int fromPosition, int toPosition, String className) {
        String label = "Moved from position " + fromPosition + " to " + toPosition;
        Logger.i("MetricsAspect", label);
        SecLibInternal.getInstance().logEventButton(getEventElement(view, getIDName(view)), label, className, EventType.UI_SWIPE);
    }

    private String pageName(View view) {
        return Config.formattedClassName(view.getContext().getClass().getName());
    }
}
