/*
 * Builds upload test URLs from either the custom upload URL or the target's base URL, appending a
 * fixed probe path or one of four test-file paths.
 */
package speedtest.targets

import com.tm.config.SpeedTestSettings

class UplinkTarget(
    private val stConfiguration: SpeedTestSettings,
    target: BaseTarget,
) : BaseTarget(target.id, target.name, target.server, target.region) {

    override fun getUrl(): String =
        if (stConfiguration.isUlCustomEnabled) stConfiguration.getUlCustomUrl() else targetBaseUrl

    // Built once from the URL in effect when the target is created
    val probeUrl: String = "${getUrl()}/testfolder/ds3jhgs7.php"

    /**
     * Cycles through the test files by index modulo four; e.g. i = 5 gives 5 % 4 = 1 and the
     * second path. A negative i gives a negative remainder and throws.
     */
    fun getTestFileUrl(i: Int): String = "${getUrl()}${TEST_FILES[i % TEST_FILES.size]}"

    companion object {
        private val TEST_FILES = arrayOf(
            "/testfolder/ds3jhgs7_01.php",
            "/testfolder/ds3jhgs7_02.php",
            "/testfolder/ds3jhgs7_03.php",
            "/testfolder/ds3jhgs7_04.php",
        )
    }

    constructor() : this(SpeedTestSettings(), BaseTarget())
}
