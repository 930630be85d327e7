/*
 * Renders an agent's file message in one of two ways: as an underlined file name, or as an image
 * preview that opens in an external viewer when the image is completed and found on disk. bind
 * sets the name and the click handler, then bindFileState picks a layout from the file state.
 * update clears hasBeenModified and reruns only the state and bubble steps. The show* helpers each
 * toggle part of the views, so the order they run in decides what ends up visible.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import app.util3.getFileIfExists
import app.util3.isAnImageExtension
import chat.MessageBubbleView
import chat.itembinding.AgentFileMessageBinding
import com.bumptech.glide.Glide
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.MessageItem
import java.io.File
import java.lang.ref.WeakReference

class FileMessageViewHolder(
    private val binding: AgentFileMessageBinding,
    private val fileMessageClickListener: WeakReference<FileMessageViewHolder2.FileMessageClickListener>?
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {
    companion object {
        fun create(
            parent: ViewGroup,
            fileMessageClickListener: WeakReference<FileMessageViewHolder2.FileMessageClickListener>?,
        ): FileMessageViewHolder {
            val binding = AgentFileMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
             return FileMessageViewHolder(binding, fileMessageClickListener)
        }
    }

    /**
     * The listener is called only when fileDetails is present. The spinner and downloading look
     * are shown on every click, even when no listener got it.
     */
    private fun onFileItemClick(
        item: MessageItem,
        holder: FileMessageViewHolder,
        view: View,
    ) {
        item.fileDetails?.let { fileDetails ->
            holder.fileMessageClickListener?.get()
                ?.onAgentFileMessageClicked(fileDetails, item.timeId)
        }
        holder.showDownloadingState()
        holder.binding.uploadProgressSpinner.visibility = View.VISIBLE
    }

    /**
     * Looks the file up by name in the app's external Pictures directory. If getExternalFilesDir
     * returns null or no file comes back, the row falls back to the name text.
     */
    private fun showImagePreview(item: MessageItem) {
        val context = binding.fileImage.context.applicationContext
        val imageFile =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getFileIfExists(
                item.fileDetails?.fileName ?: "",
            )
        if (imageFile != null) {
            showImageLayout()
            val uri = Uri.fromFile(imageFile)
            // Glide is given the application context, so the load follows the application's
            // lifecycle rather than the screen's.
            Glide.with(context)
                .load(uri)
                .into(binding.fileImage)
            binding.fileImage.setOnClickListener { view ->
                openImageFile(context, imageFile, view)
            }
        } else {
            showMessageText()
        }
    }

    /**
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".provider". The viewer then reads the file through the read grant, not a raw path.
     */
    private fun openImageFile(
        context: Context,
        imageFile: File,
        view: View,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uriValue =
            FileProvider.getUriForFile(
                context,
                "${context.getPackageName()}.provider",
                imageFile,
            )
        intent.setDataAndType(uriValue, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK is required because the context passed in is the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Each handled state sets the spinner, the text alpha and the layout, so a recycled row does
     * not keep an older look. Any other state, including null fileDetails, leaves the views
     * untouched.
     */
    private fun bindFileState(item: MessageItem) {
        when (item.fileDetails?.state) {
            FileState.STATE_UPLOADING -> {
                // showDownloadingState resets alpha to 1, so the dimming to 0.5 must come after
                // it.
                showDownloadingState()
                showMessageText()
                binding.uploadProgressSpinner.visibility = View.VISIBLE
                binding.chatMessageText.alpha = 0.5f
            }

            FileState.STATE_COMPLETED -> {
                showDownloadingState()
                binding.uploadProgressSpinner.visibility = View.GONE
                binding.chatMessageText.alpha = 1f
                // Only MIME types accepted by isAnImageExtension try the preview. Every other file
                // shows its name.
                if (item.fileDetails?.mimeType?.isAnImageExtension() == true) {
                    showImagePreview(item)
                } else {
                    showMessageText()
                }
            }

            FileState.STATE_FAILED_RETRY -> {
                showRetryState()
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Shows the time, hides both failure views and resets alpha. It leaves the spinner alone, so
     * each caller sets the spinner itself.
     */
    private fun showDownloadingState() {
        binding.chatMessageTime.visibility = View.VISIBLE
        binding.downloadFailedImage.visibility = View.GONE
        binding.downloadFailedMessage.visibility = View.GONE
        binding.chatMessageText.alpha = 1f
    }

    /**
     * showMessageText and showImageLayout are exact opposites on the same two views.
     */
    private fun showMessageText() {
        binding.imageContainer.visibility = View.GONE
        binding.chatMessageText.visibility = View.VISIBLE
    }

    private fun showRetryState() {
        showMessageText()
        binding.uploadProgressSpinner.visibility = View.GONE
        binding.chatMessageTime.visibility = View.GONE
        binding.downloadFailedMessage.visibility = View.VISIBLE
        binding.downloadFailedImage.visibility = View.VISIBLE
        binding.chatMessageText.alpha = 0.5f
    }

    private fun showImageLayout() {
        binding.imageContainer.visibility = View.VISIBLE
        binding.chatMessageText.visibility = View.GONE
    }

    override fun bind(
        item: MessageItem,
        position: Int,
    ) {
        with(binding.chatMessageText) {
            // The flag is OR-ed in, so existing paint flags are kept and repeated binds don't
            // stack it.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = (item.fileDetails?.fileName ?: "")

            setOnClickListener {
                onFileItemClick(item, this@FileMessageViewHolder, it)
            }

            bindFileState(item)

            // The bubble styling is applied last, after the state has chosen the layout.
            runWithPreservedPadding(context, item) { ctx, msg ->
                applyAgentBubble(ctx, msg) }
        }
    }

    /**
     * The name and click listener are not touched here, so they keep the values from the last
     * bind.
     */
    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        bindFileState(item)
        runWithPreservedPadding(binding.chatMessageText.context, item) { ctx, msg ->
            applyAgentBubble(ctx, msg)}
    }

    /**
     * Returns the time view, not the file name view, which is returned as the bubble.
     */
    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root
    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.chatMessageText
}
