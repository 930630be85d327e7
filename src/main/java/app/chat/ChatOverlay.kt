/*
 * Places a floating chat bubble and a chat panel into the window manager of the chat service's
 * application context, and switches between them through setViewMode. Both views are added on
 * construction, and the overlay registers itself as the URL click listener, so a link tap
 * collapses the chat before the service opens the link. Most other methods pass messages, loading
 * state, upload and download results and input state to the panel, or counter changes to the
 * bubble. State kept across calls is the current and previous view mode, the bubble suppression
 * flag and at most one extra attached view. destroy undoes init.
 */
package app.chat

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.chat.overlay.ChatHeadView
import app.chat.overlay.ChatPanel
import app.chat.overlay.EndChatDialog
import com.ixvoza.tobi.asyncChat.ChatService
import com.ixvoza.tobi.asyncChat.constants.ChatLaunchMode
import com.ixvoza.tobi.asyncChat.helper.ChatHelper
import com.ixvoza.tobi.asyncChat.helper.ChatURLMovementMethod
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult

class ChatOverlay(private val chatService: ChatService) : ChatURLMovementMethod.ChatURLClickListener {
    /**
     * Obtained from the application context and used for both views and any attached dialog.
     */
    private val windowManager = chatService.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Changes only when the mode becomes VIEW_MODE_INVISIBLE, so it holds the mode that was in use
     * before the last hide.
     */
    private var previousViewMode: ViewMode = ViewMode.VIEW_MODE_INVISIBLE
    private var viewMode: ViewMode = ViewMode.VIEW_MODE_INVISIBLE
    private val chatBubbleView = ChatHeadView(this)
    private val chatPanelView = ChatPanel(this)
    /**
     * At most one extra view; attachView removes the previous one before storing a new one.
     */
    private var attachedView : View? = null
    // While set, collapsing the panel keeps the chat bubble hidden
    private var bubbleSuppressed = true


    init {
        windowManager.addView(chatPanelView, chatPanelView.params)
        windowManager.addView(chatBubbleView, chatBubbleView.params)
        ChatURLMovementMethod.setUrlClickListener(this)
        // Hides both views right after adding them; previousViewMode stays VIEW_MODE_INVISIBLE
        // because viewMode starts there.
        setViewMode(ViewMode.VIEW_MODE_INVISIBLE)
    }


    fun destroy() {
        chatBubbleView.stopTicking()
        // Each removal is guarded by isAttachedToWindow, because removeView throws for a view that
        // is not attached, so destroy may follow removeViews.
        if (chatBubbleView.isAttachedToWindow) windowManager.removeView(chatBubbleView)
        if (chatPanelView.isAttachedToWindow) windowManager.removeView(chatPanelView)
        removeAttachedView()
        ChatURLMovementMethod.clearUrlClickListener()
    }

    /**
     * Unlike destroy, this keeps the URL listener, the attached view and the bubble ticking, so
     * ensureViewsAttached can add the same views back with their stored params.
     */
    fun removeViews(){
        if (chatBubbleView.isAttachedToWindow) windowManager.removeView(chatBubbleView)
        if (chatPanelView.isAttachedToWindow) windowManager.removeView(chatPanelView)
    }

    fun collapse(){
        setViewMode(ViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
    }

    fun ensureViewsAttached() {
        if(!chatBubbleView.isAttachedToWindow) windowManager.addView(chatBubbleView, chatBubbleView.params)
        if (!chatPanelView.isAttachedToWindow) windowManager.addView(chatPanelView, chatPanelView.params)
    }

    fun restoreBubble() {
        // The bubble counter grows only while the chat is not expanded; in the expanded or
        // head-invisible mode nothing changes.
        if (viewMode == ViewMode.VIEW_MODE_VISIBLE_COLLAPSED || viewMode == ViewMode.VIEW_MODE_INVISIBLE) {
            chatBubbleView.incrementCounter()
        }
    }

    fun setSuppressBubble(suppress: Boolean) {
        bubbleSuppressed = suppress
    }

    fun showChatEntry(){
        // With a chat in progress the end-chat dialog is shown; otherwise the service disconnects
        // and stops at once.
        if (ChatHelper.isChatInProgress()) attachView(EndChatDialog(this))
        else chatService.disconnectAndStop()
    }

    fun removeAttachedView(){
        attachedView?.let {
            if (it.isAttachedToWindow) windowManager.removeView(it)
            // The reference is cleared even if the view was never added to the window.
            attachedView = null
        }
    }

    fun setLatestMessageIndex(number: Int){
        chatPanelView.setLatestMessage(number)
    }
    fun getLatestMessageIndex(): Int{
        return chatPanelView.getLatestMessage()
    }

    fun setTimestamp(timestamp: Long){
        chatPanelView.selectItem(timestamp)
    }
    fun updateBubble(){
        chatBubbleView.resetCounter()
    }
    fun scrollToLatest(){
        chatPanelView.showAppointmentBooked()
    }
    fun refreshPanel(){
        chatPanelView.showTranscript()
    }
    fun setBubbleEnabled(bubbleEnabled:Boolean){
        chatBubbleView.setUnreadIndicatorVisible(bubbleEnabled)
    }
    fun setLoading(loading: Boolean){
        chatPanelView.setLoading(loading)
    }

    fun setMessages(data: List<MessageItem>){
        chatPanelView.processMessages(data)
    }

    fun loadHistory(data: List<MessageItem>){
        // History is shown read-only: input is disabled, the ended state is shown unless the
        // launch mode is session restart, and the current agent name is cleared.
        chatPanelView.processMessages(data)
        chatPanelView.disableInput()
        if(chatService.getLaunchMode() != ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESTART) {
            chatPanelView.showEndedState(true)
        }
        chatPanelView.currentAgent = ""
    }

    fun addMessage(msg: MessageItem){
        chatPanelView.sendMessageItem(msg)
    }

    fun pauseChat(){
        chatPanelView.showConnected()
        chatPanelView.disableTranscript()
    }

    fun resumeChat(){
        chatPanelView.startLoading()
        chatPanelView.enableTranscript()
    }

    fun setLoadedMessages(data: List<MessageItem>){
        // Loading is turned off before the new messages are appended.
        setLoading(false)
        chatPanelView.addMessages(data)
    }

    fun onUploadResult(uploadFileResult: UploadFileResult) {
        chatPanelView.onUploadResult(uploadFileResult)
    }

    fun onDownloadResult(downloadFileResult: DownloadFileResult) {
        chatPanelView.onDownloadResult(downloadFileResult)
    }

    /**
     * The file chooser is starting: the panel collapses so the chooser's screen is not covered.
     */
    fun attachView() {
        // Same effect as collapse(); the bubble appears only if it is not suppressed.
        setViewMode(ViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
    }

    /**
     * Shows the bubble again (e.g. after a reconnect) where the collapsed chat shows it.
     */
    fun showBubble() {
        // Re-applying the collapsed mode makes the bubble visible again unless it is suppressed;
        // in any other mode nothing happens.
        if (viewMode == ViewMode.VIEW_MODE_VISIBLE_COLLAPSED) setViewMode(viewMode)
    }

    /**
     * A started session opens the input; an ended one locks it.
     */
    fun setSessionState(active: Boolean) {
        if (active) chatPanelView.showConnected() else chatPanelView.disableInput()
    }

    fun attachView(view: View){
        removeAttachedView()
        // Only an EndChatDialog is added to the window manager; other views are only stored, and
        // removeAttachedView takes them out only if they are attached.
        if(view is EndChatDialog) windowManager.addView(view , view.params)
        attachedView = view
    }

    override fun onUrlClicked(url: String) {
        // Collapses first, then asks the service to open the link.
        setViewMode(ViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
        chatService.openLink(url)
    }

    enum class ViewMode {
        VIEW_MODE_VISIBLE_EXPANDED,
        VIEW_MODE_VISIBLE_COLLAPSED,
        VIEW_MODE_INVISIBLE,
        /**
         * Hides only the bubble and leaves viewMode unchanged.
         */
        VIEW_MODE_HEAD_INVISIBLE
    }

    fun getPreviousViewMode() = previousViewMode

    fun getViewMode() = viewMode

    fun setViewMode(mode: ViewMode) {
        when (mode) {
            ViewMode.VIEW_MODE_VISIBLE_EXPANDED -> {
                // The panel restores its state before it is shown. The bubble counter is reset,
                // and the service is notified every time the chat expands.
                chatPanelView.restoreState()
                chatBubbleView.visibility = View.GONE
                chatPanelView.visibility = View.VISIBLE
                chatBubbleView.resetCounter()
                viewMode = mode
                chatService.sendChatViewTag()

            }
            ViewMode.VIEW_MODE_VISIBLE_COLLAPSED -> {
                // When suppressed, the bubble's visibility is left as it was rather than set to
                // GONE.
                if (!bubbleSuppressed) chatBubbleView.visibility = View.VISIBLE
                chatPanelView.visibility = View.GONE
                viewMode = mode
            }
            ViewMode.VIEW_MODE_INVISIBLE -> {
                chatBubbleView.visibility = View.GONE
                chatPanelView.visibility = View.GONE
                // Recorded before viewMode is overwritten; for example, hiding from expanded sets
                // previousViewMode to expanded, and hiding twice in a row makes it invisible.
                previousViewMode = viewMode
                viewMode = mode
                // Hiding also drops any attached dialog.
                removeAttachedView()
            }
            // viewMode is not updated, so getViewMode still reports the earlier mode.
            ViewMode.VIEW_MODE_HEAD_INVISIBLE -> chatBubbleView.visibility = View.GONE
        }
    }

    fun setAttachButtonVisible(visible:Boolean){
        chatPanelView.setAttachBtnVisibility(visible)
    }

    fun setInputEnabled(enabled: Boolean){
        chatPanelView.setScrollingEnabled(enabled)
    }

    /**
     * These accessors give other components the window manager, the bubble and the service.
     */
    fun getWindowManager(): WindowManager = windowManager

    fun getChatBubbleView(): ChatHeadView = chatBubbleView
    fun getChatService(): ChatService = chatService
}
