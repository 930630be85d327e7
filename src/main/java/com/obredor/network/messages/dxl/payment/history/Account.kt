/*
 * Empty class that stands for a payment's account; it declares no fields.
 */
package com.obredor.network.messages.dxl.payment.history

class Account
