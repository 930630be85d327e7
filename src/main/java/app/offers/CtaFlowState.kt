package app.offers

/** How an offer is taken: click-to-call through the given URL, or no flow (service request). */
sealed class CtaFlowState {
    data class C2CFlow(val url: String) : CtaFlowState()
    object NoFlow : CtaFlowState()
}
