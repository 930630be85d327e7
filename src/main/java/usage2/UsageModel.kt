/*
 * Bundles the balance, checker and liquid usage models into one Parcelable. It writes each model's
 * data back to back into the same Parcel and reads them back in the same order.
 */
package usage2

import android.os.Parcel
import android.os.Parcelable
import app.checker.CheckerModel
import app.usage.model.LiquidUsageModel
import app.wallet.BalanceModel

data class UsageModel(
        val balanceModel: BalanceModel,
        val checkerModel: CheckerModel,
        val liquidUsageModel: LiquidUsageModel
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageModel> = UsageModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No length or marker separates the models, so each nested reader must consume exactly
        // what its writer wrote.
        balanceModel.writeToParcel(out, flags)
        checkerModel.writeToParcel(out, flags)
        liquidUsageModel.writeToParcel(out, flags)
    }

    class UsageModelCreator : Parcelable.Creator<UsageModel> {
        override fun createFromParcel(parcel: Parcel): UsageModel {
            // The argument order fixes the read order as balance, checker, then liquid, matching
            // writeToParcel.
            return UsageModel(
                    balanceModel = BalanceModel.CREATOR.createFromParcel(parcel),
                    checkerModel = CheckerModel.CREATOR.createFromParcel(parcel),
                    liquidUsageModel = LiquidUsageModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UsageModel?> {
            return arrayOfNulls(size)
        }
    }
}
