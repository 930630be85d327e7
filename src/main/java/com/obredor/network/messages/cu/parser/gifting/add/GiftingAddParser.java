/*
 * Gson envelope for the gifting add reply: the "Result" object maps to GiftingAddResponse,
 * alongside the fields inherited from CommonParser.
 */
package com.obredor.network.messages.cu.parser.gifting.add;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class GiftingAddParser extends CommonParser {

  @SerializedName(value = "Result")
  private GiftingAddResponse response;

  public GiftingAddResponse getResponse() {
    return response;
  }

  public void setResponse(GiftingAddResponse response) {
    this.response = response;
  }
}
