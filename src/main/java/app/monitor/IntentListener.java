/*
 * Callback that receives each intent a monitor forwards to it.
 */
package app.monitor;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
