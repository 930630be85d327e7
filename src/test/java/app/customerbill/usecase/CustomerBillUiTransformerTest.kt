/*
 * Checks that CustomerBillUiTransformerImpl turns a Gson-parsed bill answer into an Amount. In
 * these answers every expected value comes from the first element of items. The helper parses raw
 * JSON, so each test states its answer as text.
 */
package app.customerbill.usecase

import app.bill.CustomerBillingDXLResponse
import app.customerbill.model.Amount
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hybrid bill card's values come from the latest bill of the DXL bill answer. */
class CustomerBillUiTransformerTest {

    private fun transform(json: String): Amount =
        CustomerBillUiTransformerImpl().toBillUi(Gson().fromJson(json, CustomerBillingDXLResponse::class.java))

    @Test
    fun latestBillGivesTotalDueLastPaymentAndOverdue() {
        // The expected total is the first item's "total" grossAmountDue, 32.9. It is not its
        // out-of-plan 4.5, nor the second item's 28.4. The payment (28.4) and overdue (3.1)
        // amounts come from the gr extension.
        val bill = transform("""{"items":[
            {"dueDate":"2026-12-20","paymentDate":"2026-11-18","billOverview":{
              "amounts":[{"type":"out-of-plan","grossAmountDue":4.5},{"type":"total","grossAmountDue":32.9}],
              "extension":{"gr":{"lastPaymentAmount":28.4,"lastOverdueAmount":3.1}}}},
            {"dueDate":"2026-11-20","billOverview":{"amounts":[{"type":"total","grossAmountDue":28.4}]}}]}""")
        assertEquals(Amount("2026-12-20", 32.9, 28.4, "2026-11-18", 3.1), bill)
    }

    @Test
    fun noBillGivesNoValues() {
        // An empty items list leaves all five fields null. An item with only a due date fills just
        // that field.
        assertEquals(Amount(null, null, null, null, null), transform("""{"items":[]}"""))
        assertEquals(Amount("2026-12-20", null, null, null, null), transform("""{"items":[{"dueDate":"2026-12-20"}]}"""))
    }
}
