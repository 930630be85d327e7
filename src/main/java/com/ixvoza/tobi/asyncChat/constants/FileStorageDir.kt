package com.ixvoza.tobi.asyncChat.constants

/**
 * Where a chosen file is copied: nowhere, the cache, the app's files or the external cache.
 */
enum class FileStorageDir {
    STORAGE_NONE,
    STORAGE_CACHE,
    STORAGE_INTERNAL,
    STORAGE_EXTERNAL
}
