/*
 * Hands out wiring dependencies: a BillValidationState serving as the LanguageUseCase, built from
 * the given storage and wrapper, and a new DefaultLoggerMechanism on each call.
 */
package app.wiring.providers

import language.BillValidationState
import language.LanguageDelegateWrapper
import language.LanguageUseCase
import app.settings.ProfileStorageManager
import logging.DefaultLoggerMechanism
import logging.LoggerMechanism
import org.greenrobot.eventbus.EventBus

class DelegateFactory {

    fun createDelegate(
        profileStorageManagerCU: ProfileStorageManager,
        languageDelegateWrapper: LanguageDelegateWrapper): LanguageUseCase {
        return BillValidationState(profileStorageManagerCU,
                languageDelegateWrapper)
    }

    /**
     * Returns EventBus's process-wide default instance, which every caller shares.
     */
    fun getDefaultSettings(): EventBus {
        return EventBus.getDefault()
    }

    fun createHelper(): LoggerMechanism {
        return DefaultLoggerMechanism()
    }
}
