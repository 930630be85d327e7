package liquidtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.squareup.picasso.Picasso
import liquid.LiquidTutorialItem
import liquid.LiquidTutorialResources
import liquid.TutorialItemType
import ui.binding.LiquidTutorialBinding
import ui.binding.LiquidTutorialPageBinding

/**
 * The Liquid tutorial: one page per item (title, text and an image or a video), swiped through
 * with the dots below; the cross closes it. Without items it shows its error card.
 */
class LiquidTutorialDialog : DialogFragment() {

    private var binding: LiquidTutorialBinding? = null
    private val players = mutableListOf<ExoPlayer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LiquidTutorialBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.exitImageView.setOnSafeClick { dismissAllowingStateLoss() }
        b.shimmerLayout.root.visibility = View.GONE
        val items = arguments?.getParcelable<LiquidTutorialResources>(ARG_TUTORIAL)?.items.orEmpty()
        b.errorLayout.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        b.contentLayout.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        b.liquidTutorialViewPager.adapter = PagesAdapter(items)
        b.liquidTutorialDotsIndicator.setViewPager2(b.liquidTutorialViewPager)
    }

    override fun onDestroyView() {
        players.forEach { it.release() }
        players.clear()
        binding = null
        super.onDestroyView()
    }

    private inner class PagesAdapter(private val items: List<LiquidTutorialItem>) :
        RecyclerView.Adapter<PagesAdapter.Page>() {

        inner class Page(val b: LiquidTutorialPageBinding) : RecyclerView.ViewHolder(b.root)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(LiquidTutorialPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Page, position: Int) {
            val item = items[position]
            holder.b.pageTitle.text = item.title
            holder.b.pageDescription.text = item.description
            val isVideo = item.type == TutorialItemType.VIDEO
            holder.b.pageVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.b.pageImage.visibility = if (isVideo) View.GONE else View.VISIBLE
            (holder.b.pageVideo.player as? ExoPlayer)?.let {
                players -= it
                it.release()
            }
            holder.b.pageVideo.player = null
            if (isVideo) {
                holder.b.pageVideo.player = ExoPlayer.Builder(holder.itemView.context).build().also {
                    players += it
                    it.setMediaItem(MediaItem.fromUri(item.url))
                    it.prepare()
                }
            } else if (item.url.isNotEmpty()) {
                Picasso.get().load(item.url).into(holder.b.pageImage)
            }
        }
    }

    companion object {
        private const val ARG_TUTORIAL = "ARG_TUTORIAL"

        fun newInstance(tutorial: LiquidTutorialResources? = null) = LiquidTutorialDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_TUTORIAL, tutorial) }
        }
    }
}
