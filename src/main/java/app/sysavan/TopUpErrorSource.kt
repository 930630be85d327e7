/*
 * The source of a top-up failure, which selects the error dialog's description.
 */
package app.sysavan

sealed class TopUpErrorSource{
    object BankError: TopUpErrorSource()
    object NoError: TopUpErrorSource()
    object EmailError: TopUpErrorSource()
}
