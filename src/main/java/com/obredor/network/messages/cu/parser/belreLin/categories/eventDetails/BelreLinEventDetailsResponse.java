/*
 * Gson maps the JSON "Event" object and "Resources" array onto these fields. Either getter returns
 * null when its key is missing from the reply.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import java.util.List;

/**
 * The details of an around event.
 */
public class BelreLinEventDetailsResponse {
    @SerializedName("Event")
    private BelreLinEventDetails event;
    @SerializedName("Resources")
    private List<Resources> resources;

    public BelreLinEventDetails getEvent() {
        return event;
    }

    public List<Resources> getResources() {
        return resources;
    }
}
