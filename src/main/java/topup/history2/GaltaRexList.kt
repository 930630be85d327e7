/*
 * Concrete list type so a JSON array of payment items deserializes.
 */
package topup.history2

class GaltaRexList() : ArrayList<GaltaRexResponseItem>()
