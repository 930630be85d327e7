package com.obredor.network.messages.cu.parser.gdprSettings.validation;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

/**
 * Says under "Result" whether the user's consent (CPM) info is valid.
 */
public class ValidCpmUserInfoParser extends CommonParser
{
	@SerializedName("Result")
	public Result result;

	public static class Result {
		@SerializedName("ValidCpmInfo")
		public boolean validCpmInfo;
	}
}
