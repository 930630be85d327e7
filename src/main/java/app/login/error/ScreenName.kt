/*
 * Identifies the screen an error occurred on, each carrying a readable label.
 */
package app.login.error

enum class ScreenName(val value: String) {
    SPLASH(value = "Splash Screen"),
    LOGIN(value = "Login Screen"),
    OTP(value = "OTP Screen"),
}
