/*
 * Gson envelope for the gifting status reply: the "Result" object maps to GiftingStatusResponse,
 * alongside the fields inherited from CommonParser.
 */
package com.obredor.network.messages.cu.parser.gifting.status;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class GiftingStatusParser extends CommonParser {

  @SerializedName(value = "Result")
  private GiftingStatusResponse response;

  public GiftingStatusResponse getResponse() {
    return response;
  }

  public void setResponse(GiftingStatusResponse response) {
    this.response = response;
  }
}
