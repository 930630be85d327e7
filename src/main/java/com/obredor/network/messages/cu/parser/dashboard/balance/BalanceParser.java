package com.obredor.network.messages.cu.parser.dashboard.balance;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the dashboard balance payload found under the JSON "Result" key.
 */
public class BalanceParser extends CommonParser
{
	@SerializedName("Result")
	public BalanceResponse response;

	public BalanceResponse getResponse() {
		return response;
	}
}
