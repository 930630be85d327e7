package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonQualifier

/** Marks an event's custom fields map, written by CustomFieldsAdapter. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomFields
