/*
 * Uses a content provider's onCreate as a start hook: when Android creates the provider, it builds
 * the ComponentsProvider singleton from the application context. Every data method is a stub that
 * returns null or 0, so the provider serves no data.
 */
package com.ixvoza.lib.seclibng.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class SecLibProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        // Initialization is skipped when the context is not an Application, which leaves
        // ComponentsProvider unassigned until another initializeProvider call.
        if (context is Application) {
            ComponentsProvider.initializeProvider(context as Application)
        }
        return false
    }

    override fun query(
        uri: Uri, projection: Array<String?>?, selection: String?,
        selectionArgs: Array<String?>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }
}
