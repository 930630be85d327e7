package gr.fenvomex.vodafone.model.events.lifecycle;

import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;

/**
 * Generic event which closes activities when triggered. If a {@link BaseActivity} child is
 * specified, only matching activity instances are closed, otherwise all of them.
 */
public class LifeCycleEvent {

    private Class<? extends BaseActivity> classToClose;

    public LifeCycleEvent(Class<? extends BaseActivity> classToClose) {
        this.classToClose = classToClose;
    }

    /**
     * A null class makes shouldClose return true for every activity.
     */
    public LifeCycleEvent() {
        this(null);
    }

    public boolean shouldClose(BaseActivity activity) {
        // isInstance also matches subclasses, and returns false for a null activity once a class
        // is set.
        return classToClose == null || classToClose.isInstance(activity);
    }
}
