/*
 * Formats HTML lists as plain text for Android's Html tag-handler callback. It handles both the
 * standard list tags and three optional custom tag names. Opening and closing list tags push and
 * pop a parent tag and a per-list item counter on two parallel stacks. An opening item tag writes
 * a newline, one tab per extra nesting level, and either a bullet or the next number for the
 * innermost list.
 */
package gr.fenvomex.vodafone.common.utils.html;

import android.text.Editable;
import android.text.Html;

import java.util.Vector;

import org.xml.sax.XMLReader;

public class VodafoneHtmlHandler  implements Html.TagHandler {

    private int mListItemCount = 0;
    /**
     * These stacks stay the same length: each list's tag name and its current item number share an
     * index.
     */
    private Vector<String> mListParents = new Vector<String>();
    private Vector<Integer> mListCounter = new Vector<Integer>();
    private String customUL;
    private String customLi;
    private String customOL;

    public VodafoneHtmlHandler() {
        this.customUL = null;
        this.customLi = null;
        this.customOL = null;
    }

    public VodafoneHtmlHandler(String customUL, String customOL, String customLi) {
        this.customUL = customUL;
        this.customLi = customLi;
        this.customOL = customOL;
    }

    private boolean isSameTagUL(String tag) {
        return customUL != null && customUL.equals(tag);
    }

    private boolean isSameTagOL(String tag) {
        return customOL != null && customOL.equals(tag);
    }

    private boolean isSameTagLi(String tag) {
        return customLi != null && customLi.equals(tag);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") || tag.equals("ol") || isSameTagUL(tag) || isSameTagOL(tag)) {
            if (opening) {
                // Adding at index size() pushes onto the end, which acts as the top of the stack.
                mListParents.add(mListParents.size(), tag);
                // Each new list starts at 0, so its first numbered item becomes 1.
                mListCounter.add(mListCounter.size(), 0);
            } else {
                mListParents.removeElementAt(mListParents.size() - 1);
                mListCounter.removeElementAt(mListCounter.size() - 1);
            }
        } else if (tag.equals("li") || isSameTagLi(tag)) {
            // Only opening item tags produce output, and closing item tags are ignored.
            if (opening) {
                handleListTag(output);
            }
        }
    }

    private void handleListTag(Editable output) {
        // a list item outside of any list has no parent to format against
        if (mListParents.isEmpty()) {
            return;
        }
        if (mListParents.lastElement().equals("ul") || isSameTagUL(mListParents.lastElement())) {
            // The output is left empty when it has no text yet, so the first item does not start
            // with a blank line.
            if (output.length() != 0) {
                output.append("\n");
            }
            // The loop starts at 1, so a top-level list gets no tab and a list nested n deep gets
            // n-1 tabs.
            for (int i = 1; i < mListCounter.size(); i++) {
                output.append("\t");
            }
            output.append("\u2022 ");
        } else if (mListParents.lastElement().equals("ol") || isSameTagOL(mListParents.lastElement())) {
            // For example, in an ordered list nested inside another list whose counter is 1, the
            // stack size is 2. That writes one tab and "2. ", and then stores 2 as the new top
            // counter.
            mListItemCount = mListCounter.lastElement() + 1;
            if (output.length() != 0) {
                output.append("\n");
            }
            for (int i = 1; i < mListCounter.size(); i++) {
                output.append("\t");
            }
            output.append(mListItemCount + ". ");
            // Removing and re-adding the top entry replaces the current list's counter in place.
            mListCounter.removeElementAt(mListCounter.size() - 1);
            mListCounter.add(mListCounter.size(), mListItemCount);
        }
    }


}
