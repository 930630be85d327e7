/*
 * Carries a result sheet's texts, style and follow-up action as a Parcelable, so it fits into
 * fragment arguments.
 */
package liquid.result

import android.os.Parcelable
import app.dialog.DialogAction
import app.dialog.DialogStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class SysaVanPassData(
    val message: String,
    val description: String = "",
    val subDescription: String? = null,
    val buttonText: String,
    val state: DialogStyle,
    val actionType: DialogAction,
    val discussUrl: String? = null
) : Parcelable
