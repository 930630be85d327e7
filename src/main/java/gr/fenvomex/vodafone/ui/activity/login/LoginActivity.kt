/*
 * Hosts the login screen. onCreate inflates the layout, places a LoginFragment built from an
 * optional error message extra, and starts the SMS Retriever. The back key first pops the fragment
 * back stack, and the double-press exit rule applies only once the stack is empty. navigateTo and
 * resetAndShowFragment are the public ways to leave for home or terms, each of which finishes this
 * activity, or to clear the stack and show a fresh LoginFragment.
 */
package gr.fenvomex.vodafone.ui.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseActivity
import ui.binding.LoginActivityBinding
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import login.LoginFragment
import navigation.NavigationTarget
import app.settings.TextProvider
import com.google.android.gms.auth.api.phone.SmsRetriever

class LoginActivity : BaseActivity() {

    companion object {}

    override fun initViews() { }

    override fun initObservers() { }

    @Inject
    lateinit var textConstantManager: TextProvider

    private lateinit var binding: LoginActivityBinding

    private var lastBackPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The message is null when the extra is absent.
        showFragment(intent?.getStringExtra("ARG_LOGIN_ACTIVITY_ERROR_MESSAGE"))
        startSmsRetriever()
    }

    private fun isBackStackEmpty(): Boolean {
        return supportFragmentManager.backStackEntryCount == 0
    }

    private fun clearBackStack(): FragmentManager {
        val fragmentManager = supportFragmentManager
        // The depth is read once before the loop, so popBackStack runs exactly that many times.
        val stackDepth = fragmentManager.backStackEntryCount
        (0 until stackDepth).forEach { _ -> fragmentManager.popBackStack() }
        return fragmentManager
    }

    private fun showFragment(errorMessage: String?) {
        val fragment = LoginFragment.newInstance(errorMessage)
        // replace drops any fragment already in the container, and because the transaction is not
        // added to the back stack, back cannot undo it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.loginFragmentContainer, fragment)
            .commit()
    }

    // Exits only when back is pressed twice within two seconds; otherwise shows a hint.
    private fun handleDoubleBack() {
        // The first press always shows the hint, since lastBackPressTime starts at 0. Pressing at
        // 10000 shows the hint and records 10000; a press at 11500 satisfies 12000 > 11500 and
        // exits, while one at 12500 only shows the hint again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            val text = textConstantManager.getText(
                "login_screen_double_back_text",
                resources.getString(R.string.login_screen_double_back_text)
            )
            showShortToast(text ?: "")
        }
        // This is updated on both branches, so each press restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        // A failure is only logged, and the login screen carries on without the SMS listener.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { Logger.getGlobal().log(Level.INFO, "startSmsRetriever -> Sms listener started!") }
        task.addOnFailureListener { Logger.getGlobal().log(Level.INFO, "startSmsRetriever -> Failed to start sms retriever: ${it.message}") }
    }

    override fun onBackPressed() {
        if (isBackStackEmpty()) {
            handleDoubleBack()
        } else {
            super.onBackPressed()
        }
    }

    fun navigateTo(activity: NavigationTarget) {
        when (activity) {
            NavigationTarget.HomeActivity -> {
                Intent(this@LoginActivity, HomeActivity::class.java).also { intent ->
                    intent.putExtra(getString(R.string.bundle_home_screen_is_active), false)
                    startActivity(intent)
                    finish()
                    // The transition is overridden after startActivity and finish to give a fade
                    // into home; the terms branch keeps the default animation.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            NavigationTarget.TermsActivity -> {
                Intent(this, TermsActivity::class.java).also { intent ->
                    startActivity(intent)
                    finish()
                }
            }
            else -> { }
        }
    }

    fun resetAndShowFragment(errorMessage: String?) {
        // The pops are queued before the replace commit, so the fresh LoginFragment is not left
        // above older back stack entries.
        clearBackStack()
        showFragment(errorMessage)
    }
}
