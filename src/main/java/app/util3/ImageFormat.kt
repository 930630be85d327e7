package app.util3

/**
 * List of different image formats.
 */
enum class ImageFormat {

    /**
     * Enum for PNG format.
     */
    PNG,

    /**
     * Enum for JPEG format.
     */
    JPEG,

    /**
     * Enum for JPG format.
     */
    JPG
}
