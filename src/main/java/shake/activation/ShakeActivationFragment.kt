/*
 * Shows a dialog that activates a shake bundle when the accelerometer reports a strong enough
 * reading or when the user taps the activation button. The bundle comes in as a parcelable
 * argument and is read into shakeBundle in initViews. Each activation path hands it to
 * ShakeActivationViewModel.activateShakeBundle. The view model's loader, message and result
 * LiveData then drive the UI: a spinner, a success dialog, or an error card whose retry button
 * repeats the activation.
 */
package shake.activation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.buzzer.success.BuzzerSuccessFragment
import app.extensions.setOnSafeClick
import billing.isHybrid
import error.ErrorAction
import java.util.logging.Level
import java.util.logging.Logger
import gr.fenvomex.vodafone.R
import shake.AvailableBundle
import ui.binding.ShakeActivationBinding

class ShakeActivationFragment :
    BaseStackableDialogFragment<ShakeActivationBinding>(ShakeActivationBinding::inflate),
    SensorEventListener {

    /**
     * Is lateinit and set in initViews, so setupObservers, setupToolbar and the listeners must
     * only run after initViews.
     */
    private lateinit var viewModel: ShakeActivationViewModel

    /**
     * Stays null until registerShakeSensor runs, so onResume and onPause do nothing with the
     * sensor before then.
     */
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var vibrator: Vibrator? = null
    /**
     * May be null, either from newInstance or from a missing argument; every activation call is
     * skipped in that case.
     */
    private var shakeBundle: AvailableBundle? = null

    companion object {
        /**
         * The argument key must match the one in readArguments, or shakeBundle reads back as null.
         */
        fun newInstance(shakeBundle: AvailableBundle?): ShakeActivationFragment {
            return ShakeActivationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_SHAKE_BUNDLE", shakeBundle)
                }
            }
        }
    }

    // Lifecycle
    override fun setupListeners() {
        binding.exitImageView.setOnSafeClick {
            dismiss()
        }
        // Activates directly, without waiting for a shake, so the button and the sensor lead to
        // the same view model call.
        binding.shakeActivationButton.setOnSafeClick {
            shakeBundle?.let { bundle ->
                viewModel.activateShakeBundle(bundle)
            }
        }
    }

    /**
     * Fills the static texts and starts shake detection; the hybrid check here picks the same
     * label set that setLoading restores later.
     */
    override fun setupObservers() {
        binding.titleTextView.text =
            textConstantManager.getLocalizedText("shake_info_title")
        binding.bundleNameTextView.text = shakeBundle?.title

        if (viewModel.getUsageInfo().isHybrid) {
            setHybridTexts()
        } else {
            setDefaultTexts()
        }
        registerShakeSensor()
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShakeActivationViewModel::class.java)
        readArguments()
    }

    /**
     * Wires the three LiveData streams; the message value itself is ignored and any emission opens
     * the success dialog.
     */
    override fun setupToolbar() {
        viewModel.loaderData.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            showNoticeDialog()
        }
        viewModel.result.observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

    /**
     * Called by the business-error card's retry button, so a retry reuses the same bundle as the
     * first attempt.
     */
    override fun onRetry() {
        shakeBundle?.let { bundle ->
            viewModel.activateShakeBundle(bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    /**
     * Re-registers after a pause, so a shake can trigger activation again even if an earlier shake
     * had already unregistered the listener.
     */
    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Only the largest of the reading's values is compared, not the vector's magnitude: values
        // [3, 17, 9] give 17 > 16 and trigger, while [-20, 5, 9] give 9 and do not.
        val shakeThreshold = 16
        // A shake is detected when the largest reading exceeds the threshold
        val maxValue = event?.values?.maxOrNull()
        if (maxValue != null && maxValue > shakeThreshold) {
            // Unregisters before activating so one shake, which produces a burst of high readings,
            // starts only one activation.
            sensorManager?.unregisterListener(this)
            vibrateDevice()
            shakeBundle?.let { bundle ->
                viewModel.activateShakeBundle(bundle)
            }
        }
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // Setups
    private fun setHybridTexts() {
        binding.descriptionTextView.text = textConstantManager.getLocalizedText("hybrid_Shake_Prompt_Shake_Notice")
        binding.shakeActivationButton.text =
            textConstantManager.getLocalizedText("hybrid_Shake_Prompt_Shake_Skip")
        binding.subtitleTextView.text =
            textConstantManager.getLocalizedText("hybrid_Shake_Prompt_Shake_Description")
    }

    private fun setDefaultTexts() {
        binding.descriptionTextView.text =
            textConstantManager.getLocalizedText("shake_activation_buzzer_subtitle")
        binding.shakeActivationButton.text =
            textConstantManager.getLocalizedText("shake_activation_button_text")
        binding.subtitleTextView.text =
            textConstantManager.getLocalizedText("shake_info_subtitle")
    }

    /**
     * The casts use as?, so a missing service leaves the field null instead of throwing; any other
     * exception is only logged, and shake detection then stays off.
     */
    private fun registerShakeSensor(){
        try {
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        } catch (ex: Exception) {
            Logger.getGlobal().log(Level.WARNING, ex.toString())
        }
    }

    // Observers
    private fun readArguments() {
        // Runs from initViews, before setupObservers reads shakeBundle for the bundle name.
        shakeBundle = arguments?.getParcelable<AvailableBundle>("ARG_SHAKE_BUNDLE")
    }

    /**
     * Shows the success dialog only while the fragment is attached to an activity; no tag is given
     * to the dialog.
     */
    private fun showNoticeDialog() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            BuzzerSuccessFragment.newInstance(
                bundleTitle = shakeBundle?.title,
            ).show(fragmentManager, null)
        }
    }

    /**
     * While loading, the button text is cleared and clicks are disabled, so a second activation
     * cannot start. When loading ends, the label is chosen by the same hybrid rule as
     * setupObservers.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            hideShakeViews()
            binding.shakeActivationButton.text = ""
            binding.shakeActivationLottieLoader.playAnimation()
            binding.shakeActivationLottieLoader.visibility = View.VISIBLE
        } else {
            binding.shakeActivationButton.text = textConstantManager.getLocalizedText(
                if (viewModel.getUsageInfo().isHybrid) "hybrid_Shake_Prompt_Shake_Skip" else "shake_activation_button_text"
            )
            binding.shakeActivationLottieLoader.cancelAnimation()
            binding.shakeActivationLottieLoader.visibility = View.GONE
        }
        binding.shakeActivationButton.isClickable = loading.not()
    }

    private fun vibrateDevice() {
        // A local copy lets the null and hasVibrator checks smart-cast the mutable property.
        val vibrator = this.vibrator

        if (vibrator != null && vibrator.hasVibrator()) {
            when {
                // Both branches vibrate for 800 ms. VibrationEffect needs API 26 (O), so older
                // devices use the deprecated vibrate(long).
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val vibrationEffect = VibrationEffect.createOneShot(
                        800, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                    vibrator.vibrate(vibrationEffect)
                }
                else -> {
                    // Legacy vibration for older devices
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(800)
                }
            }
        } else {
            Logger.getGlobal().log(Level.INFO, "Vibration not available on device")
        }
    }

    /**
     * Each error shown is also passed to logEvent: the error UI's title or the business error's
     * message.
     */
    private fun handleResult(result: ErrorAction) {
        when (result) {
            is ErrorAction.ShowErrorUi -> {
                handleErrorUI(result.errorUI, binding.errorLayout)
                viewModel.logEvent(result.errorUI.title)
            }
            is ErrorAction.ShowBusinessError -> {
                showFailure(result.businessError.message)
                viewModel.logEvent(result.businessError.message)
            }
        }
    }

    /**
     * Hides the error card and the generic error exit icon, so a new loading state does not show
     * the result of the previous attempt.
     */
    private fun hideShakeViews() {
        binding.errorLayout.genericErrorCardExitImageView.visibility = View.GONE
        binding.businessErrorLayout.apply {
            container.visibility = View.GONE
        }
    }

    private fun showFailure(message: String) {
        val currentFailureResult = binding.businessErrorLayout
        currentFailureResult.apply {
            messageText.text = message
            if(viewModel.getUsageInfo().isHybrid){
                // A null localized title becomes an empty string.
                titleText.text =
                    textConstantManager.getLocalizedText("hybrid_Shake_Fail_Title") ?: ""
                resultButton.text = textConstantManager.getLocalizedText(
                    "hybrid_Shake_Fail_Button_Label"
                )
            } else {
                titleText.text =
                    textConstantManager.getLocalizedText("shake_activation_error_title") ?: ""
                // getText gets the resource string as a fallback for the retry label.
                resultButton.text = textConstantManager.getText(
                    "Try_again_Btn_Label",
                    resources.getString(R.string.error_reload_button_text)
                )
            }
            resultButton.setOnSafeClick {
                onRetry()
            }
            // Closes the whole stack of dialogs rather than just this card.
            exitIcon.setOnSafeClick {
                dismissStackedDialogs()
            }
            container.visibility = View.VISIBLE
        }
    }
}
