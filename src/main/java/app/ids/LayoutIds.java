/*
 * Republishes the layout resource ids of the chat screens as static int constants. Each constant
 * is named exactly like its layout file and set from R.layout, so chat code can refer to layouts
 * through this class. The class is final and holds only these fields, and each value is fixed once
 * the class is loaded.
 */
package app.ids;

import gr.fenvomex.vodafone.R;

/** Layout resource ids of the chat screens, under the names the chat bindings use. */
public final class LayoutIds {
  /**
   * Screen-level layouts (webview, chat, chathead, reply, header) sit beside per-item layouts.
   * Each name mirrors its R.layout entry, so renaming a layout file breaks the matching line here
   * until the constant is renamed too.
   */
  public static final int tobi_activity_webview = R.layout.tobi_activity_webview;
  public static final int tobi_ces_item_layout = R.layout.tobi_ces_item_layout;
  public static final int tobi_item_card_button = R.layout.tobi_item_card_button;
  public static final int tobi_item_combo = R.layout.tobi_item_combo;
  public static final int tobi_item_date_header = R.layout.tobi_item_date_header;
  /**
   * The tobi_item_message_type_ constants give one layout per kind of chat message, agent and
   * client variants included. A new message layout needs its own constant here before the chat
   * bindings can use it.
   */
  public static final int tobi_item_message_type_agent = R.layout.tobi_item_message_type_agent;
  public static final int tobi_item_message_type_agent_file = R.layout.tobi_item_message_type_agent_file;
  public static final int tobi_item_message_type_agent_joined = R.layout.tobi_item_message_type_agent_joined;
  public static final int tobi_item_message_type_agent_left = R.layout.tobi_item_message_type_agent_left;
  public static final int tobi_item_message_type_agent_markdown = R.layout.tobi_item_message_type_agent_markdown;
  public static final int tobi_item_message_type_bundle_card = R.layout.tobi_item_message_type_bundle_card;
  public static final int tobi_item_message_type_calendar = R.layout.tobi_item_message_type_calendar;
  public static final int tobi_item_message_type_card = R.layout.tobi_item_message_type_card;
  public static final int tobi_item_message_type_carousel = R.layout.tobi_item_message_type_carousel;
  public static final int tobi_item_message_type_ces = R.layout.tobi_item_message_type_ces;
  public static final int tobi_item_message_type_chat_ended = R.layout.tobi_item_message_type_chat_ended;
  public static final int tobi_item_message_type_client = R.layout.tobi_item_message_type_client;
  public static final int tobi_item_message_type_client_file = R.layout.tobi_item_message_type_client_file;
  public static final int tobi_item_message_type_customer_effort = R.layout.tobi_item_message_type_customer_effort;
  public static final int tobi_item_message_type_event = R.layout.tobi_item_message_type_event;
  public static final int tobi_item_message_type_idle_alert = R.layout.tobi_item_message_type_idle_alert;
  public static final int tobi_item_message_type_idle_close = R.layout.tobi_item_message_type_idle_close;
  public static final int tobi_item_message_type_image = R.layout.tobi_item_message_type_image;
  public static final int tobi_item_message_type_nps = R.layout.tobi_item_message_type_nps;
  public static final int tobi_item_message_type_welcome = R.layout.tobi_item_message_type_welcome;
  public static final int tobi_layout_chat = R.layout.tobi_layout_chat;
  public static final int tobi_layout_chathead = R.layout.tobi_layout_chathead;
  public static final int tobi_reply = R.layout.tobi_reply;
  public static final int tobi_tobi_header_layout = R.layout.tobi_tobi_header_layout;
}
