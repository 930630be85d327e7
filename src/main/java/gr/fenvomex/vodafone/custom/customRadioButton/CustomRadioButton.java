/*
 * Makes the rows of one LinearLayout act as a single-choice group, each row holding a label and an
 * image used as the indicator. A click on the row or on its indicator runs onClick, and
 * onRadioButtonItemClickListener, reached directly or through setOnClickListener, runs the same
 * steps. These steps clear the indicator in every sibling, record this row's index, mark this row
 * and show a toast with its key. The group's state lives only in each indicator's selected flag.
 */
package gr.fenvomex.vodafone.custom.customRadioButton;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.settings.OnRadioButtonItemClickListener;

public class CustomRadioButton implements View.OnClickListener, OnRadioButtonItemClickListener {
    private View view;
    private AppCompatTextView tv;
    private AppCompatImageView rb;
    private int position = 0;
    private String key;

    public CustomRadioButton(Context c) {
        view = View.inflate(c, R.layout.layout_custom_radio_button, null);
        rb = view.findViewById(R.id.radioButton);
        tv = view.findViewById(R.id.radioButtonTextView);

        // Both the row and the indicator forward here, so a tap on either one selects the row.
        view.setOnClickListener(this);
        rb.setOnClickListener(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // An already selected row returns at once, so selected is always true where it is used
        // below.
        boolean selected = !rb.isSelected();

        if (rb.isSelected()) {
            return;
        } else {
            // The row must sit directly in a LinearLayout for this cast to succeed. A row that is
            // not attached has a null parent, and then only its own indicator is set.
            LinearLayout container = (LinearLayout) view.getParent();

            if (container != null) {
                int total = container.getChildCount();

                for (int i = 0; i < total; i++) {
                    // Every child of the container must hold a view with id radioButton, because
                    // the result of findViewById is used without a null check.
                    container.getChildAt(i).findViewById(R.id.radioButton).setSelected(false);
                    // position holds the index of this row within its container.
                    if (container.getChildAt(i) == view) position = i;
                }
            }

            if (!rb.isSelected()) {
                rb.setSelected(selected);
            }

            Toast.makeText(view.getContext(), "Radio Button" + getKey(), Toast.LENGTH_LONG).show();
        }
    }

    public void setText(String text) {
        tv.setText(text);
    }

    public void getText() {
        tv.getText();
    }

    public void setSelected(boolean selected) {
        rb.setSelected(selected);
    }

    public int getPosition() {
        return position;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOnClickListener(String text, boolean selected) {
        onRadioButtonItemClickListener(text, selected);
    }

    @Override
    public void onRadioButtonItemClickListener(String text, boolean isSelected) {
        boolean selected = !rb.isSelected();

        if (rb.isSelected()) {
            return;
        } else {
            LinearLayout container = (LinearLayout) view.getParent();

            if (container != null) {
                int total = container.getChildCount();

                for (int i = 0; i < total; i++) {
                    container.getChildAt(i).findViewById(R.id.radioButton).setSelected(false);
                    if (container.getChildAt(i) == view) position = i;
                }
            }

            if (!rb.isSelected()) {
                rb.setSelected(selected);
            }
            Toast.makeText(view.getContext(), "Radio Button" + getKey(), Toast.LENGTH_LONG).show();
        }
    }
}
