/*
 * Gson target for a reply whose "Result" object becomes a BalanceAndCrystalsResponse; all other
 * fields are inherited from CommonParser.
 */
package com.obredor.network.messages.cu.parser.bundles.categories;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BalanceAndCrystalsParser extends CommonParser
{
	@SerializedName("Result")
	public BalanceAndCrystalsResponse response;
}
