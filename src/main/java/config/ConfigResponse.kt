package config

/** The app configuration that CuDataSource.getConfig returns. */
class ConfigResponse
