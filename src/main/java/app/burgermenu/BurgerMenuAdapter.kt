package app.burgermenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuViewType
import app.settings.TextProvider
import gr.fenvomex.vodafone.BuildConfig
import gr.fenvomex.vodafone.R
import ui.binding.BurgerMenuItemBinding
import ui.binding.RowBurgerMenuLanguageBinding
import ui.binding.VersionRowBinding
import com.obredor.utils.language.Language
import app.theme.CardTheme

/**
 * Adapter over a fixed list of items. Each item's viewType picks its row layout, and the language
 * code passed in decides which language shows the check mark.
 */
class BurgerMenuAdapter (
    private val items: List<BurgerMenuItem>,
    private val onItemClicked: (View, BurgerMenuItem) -> Unit,
    private val onLanguageClicked: (LanguageEvent) -> Unit,
    private val textConstantsManagerCU: TextProvider,
    private val language: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any viewType other than LANGUAGE or VERSION gets the plain item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BurgerMenuViewType.LANGUAGE.value -> {
                LanguageViewHolder(RowBurgerMenuLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            BurgerMenuViewType.VERSION.value -> {
                VersionViewHolder(VersionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                ItemViewHolder(BurgerMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder type, not the item, decides how a row binds. VERSION rows ignore their item.
        when (holder) {
            is ItemViewHolder -> holder.bind(items[position])
            is LanguageViewHolder -> holder.bind(items[position])
            is VersionViewHolder -> holder.bind()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value returned here is the one matched in onCreateViewHolder, so the two must agree.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    inner class ItemViewHolder(private val binding: BurgerMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BurgerMenuItem) {
                ViewCompat.setTooltipText(itemView, item.title)
                binding.categoryTextView.text = item.title
                // These two section ids always get a fixed icon and the light card, whatever their
                // theme.
                if (item.sectionId == "bundle-checker") {
                    binding.iconImageView.setImageResource(R.mipmap.ic_burger_balance)
                    binding.iconImageView.visibility = View.VISIBLE
                    binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_white_50)
                    )
                    binding.categoryTextView.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.colorBlack)
                    )
                } else if (item.sectionId == "genesys-chat") {
                    binding.iconImageView.setImageResource(R.drawable.tobi_menu)
                    binding.iconImageView.visibility = View.VISIBLE
                    binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_white_50)
                    )
                    binding.categoryTextView.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.colorBlack)
                    )
                } else {
                    // Only DarkCardTheme gets the dark card. Every other theme uses the light
                    // styling.
                    if (item.theme == CardTheme.DarkCardTheme) {
                        binding.iconImageView.setImageResource(R.drawable.ic_menu_30_lightblue)

                        binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorBlack
                            )
                        )
                        binding.categoryTextView.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorWhite
                            )
                        )
                    } else {
                        binding.iconImageView.setImageResource(R.drawable.ic_menu_30_blue)
                        binding.cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_white_50
                            )
                        )
                        binding.categoryTextView.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorBlack
                            )
                        )
                    }
                    // For ordinary items the icon shows only when the item has children.
                    binding.iconImageView.visibility = if (item.children.isEmpty()) View.GONE else View.VISIBLE
                }

                // The listener is set again on every bind, so a recycled view reports the item it
                // currently holds.
                binding.cardView.setOnSafeClick {
                    onItemClicked(it, item)
                }
        }
    }

    inner class LanguageViewHolder(private val binding: RowBurgerMenuLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BurgerMenuItem) {
            ViewCompat.setTooltipText(itemView, item.title)
            binding.categoryTextView.text = item.title
            // A missing translation shows as empty text.
            binding.languageExpandLayout.greekLanguageTextView.text =
                textConstantsManagerCU.translate("app_language_greek") ?: ""
            binding.languageExpandLayout.englishLanguageTextView.text =
                textConstantsManagerCU.translate("app_language_english") ?: ""

            // Rotation and visibility come from the model on every bind. A recycled view could
            // still hold the state of an earlier row or animation.
            val rotationAngle = if (item.isItemExpanded) 180f else 0f
            binding.arrowImageView.rotation = rotationAngle
            binding.languageExpandLayout.expandLayout.visibility = if (item.isItemExpanded) View.VISIBLE else View.GONE
            // Any code other than the Greek one marks English as selected.
            if(language==Language.GREEK.code){
                binding.languageExpandLayout.greekCheckImageView.visibility = View.VISIBLE
                binding.languageExpandLayout.englishCheckImageView.visibility = View.GONE
            }else{
                binding.languageExpandLayout.greekCheckImageView.visibility = View.GONE
                binding.languageExpandLayout.englishCheckImageView.visibility = View.VISIBLE
            }

            binding.languageExpandLayout.englishClickView.setOnSafeClick {
                // bindingAdapterPosition is read at click time, not at bind, so it matches the
                // row's current position.
                notifyItemChanged(bindingAdapterPosition)
                onLanguageClicked(LanguageEvent.English)
            }
            binding.languageExpandLayout.greekClickView.setOnSafeClick {
                notifyItemChanged(bindingAdapterPosition)
                onLanguageClicked(LanguageEvent.Greek)
            }

            binding.cardView.setOnSafeClick {
                // The expanded flag lives on the item itself, so it survives recycling and later
                // rebinds.
                item.isItemExpanded = !item.isItemExpanded

                // Visibility and the 200 ms arrow turn change here at once. The rebind from
                // notifyItemChanged then applies the same end state from isItemExpanded.
                if(item.isItemExpanded){
                    binding.languageExpandLayout.expandLayout.visibility = View.VISIBLE
                    binding.arrowImageView.animate().setDuration(200).rotation(180f)
                }
                else {
                    binding.languageExpandLayout.expandLayout.visibility = View.GONE
                    binding.arrowImageView.animate().setDuration(200).rotation(0f)
                }

                notifyItemChanged(bindingAdapterPosition)
                // The host gets the position so it can scroll the expanded row into view.
                onLanguageClicked(LanguageEvent.Expand(bindingAdapterPosition))
            }
        }
    }

    inner class VersionViewHolder(private val binding: VersionRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Shows the build's version name. No item data is used.
            binding.version.text = BuildConfig.VERSION_NAME
        }
    }

}
