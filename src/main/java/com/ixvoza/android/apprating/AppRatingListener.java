/*
 * Notified when the rating prompt shows and when it closes, rated or not.
 */
package com.ixvoza.android.apprating;

public interface AppRatingListener {

    void onRateAppDialogDismiss(boolean isRated);

    void onRateAppDialogShow();
}
