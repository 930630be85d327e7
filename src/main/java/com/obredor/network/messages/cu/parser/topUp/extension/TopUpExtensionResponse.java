/*
 * Empty Gson target for the "Result" object, so every key inside that JSON object is skipped.
 */
package com.obredor.network.messages.cu.parser.topUp.extension;

public class TopUpExtensionResponse {

}
