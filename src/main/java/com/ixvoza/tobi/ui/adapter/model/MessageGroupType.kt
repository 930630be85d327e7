package com.ixvoza.tobi.ui.adapter.model

/**
 * Where a row sits in a message group: first, middle or last, or NONE.
 */
enum class MessageGroupType { NONE, MESSAGE_GROUP_TYPE_FIRST, MESSAGE_GROUP_TYPE_MIDDLE, MESSAGE_GROUP_TYPE_LAST }
