/*
 * A usage result is either a success with usage and optional bucket models, an error whose
 * hasInternet defaults to true, or loading.
 */
package app.usage.viewmodel

import app.bucket2.BucketModel
import error.ErrorUI
import usage2.UsageModel

/**
 * Class to manage the Usage state.
 */
sealed class UsageState {
    data class Success(val usageModel: UsageModel, val allQuataTor : List<BucketModel>?) : UsageState()
    data class Error(val error: ErrorUI, val hasInternet: Boolean = true) : UsageState()
    object Loading : UsageState()
}
