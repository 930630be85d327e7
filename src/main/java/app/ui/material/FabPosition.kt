package app.ui.material

/**
 * Position of a floating action button.
 */
@JvmInline
value class FabPosition private constructor(private val value: Int) {

    companion object {
        /**
         * The FAB will be located at the center
         */
        private val Center = FabPosition(0)

        /**
         * The FAB will be located at the end
         */
        val End = FabPosition(1)
    }

    override fun toString(): String {
        // Any value other than Center prints as End.
        return if (this == Center) {
            "FabPosition.Center"
        } else "FabPosition.End"
    }
}
