/*
 * Builds a burger menu model from a nullable network result, ending with a version row. Top-level
 * entries and each entry's children are first sorted in place by ordering, then mapped recursively
 * into menu items. The deletion entry is dropped at every level when isNotCredentialsLoggedIn is
 * true.
 */
package rp

import app.menu.BurgerMenu
import app.menu.BurgerMenuResult
import app.theme.CardTheme
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuModel
import app.menu2.BurgerMenuViewType

object MenuMapper {

    private val liquidMenuNames = listOf("liquid", "liquid-onboarding")
    fun buildMenu(networkModel: BurgerMenuResult?, isNotCredentialsLoggedIn: Boolean): BurgerMenuModel {
        return mutableListOf<BurgerMenuItem>().apply {
            (networkModel?.burgerMenuList as? MutableList<BurgerMenu?>)?.run {
                // compareValues puts null orderings, and null entries, before all others, so
                // orderings 3, null, 1 sort to null, 1, 3.
                if (size > 1) sortWith(TopLevelOrderComparator())
            }

            networkModel?.burgerMenuList?.forEach {
                (it?.children as? MutableList<BurgerMenu?>)?.run {
                    if (size > 1) {
                        sortWith(SubItemOrderComparator())
                    }
                }
            }

            // A null result or null list adds nothing here, so the model then holds only the
            // version row.
            addAll(networkModel?.burgerMenuList.toMenuItems(isNotCredentialsLoggedIn))
            // The version row is always added last, after every mapped item.
            add(BurgerMenuItem(viewType = BurgerMenuViewType.VERSION))
        }.run(::BurgerMenuModel)
    }

    private fun BurgerMenu?.toMenuItem(isNotCredentialsLoggedIn: Boolean): BurgerMenuItem {
        return BurgerMenuItem(
            title = this?.title.orEmpty(),
            sectionId = this?.sectionID.orEmpty(),
            redirectUrl = this?.redirectURL.orEmpty(),
            children = this?.children.toMenuItems(isNotCredentialsLoggedIn),
            viewType = if (this?.sectionID == "language") BurgerMenuViewType.LANGUAGE else BurgerMenuViewType.ITEM,
            theme = if (liquidMenuNames.contains(this?.sectionID)) CardTheme.DarkCardTheme else CardTheme.LightCardTheme
        )
    }

    private fun List<BurgerMenu?>?.toMenuItems(isNotCredentialsLoggedIn: Boolean): List<BurgerMenuItem> {
        return mutableListOf<BurgerMenuItem>().apply {
            this@toMenuItems?.forEach {
                // The deletion entry is hidden when not logged in with credentials
                if (it?.sectionID == "deletion" && isNotCredentialsLoggedIn) {
                    return@forEach
                }
                // The flag is passed down, so the deletion filter also applies to children.
                add(it.toMenuItem(isNotCredentialsLoggedIn))
            }
        }
    }

    /**
     * Both comparators compare ordering the same way; only their use differs, top level versus
     * children.
     */
    class TopLevelOrderComparator : Comparator<BurgerMenu?> {
        override fun compare(o1: BurgerMenu?, o2: BurgerMenu?): Int {
            val ordering1 = o1?.ordering
            val ordering2 = o2?.ordering
            return compareValues(ordering1, ordering2)
        }
    }

    class SubItemOrderComparator : Comparator<BurgerMenu?> {
        override fun compare(o1: BurgerMenu?, o2: BurgerMenu?): Int {
            val ordering1 = o1?.ordering
            val ordering2 = o2?.ordering
            return compareValues(ordering1, ordering2)
        }
    }
}
