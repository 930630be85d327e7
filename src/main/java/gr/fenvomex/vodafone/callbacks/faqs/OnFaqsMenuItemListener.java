/*
 * Callback contract that reports a click with its View, position and Page.
 */
package gr.fenvomex.vodafone.callbacks.faqs;

import android.view.View;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;

public interface OnFaqsMenuItemListener {
    void onFaqsMenuItemClickListener(View view, int itemPosition, Page item);
}
