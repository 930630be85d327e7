/*
 * Three connection states: connected, connection lost and disconnected.
 */
package com.ixvoza.tobi.asyncChat.constants

enum class NetworkState { CONNECTED, CONNECTION_LOST, DISCONNECTED }
