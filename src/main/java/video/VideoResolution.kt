package video

/** Video qualities a speed test's video stage can ask for, by the id the settings store. */
enum class VideoResolution(val id: Int) {
    SD(1),
    HD(2),
    FULL_HD(3)
}
