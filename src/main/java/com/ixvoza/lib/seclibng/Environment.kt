package com.ixvoza.lib.seclibng

/** Which library server the app talks to, read from the ENVIRONMENT meta-data. */
enum class Environment { GCP_PROD, GCP_PRE, GCP_TEST }
