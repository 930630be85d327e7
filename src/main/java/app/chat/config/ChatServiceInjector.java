/*
 * Sets a ChatService's dependencies by writing its fileExchange and networkConfig fields directly.
 * Each call replaces the value the field held before, with no check on the argument.
 */
package app.chat.config;

import com.ixvoza.tobi.asyncChat.ChatService;
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration;

import app.fileexchange.FileExchange;

public final class ChatServiceInjector {

    public static void injectFileExchange(ChatService chatService, FileExchange fileExchange) {
        chatService.fileExchange = fileExchange;
    }

    public static void injectNetworkConfig(ChatService chatService, NetworkConfiguration networkConfiguration) {
        chatService.networkConfig = networkConfiguration;
    }

}
