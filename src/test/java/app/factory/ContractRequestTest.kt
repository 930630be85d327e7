package app.factory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.offers.pre2cart.Pre2CartFragment
import app.servicerequest.idcard.IdCardFragment
import app.servicerequest.idcard.ServiceRequestDekoFragment
import app.servicerequest.idcard.SrDetailsFragment
import app.servicerequest.idcard.SrSuccessFragment
import app.servicerequest.idcard.SrSummaryFragment
import app.settings.PreferenceProfileStorageManager
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.serviceRequest.InputWithValidation
import gr.fenvomex.vodafone.views.serviceRequest.PhotoPickerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppRunner
import testsupport.SignedInHome

/**
 * A prepay line asks to move to a contract from its contract offer: details (a missing one shows the check), ID card or passport
 * photos, a utility bill for the address, the summary and the success screen; the backend gets the request with its photos.
 */
@RunWith(AppRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // as the start draws: the photos are decoded for real
class ContractRequestTest {

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun requestIsSentWithItsPhotosAndDetails() = request(passport = false)

    @Test
    fun requestWithAPassportIsSentWithItsPhoto() = request(passport = true) // from an English line

    private fun request(passport: Boolean) {
        // As in a new process: the camera's file provider forgets the folders of the class's earlier test.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        if (passport) PreferenceProfileStorageManager(app).setLanguage("en")
        val (piraeus, teacher) = if (passport) "Piraeus" to "Teacher" else "Πειραιά" to "Εκπαιδευτικός"
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        SignedInHome.deepLink(home, "cu://app/prosfora-kartoprogramma?campaignId=701")
        val offer = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as Pre2CartFragment
        offer.requireView().findViewById<View>(R.id.mainCta).performClick()
        SignedInHome.idle()
        val request = home.supportFragmentManager.fragments.filterIsInstance<Pre2KartFragment>().single()
        fun step() = request.childFragmentManager.findFragmentById(R.id.formContainer)!!
        fun next() { request.requireView().findViewById<View>(R.id.continueButton).performClick(); SignedInHome.idle() }
        fun tap(text: String) {
            request.requireDialog().window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2400) }
            val shown = views(request.requireView()).filterIsInstance<TextView>().toList()
            val v = shown.firstOrNull { it.text.toString() == text } ?: error("no \"$text\" in ${shown.map { it.text }}")
            generateSequence(v as View) { it.parent as? View }.first { it.isClickable }.performClick()
            SignedInHome.idle()
        }
        // The camera app: it writes a picture where the request asks and returns.
        fun photo(picker: Int, width: Int = 400, height: Int = 300) {
            step().requireView().findViewById<View>(picker).performClick()
            SignedInHome.idle()
            val capture = shadowOf(home).nextStartedActivityForResult.intent
            val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).outputStream().use {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadowOf(home).receiveResult(capture, Activity.RESULT_OK, Intent())
            SignedInHome.idle()
        }

        // Details: nothing filled is refused, each field flagged.
        assertTrue(step() is SrDetailsFragment)
        next()
        val details = step().requireView()
        assertEquals(View.VISIBLE, details.findViewById<InputWithValidation>(R.id.email).binding!!.error.visibility)
        details.findViewById<InputWithValidation>(R.id.phoneNumber).inputField!!.setText("2101234567")
        details.findViewById<InputWithValidation>(R.id.email).inputField!!.setText("maria@example.gr")
        details.findViewById<InputWithValidation>(R.id.vatIdNumber).inputField!!.setText("123456783")
        details.findViewById<InputWithValidation>(R.id.taxOffice).inputField!!.performClick()
        SignedInHome.idle()
        tap(piraeus)
        details.findViewById<InputWithValidation>(R.id.profession).inputField!!.performClick()
        SignedInHome.idle()
        tap(teacher)
        // Each field spans the form under its title.
        val email = details.findViewById<InputWithValidation>(R.id.email)
        assertEquals(email.width, email.inputField!!.width)
        assertTrue(request.requireView().findViewById<View>(R.id.continueButton).width > 0) // the next arrow shows
        next()

        // ID card front and back, or the passport, then a utility bill for the address.
        assertTrue(step() is IdCardFragment)
        assertNotNull(step().requireView().background) // it covers the details step it is added over
        if (passport) {
            step().requireView().findViewById<View>(R.id.passportOption).performClick()
            SignedInHome.idle()
            photo(R.id.passportPhotoPicker)
        } else {
            photo(R.id.frontPhotoPicker)
            photo(R.id.backPhotoPicker)
        }
        next()
        assertTrue(step() is ServiceRequestDekoFragment)
        photo(R.id.dekoPhotoPickerFirst)
        if (!passport) {
            // A second page of the bill, then the first one taken away: the second moves up and is the one sent.
            step().requireView().findViewById<View>(R.id.extraPhotoButton).performClick()
            SignedInHome.idle()
            photo(R.id.dekoPhotoPickerSecond, 300, 400)
            step().requireView().findViewById<PhotoPickerView>(R.id.dekoPhotoPickerFirst).findViewById<View>(R.id.closeButton).performClick()
            SignedInHome.idle()
        }
        next()

        assertTrue(step() is SrSummaryFragment)
        val summary = step().requireView()
        assertEquals("maria@example.gr", summary.findViewById<TextView>(R.id.emailText).text.toString())
        assertEquals(piraeus, summary.findViewById<TextView>(R.id.taxOfficeText).text.toString())
        assertEquals(teacher, summary.findViewById<TextView>(R.id.professionText).text.toString())
        summary.findViewById<View>(R.id.confirmationCheckbox).performClick()
        SignedInHome.idle()
        summary.findViewById<View>(R.id.okButton).performClick()
        SignedInHome.idle()
        SignedInHome.idle()

        assertTrue(step() is SrSuccessFragment)
        val (fields, photos) = account.serviceRequests.single()
        assertEquals(listOf("file1", "file2", "file3"), photos)
        if (!passport) { // the bill's photo sent is the page kept (300x400), not the one taken away
            val bill = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(File(app.filesDir, "c2sr/3.jpg").path, bill)
            assertEquals(300 to 400, bill.outWidth to bill.outHeight)
        }
        // the document parts carry the passport's photo or the ID card's sides
        val upload = Backend.shared.received.last { it.path!!.endsWith("C2SR/Upload") }.body.clone().readUtf8()
        assertEquals(passport, upload.contains("filename=\"5.jpg\"") && !upload.contains("filename=\"1.jpg\""))
        assertTrue(fields, fields.contains("\"taxOffice\":\"$piraeus\"") && fields.contains("\"afm\":\"123456783\"") &&
            fields.contains("\"fixedNumber\":\"2101234567\"") && fields.contains("\"offerName\":\"RED10\""))
        assertNull(account.contractOffer)
        assertEquals(if (passport) "en" else "el", account.language) // the upload's fixed Greek path leaves the line's language
    }
}
