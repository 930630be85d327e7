package com.obredor.network.messages.cu.parser.settings;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the mobile settings found under the JSON "Result" key.
 */
public class SettingsParser extends CommonParser
{
	@SerializedName("Result")
	public SettingsResponse response;

	public SettingsResponse getResponse() {
		return response;
	}
}
