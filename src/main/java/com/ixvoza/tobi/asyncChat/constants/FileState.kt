/*
 * Upload states of a file; FileDetails starts each at STATE_UPLOADING.
 */
package com.ixvoza.tobi.asyncChat.constants

enum class FileState { STATE_UPLOADING, STATE_COMPLETED, STATE_FAILED, STATE_FAILED_RETRY }
