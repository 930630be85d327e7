/*
 * Three states of a file-limits load: loading, completed, failed.
 */
package com.ixvoza.tobi.asyncChat.constants

enum class FileLimitsState { STATE_LOADING, STATE_COMPLETED, STATE_FAILED }
