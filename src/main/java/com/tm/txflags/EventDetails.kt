package com.tm.txflags

import json.JsonObject

/** Extra fields that go with a logged event, such as the reason for an opt-out. */
class EventDetails(val fields: JsonObject)
