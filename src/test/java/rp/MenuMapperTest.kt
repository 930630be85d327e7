/*
 * Parses a backend menu answer with Gson and checks what MenuMapper.buildMenu makes of it. Items
 * and their children are sorted by Ordering, a version item with an empty sectionId is appended
 * last, and some sections get their own view type or theme. The deletion child is dropped when the
 * flag says the login did not use credentials.
 */
package rp

import app.menu.BurgerMenu
import app.menu.BurgerMenuResult
import app.menu2.BurgerMenuViewType
import app.theme.CardTheme
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The menu the app shows from the backend's menu answer: ordered, deletion only for credential logins, version last. */
class MenuMapperTest {

    /**
     * Items and children are given out of order, so the sorting shows at both levels.
     */
    private val answer = """{"Success":true,"BurgerMenu":[
        {"Title":"Liquid","SectionID":"liquid","Ordering":3},
        {"Title":"Account","SectionID":"account","Ordering":1,"Children":[
            {"Title":"Delete account","SectionID":"deletion","Ordering":2},
            {"Title":"Language","SectionID":"language","Ordering":1}]}]}"""

    private fun menu(isNotCredentialsLoggedIn: Boolean) =
        MenuMapper.buildMenu(Gson().fromJson(answer, BurgerMenuResult::class.java), isNotCredentialsLoggedIn).items

    @Test
    fun itemsFollowTheirOrderingAndVersionComesLast() {
        val items = menu(isNotCredentialsLoggedIn = false)
        // Account (1) comes before liquid (3). The trailing "" is the appended version item.
        assertEquals(listOf("account", "liquid", ""), items.map { it.sectionId })
        assertEquals(listOf("language", "deletion"), items[0].children.map { it.sectionId })
        // The language child gets its own view type.
        assertEquals(BurgerMenuViewType.LANGUAGE, items[0].children[0].viewType)
        // The liquid section gets the dark card theme.
        assertEquals(CardTheme.DarkCardTheme, items[1].theme)
        assertEquals(BurgerMenuViewType.VERSION, items.last().viewType)
    }

    @Test
    fun accountDeletionIsHiddenWithoutCredentialLogin() {
        // With the flag set, only the deletion child is removed and language stays.
        assertEquals(listOf("language"), menu(isNotCredentialsLoggedIn = true)[0].children.map { it.sectionId })
    }
}
