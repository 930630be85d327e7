/*
 * Gson target whose JSON "Result" object becomes a BundleCategoriesResponse, reached through the
 * getter and setter; other fields come from CommonParser.
 */
package com.obredor.network.messages.cu.parser.bundles.categories;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BundleCategoriesParser extends CommonParser
{
	@SerializedName("Result")
	private BundleCategoriesResponse response;

	public BundleCategoriesResponse getResponse()
	{
		return response;
	}

	public void setResponse(BundleCategoriesResponse response)
	{
		this.response = response;
	}
}
