/*
 * Bottom sheet confirming that a bug report succeeded. Its close button dismisses the sheet. When
 * the sheet's view is destroyed, the host activity also finishes, unless the destruction comes
 * from a configuration change. Any customised strings are applied to the title, message and button
 * text.
 */
package com.ixvoza.lib.seclibng.ui.bug_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.lib.seclibng.R

internal class SuccessBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SuccessBottomSheetDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.zenrito_bottom_sheet_report_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On a configuration change such as rotation, the sheet is recreated, so the activity
        // stays open. Other teardowns, such as a dismiss from the close button, end the host
        // activity as well.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // This is the same close button as above, looked up as a TextView so its label can be
        // replaced.
        view.findViewById<TextView>(R.id.btn_close)
            .setTextIfCustom(R.string.zenrito_bug_report_success_close)

        view.findViewById<TextView>(R.id.tv_success_title)
            .setTextIfCustom(R.string.zenrito_bug_report_success_title)

        view.findViewById<TextView>(R.id.tv_success_message)
            .setTextIfCustom(R.string.zenrito_bug_report_success_message)
    }
}
