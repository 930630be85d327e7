/*
 * Parser for the panic-button reply that adds nothing to the fields of CommonParser.
 */
package com.obredor.network.messages.cu.parser.dashboard.panicButton;

import com.obredor.network.messages.cu.parser.common.CommonParser;

public class PanicButtonParser extends CommonParser {
}
