/*
 * Shows a client-sent file message as either an image thumbnail or a text label, together with its
 * upload status. bind applies the default bubble, sets the text and click listener, picks the
 * layout by whether a thumbnail exists, then maps fileDetails.state to the spinner and failure
 * views, clickability and opacity. update reapplies only the bubble and that state mapping. Clicks
 * go to a weakly held listener, so a tap is dropped when the reference or its target is null.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.MessageBubbleView
import chat.itembinding.ClientFileMessageItemBinding
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import java.lang.ref.WeakReference

class FileMessageViewHolder2(
    private val binding: ClientFileMessageItemBinding,
    private val fileMessageClickListener: WeakReference<FileMessageClickListener>?
) : BaseMessageViewHolder<MessageItem>(binding.root),
    MessageBubbleView {
    companion object {
        private fun onFileClicked(
            fileMessageViewHolder: FileMessageViewHolder2,
            item: MessageItem,
            view: View
        ) {
            fileMessageViewHolder.fileMessageClickListener?.get()
                ?.onFileMessageClicked(item.timeId, item)
        }

        fun create(
            parent: ViewGroup,
            fileMessageClickListener: WeakReference<FileMessageClickListener>?
        ): FileMessageViewHolder2 {
            val binding = ClientFileMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return FileMessageViewHolder2(binding, fileMessageClickListener)
        }
    }

    /**
     * These accessors supply the MessageBubbleView views: the time text, the root as content, no
     * avatar, and the message text as the bubble.
     */
    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root

    override fun getAvatarView(): AppCompatImageView? = null

    override fun getBubbleView(): View = binding.chatMessageText

    private fun disableClick() {
        binding.msgContainer.isClickable = false
        binding.msgContainer.isClickable = false
    }

    private fun enableClick() {
        binding.msgContainer.isClickable = true
        binding.msgContainer.isClickable = true
    }

    private fun hideDownloadViews() {
        binding.uploadProgressSpinner.visibility = View.GONE
        binding.uploadFailedMsg.visibility = View.GONE
        binding.uploadFailedImg.visibility = View.GONE
    }

    private fun showTextLayout() {
        binding.chatMessageText.visibility = View.VISIBLE
        binding.fileThumbnailContainer.visibility = View.GONE
    }

    /**
     * Sizing happens only when a thumbnail exists; each dimension falls back to 150 when its value
     * is null. For example, width 320 with a null height gives 320 by 150.
     */
    private fun showImagePreview(item: MessageItem) {
        binding.chatMessageText.visibility = View.GONE
        binding.fileThumbnailContainer.visibility = View.VISIBLE
        item.fileDetails?.thumbnail?.let {
            binding.fileThumbnail.layoutParams.apply {
                width = item.fileDetails?.width ?: 150
                height = item.fileDetails?.height ?: 150
            }
            binding.fileThumbnail.setImageBitmap(it)
        }
    }

    private fun showRetryViews() {
        binding.uploadProgressSpinner.visibility = View.GONE
        binding.uploadFailedMsg.visibility = View.VISIBLE
        binding.uploadFailedImg.visibility = View.VISIBLE
    }

    private fun hideRetryViews() {
        binding.uploadProgressSpinner.visibility = View.GONE
    }

    private fun showProgress() {
        binding.uploadProgressSpinner.visibility = View.VISIBLE
    }

    private fun hasImage(item: MessageItem): Boolean {
        return (item.fileDetails?.thumbnail != null)
    }

    /**
     * UPLOADING shows the spinner, blocks clicks and dims to 0.5. FAILED_RETRY shows the failure
     * text and icon, allows clicks and dims to 0.5. COMPLETED hides the status views, blocks
     * clicks and restores full opacity. Any other or null state leaves the views as they were.
     */
    private fun updateFileState(item: MessageItem) {
        when (item.fileDetails?.state) {
            FileState.STATE_UPLOADING -> {
                hideDownloadViews()
                showProgress()
                disableClick()
                binding.msgContainer.alpha = 0.5f
            }
            FileState.STATE_FAILED_RETRY -> {
                hideRetryViews()
                showRetryViews()
                enableClick()
                binding.msgContainer.alpha = 0.5f
            }
            FileState.STATE_COMPLETED -> {
                hideRetryViews()
                hideDownloadViews()
                disableClick()
                binding.msgContainer.alpha = 1.0f
            }
            else -> {}
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        val context = binding.chatMessageText.context
        runWithPreservedPadding(context, item) { _, messageItem ->
            applyDefaultBubble(messageItem)
        }
        binding.chatMessageText.text = item.messageText ?: ""
        binding.msgContainer.setOnClickListener { view ->
            onFileClicked(this, item, view)
        }
        // Clicks start off, so after bind only the FAILED_RETRY branch of updateFileState turns
        // them back on.
        disableClick()
        // The presence of a thumbnail alone decides between the image and text layouts.
        if (hasImage(item)) {
            showImagePreview(item)
        } else {
            showTextLayout()
        }
        updateFileState(item)
    }

    override fun update(item: MessageItem) {
        // Clears the modified flag. The text and the image or text layout are not refreshed here;
        // only the bubble and the upload state are.
        item.hasBeenModified = false
        val context = binding.chatMessageText.context
        runWithPreservedPadding(context, item) { _, messageItem ->
            applyDefaultBubble(messageItem)
        }
        updateFileState(item)
    }

    /**
     * This holder calls only onFileMessageClicked; onAgentFileMessageClicked defaults
     * isAgentMessage to true.
     */
    interface FileMessageClickListener {
        fun onFileMessageClicked(timeId: Long, item: MessageItem)
        fun onAgentFileMessageClicked(
            fileDetails: FileDetails,
            timeId: Long,
            isAgentMessage: Boolean = true
        )
    }
}
