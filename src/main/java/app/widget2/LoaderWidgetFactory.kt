/*
 * Returns the widget's loading layout as RemoteViews with no texts, images or tap actions bound.
 */
package app.widget2

import android.content.Context
import android.widget.RemoteViews

import gr.fenvomex.vodafone.R

class LoaderWidgetFactory {

    fun createLoaderViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.my_cu_app_widget_loader)
    }
}
