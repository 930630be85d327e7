/*
 * Parses config JSON with Gson into AppConfigPanicButtonResponseList, then calls
 * loadPanicButtonModel with an asset name. As the tests show, only the first entry's genericAssets
 * are searched, null assets and null bundles are skipped, and absent strings become "". A missing
 * asset or a missing bundle list raises ServiceException.
 */
package panicbutton

import app.exception.ServiceException
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import panicbutton2.AppConfigPanicButtonResponseList

/** The panic button's bundle list comes from the app config as the server sends it. */
class PanicButtonMapperTest {

    /**
     * Plain Gson parsing, so the field names in the JSON must match the model's fields as spelled.
     */
    private fun config(json: String) = Gson().fromJson(json, AppConfigPanicButtonResponseList::class.java)

    /**
     * The first entry holds a null asset, an unrelated asset with its own bundles, and the target
     * asset with a null bundle. The second entry holds "Late".
     */
    private val response = """
        [{"genericAssets": [
            null,
            {"assetName": "Other", "content": {"eligibleBundles": [{"id": "x"}]}},
            {"assetName": "PanicButton", "content": {
                "punicButtonTitle": "Need more data?", "punicButtonOrderButton": "Activate",
                "eligibleBundles": [{"id": "b1", "name": "1GB", "description": "1GB for a day"}, null, {"id": "b2"}]}}
        ]},
         {"genericAssets": [{"assetName": "Late", "content": {"eligibleBundles": []}}]}]
    """

    @Test
    fun namedAssetOfFirstEntryGivesItsBundlesSkippingNulls() {
        val model = config(response).loadPanicButtonModel("PanicButton")

        // The null bundle is dropped. "b2" has only an id, so its name and description come out as
        // "".
        assertEquals(listOf(PanicButtonBundle("1GB", "1GB for a day", "b1"), PanicButtonBundle("", "", "b2")), model.bundles)
        assertEquals("Need more data?", model.title)
        assertEquals("Activate", model.activateButton)
        // The JSON has no subtitle field, so it is read as "".
        assertEquals("", model.subtitle)
    }

    @Test(expected = ServiceException::class)
    fun assetOnlyInALaterEntryIsNotFound() {
        // "Late" exists only in the second entry, which the lookup never reaches.
        config(response).loadPanicButtonModel("Late")
    }

    @Test(expected = ServiceException::class)
    fun assetWithoutBundleListFails() {
        // The asset is found, but its content has no eligibleBundles.
        config("""[{"genericAssets": [{"assetName": "PanicButton", "content": {}}]}]""").loadPanicButtonModel("PanicButton")
    }
}
