/*
 * Plain exception carrying a caller-supplied message and no extra fields.
 */
package com.obredor.network.exceptions

class BrainTreeRevokedException(message: String): Exception(message)
