/*
 * Runs AspectJ advice before menu, navigation, tab, drag, swipe and child-draw callbacks wherever
 * they are woven, and turns the callback arguments into UI click, move and swipe events for
 * SecLibInternal. Drag tracking spans several calls: onMove keeps the first source and latest
 * target position in the inherited dragFrom and dragTo, and clearView emits at most one move event
 * and then resets both. Swipe events depend on onChildDraw having stored the list view first. Most
 * advice catches its own exceptions, so a logging failure does not stop the intercepted callback.
 */
package com.ixvoza.lib.seclibng;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvoza.lib.seclibng.comms.Config;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.enums.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

// has to be singleton
@Aspect
public class MetricsAspect extends MetricsAspectBase {

    // Last view passed to onChildDraw, used to name the swiped list
    private View recyclerView;

    @Before("execution(* onOptionsItemSelected(..)) ")
    public void logMetricsOnOptionsItemSelected(final JoinPoint joinPoint) {
        Object[] myArgs = joinPoint.getArgs();
        // Only a MenuItemImpl first argument is logged; any other menu item type returns without
        // an event.
        if (myArgs == null || !(myArgs[0] instanceof MenuItemImpl)) {
            return;
        }

        try {
            MenuItemImpl item = (MenuItemImpl) myArgs[0];
            // A null title throws here and is caught below, so that click is simply not logged;
            // with a title of Save the name reads like MenuItemImpl:Save.
            String mLabel = "Clicked on Menu " + item.getTitle().toString();
            String mName = item.getClass().getSimpleName() + ":" + item.getTitleCondensed();

            String className = joinPoint.getSignature().getDeclaringType().getName();
            // The declaring type is the class whose callback ran, such as the activity or
            // fragment, and its full name is normalised by Config before logging.
            className = Config.formattedClassName(className);
            SecLibInternal.getInstance().logEventButton(mName, mLabel, className, EventType.UI_CLICKS);
        } catch (Exception e) {
            Logger.e("MenuClickException", "Exception in menu click logging " + e.getMessage());
        }


    }

    @Before("execution(* onNavigationItemSelected(..)) ")
    public void logMetricsOnNavigationItemSelected(final JoinPoint joinPoint) {
        Object[] myArgs = joinPoint.getArgs();
        if (myArgs == null || !(myArgs[0] instanceof MenuItemImpl)) {
            return;
        }

        try {
            MenuItemImpl item = (MenuItemImpl) myArgs[0];
            String id = "Clicked on Menu " + item.getTitle().toString();


            // Uses a fixed NavigationItem prefix rather than the item's class name, so drawer and
            // toolbar clicks stay distinguishable in the logs.
            String mName = "NavigationItem:" + item.getTitleCondensed();

            String className = joinPoint.getSignature().getDeclaringType().getName();
            className = Config.formattedClassName(className);
            SecLibInternal.getInstance().logEventButton(mName, id, className, EventType.UI_CLICKS);
        } catch (Exception e) {
            Logger.e("MetricsAspect", "Exception in menu click logging " + e.getMessage());
        }


    }

    @Before("execution(* onTabSelected(..)) ")
    public void logMetricsAddOnTabSelectedListener(final JoinPoint joinPoint) {
        try {
            Object[] myArgs = joinPoint.getArgs();

            if (myArgs[0] instanceof TabLayout.Tab) {
                TabLayout.Tab tab = (TabLayout.Tab) myArgs[0];
                // Tab positions start at zero, so the second tab is logged as Selected Tab 2.
                String id = "Selected Tab " + (tab.getPosition() + 1);
                String eventName = tab.getClass().getSimpleName();
                String className = joinPoint.getSignature().getDeclaringType().getName();
                className = Config.formattedClassName(className);
                SecLibInternal.getInstance().logEventButton(eventName, id, className, EventType.UI_CLICKS);

            }

        } catch (Exception e) {
            Logger.e("MetricsAspect", "Exception in menu click logging " + e.getMessage());
        }


    }


    private void addToSecLibWithEventType(View view, String eventName, String eventType) {
        String viewIdName = getIDName(view);

        // The label depends on the view type: a FloatingActionButton is tested first and always
        // gets Clicked on plus the id name, even when that name is empty, while other image
        // buttons and image views fall back to NA when the id name is empty. Any other view gets
        // an empty label.
        saveSecLibUiEvent(view, eventName, eventType, getEventElement(view, viewIdName), (view instanceof FloatingActionButton) ? "Clicked on " + viewIdName : (view instanceof AppCompatImageButton) || (view instanceof ImageView) ? TextUtils.isEmpty(viewIdName) ? "NA" : ("Clicked on " + viewIdName) : "");
    }

    @Before("execution(* onMove(..))")
    public void onMove(JoinPoint joinPoint) {
        try {
            // Matches the three-argument onMove of an ItemTouchHelper callback, where arguments 1
            // and 2 are the dragged holder and the holder it is dropped onto.
            if (joinPoint != null && joinPoint.getArgs() != null && joinPoint.getArgs().length == 3 && joinPoint.getArgs()[1] instanceof RecyclerView.ViewHolder && joinPoint.getArgs()[2] instanceof RecyclerView.ViewHolder) {
                RecyclerView.ViewHolder sourcePosition = (RecyclerView.ViewHolder) joinPoint.getArgs()[1];
                RecyclerView.ViewHolder targetPosition = (RecyclerView.ViewHolder) joinPoint.getArgs()[2];
                final int fromPosition = sourcePosition.getAdapterPosition();
                final int toPosition = targetPosition.getAdapterPosition();
                // Only the first step of a drag sets the origin, while the target is overwritten
                // on every step; moving 2 to 3 and then 3 to 4 leaves dragFrom 2 and dragTo 4.
                if (dragFrom == RecyclerView.NO_POSITION) {
                    dragFrom = fromPosition;
                }
                dragTo = toPosition;
            }

        } catch (Exception e) {
            Logger.e("MetricAspect", "Exception while dropping the item" + e.toString());
        }
    }

    @Before("execution(* clearView(..))")
    public void clearView(final JoinPoint joinPoint) {
        // No event is logged when the item ends where it started, for example after dragging from
        // 2 to 3 and back to 2.
        if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION && dragFrom != dragTo) {
            if (joinPoint.getArgs() != null && joinPoint.getArgs().length == 2) {
                // In the two-argument clearView the first argument is the RecyclerView, which
                // names the list in the move event.
                View view = (View) joinPoint.getArgs()[0];
                movedPosition(dragFrom, dragTo, view, joinPoint.getSignature().getDeclaringType().getSimpleName());
            }
        }
        // The reset runs whether or not an event was logged, so the next drag starts fresh.
        dragTo = RecyclerView.NO_POSITION;
        dragFrom = RecyclerView.NO_POSITION;

    }

    private void movedPosition(int fromPosition, int toPosition, View view, String className) {
        className = Config.formattedClassName(className);
        addToSecLibForMoveEvent(view, fromPosition, toPosition, className);
    }

    @Before("execution(* onSwiped(..))")
    public void onSwiped(JoinPoint joinPoint) {
        if (joinPoint.getArgs() != null && joinPoint.getArgs().length == 2) {
            try {
                Object[] objects = joinPoint.getArgs();
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objects[0];
                // The view comes from the last onChildDraw call, so a swipe seen before any child
                // draw logs nothing.
                if (recyclerView != null) {
                    int viewId = recyclerView.getId();
                    String id = recyclerView.getResources().getResourceEntryName(viewId);
                    id = TextUtils.isEmpty(id) ? "NA" : id;
                    String Name = recyclerView.getClass().getSimpleName() + ":" + id;
                    Name = TextUtils.isEmpty(Name) ? "NA" : Name;
                    String label = "NA";
                    // The direction is matched against the ItemTouchHelper constants; any other
                    // value keeps the NA label.
                    int direction = (int) objects[1];
                    switch (direction) {
                        case ItemTouchHelper.LEFT:
                            label = "Swiped left ";
                            break;
                        case ItemTouchHelper.RIGHT:
                            label = "Swiped right ";
                            break;
                        case ItemTouchHelper.UP:
                            label = "Swiped up ";
                            break;
                        case ItemTouchHelper.DOWN:
                            label = "Swiped down ";
                            break;
                    }
                    // For example, a left swipe on the fourth row gives Swiped left on position 3.
                    label = label + "on position " + viewHolder.getAdapterPosition();
                    String className = joinPoint.getSignature().getDeclaringType().getSimpleName();
                    className = Config.formattedClassName(className);
                    SecLibInternal.getInstance().logEventButton(Name, label, className, EventType.UI_SWIPE);
                }
            } catch (Exception e) {
                Logger.e("MetricAspect", "Exception While creating the onSwiped Event:" + e.getMessage());
            }
        }

    }

    @Before("execution(* onChildDraw(..))")
    public void onChildDraw(JoinPoint joinPoint) {
        try {
            // In onChildDraw the second argument is the RecyclerView being drawn, and it is kept
            // for later swipe events.
            if (joinPoint != null && joinPoint.getArgs().length > 0
                    && joinPoint.getArgs()[1] instanceof View) {
                recyclerView = (View) joinPoint.getArgs()[1];
            }
        } catch (Exception e) {
            Logger.e("MetricAspect", "Exception While creating the onSwiped Event:" + e.getMessage());
        }
    }

}
