/*
 * Binds the agent markdown message layout. Its views include both a MarkdownView and a plain
 * TextView for the message, a card container around the text, the agent icon and a time label.
 * inflate creates the view tree and calls bind, which finds the five children in a fixed order and
 * passes them, with the ConstraintLayout root, to the private constructor. The holder keeps only
 * these final references; if any child is absent, binding throws a NullPointerException instead of
 * returning a partial object.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import com.ixvoza.tobi.ui.customview.MarkdownView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_agent_markdown.xml
 */
public final class AgentMarkdownMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView agentIcon;

  public final MarkdownView chatMessageMarkdown;

  public final TextView chatMessageText;

  public final CardView chatMessageTextContainer;

  public final TextView chatMessageTime;

  private AgentMarkdownMessageBinding(ConstraintLayout rootView,
      AppCompatImageView agentIcon, MarkdownView chatMessageMarkdown,
      TextView chatMessageText, CardView chatMessageTextContainer,
      TextView chatMessageTime) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageMarkdown = chatMessageMarkdown;
    this.chatMessageText = chatMessageText;
    this.chatMessageTextContainer = chatMessageTextContainer;
    this.chatMessageTime = chatMessageTime;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentMarkdownMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it receives the view through addView below
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tobi_item_message_type_agent_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentMarkdownMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is updated before every lookup, so a break leaves it set to the view that could not be
      // found.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      // The markdown view is looked up before the plain text view, so when both are absent the
      // error names chatMessageText_markdown.
      id = ViewIds.chatMessageText_markdown;
      MarkdownView chatMessageMarkdown = (MarkdownView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageMarkdown == null) {
        break missingId;
      }

      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = ViewIds.chatMessageText_textView_container;
      CardView chatMessageTextContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTextContainer == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new AgentMarkdownMessageBinding((ConstraintLayout) rootView, agentIcon,
          chatMessageMarkdown, chatMessageText, chatMessageTextContainer, chatMessageTime);
    }
    // getResourceName converts the numeric id held at the break into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
