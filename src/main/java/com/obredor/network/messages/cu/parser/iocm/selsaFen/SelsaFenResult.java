package com.obredor.network.messages.cu.parser.iocm.selsaFen;

/**
 * The in-app offers as GetOffers returns them under "Result".
 */
public class SelsaFenResult extends SelsaFenResponse {
}
