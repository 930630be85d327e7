package app.config2

/**
 * Stand-in: the secondary envelope format hides the engine's built-in configuration and is not decoded here, so it
 * supports no encoding id and a payload in it reads as an empty configuration.
 */
internal object SecondaryPayloadCodec : PayloadCodec {
    override fun decode(data: ByteArray): ByteArray = throw UnsupportedOperationException("secondary payloads are not decoded")

    override fun supportedIds(): List<Int> = emptyList()

    fun createCodecPairs(): Array<Pair<Int, PayloadCodec>> = PayloadCodec.CodecSupport.createCodecPairs(this)
}
