/*
 * Gson target for NPS array entries; it declares no fields.
 */
package com.obredor.network.messages.cu.parser.iocm.selsaFen;

public class NPSOffer {

}
