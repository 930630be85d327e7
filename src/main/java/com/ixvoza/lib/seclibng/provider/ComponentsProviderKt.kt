/*
 * Gives every Context one preferences DataStore named "config", which ComponentsProvider passes to
 * PreferencesManagerImpl.
 */
package com.ixvoza.lib.seclibng.provider

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("config")
