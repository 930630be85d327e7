/*
 * Extends ArrayList so a top-level array deserializes straight into response items.
 */
package com.obredor.network.messages.dxl.payment.history

class GaltaRexDXLResponse: ArrayList<GaltaRexResponseItem>()
