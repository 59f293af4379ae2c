/*
 * Robolectric tests that drive the dashboard, category list and message list as a user would, then
 * check what the views show and what DBHelper has stored. setUp runs newProcess before each test
 * so static state from the last test doesn't leak in. Each UI step goes through the helpers open,
 * follow, dialog, click and item, which run the main looper afterwards so lists and dialogs have
 * settled before the asserts read them. Selection colours are checked on freshly bound holders,
 * because a row already on screen may still show the colour its own click gave it.
 */
package com.allezo.autopastekeyboard

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.dashboard.CategoryListActivity
import com.allezo.autopastekeyboard.dashboard.DashboardActivity
import com.allezo.autopastekeyboard.dashboard.MessageListActivity
import com.allezo.autopastekeyboard.db.DBHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Before
    fun setUp() = newProcess()

    /**
     * A getter, not a stored value: every use makes a new helper on the current test's
     * application, so it reads whatever the activities wrote.
     */
    private val db get() = DBHelper(RuntimeEnvironment.getApplication(), null)

    /**
     * Generic so the call site names the type, as in view<RecyclerView>(id), without a cast.
     */
    private fun <T : View> android.app.Activity.view(id: Int): T = findViewById(id)

    private fun messages(category: String) = db.getMessageByCategory(category).map { it.message }

    /**
     * Null when the background is not a plain colour, such as a shape drawable, so comparing with
     * white fails instead of throwing.
     */
    private fun View.color(id: Int) = (findViewById<View>(id).background as? ColorDrawable)?.color

    /**
     * Getters so each read resolves the colour against the current test's application.
     */
    private val white get() = RuntimeEnvironment.getApplication().getColor(R.color.white)
    private val selected get() = RuntimeEnvironment.getApplication().getColor(R.color.selectionColor)

    /** The colour a row gets when a recycled view is bound to this position. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.rebound(position: Int): Int? {
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder, not one on screen, so the colour comes only from onBindViewHolder reading
        // the adapter's selection state, as a recycled row would.
        val holder = adapter.createViewHolder(this, 0)
        adapter.bindViewHolder(holder, position)
        return holder.itemView.color(R.id.card_ctn)
    }

    /** Every row of the list bound again, as scrolling away and back does. */
    private fun RecyclerView.rebindAll() {
        // Marks every holder for binding again; idle then runs the layout pass so the rows on
        // screen show what binding gives them.
        adapter!!.notifyDataSetChanged()
        idle()
    }

    /** Types into the dialog's field and saves. */
    private fun Dialog.save(field: Int, text: String) {
        findViewById<EditText>(field).setText(text)
        click(R.id.btn_save)
    }

    /** The message list as a category opens it, after the dashboard has made the database. */
    private fun openMessages(category: String) = open(DashboardActivity::class.java).let { open(
        MessageListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MessageListActivity::class.java).putExtra("categoryName", category)
    ) }

    /**
     * Eight default categories in a two-column grid. Position 2 must be Love, built from
     * shape_card_3 and ic_love. createdFromResId compares the resources the drawables were
     * inflated from, not pixels.
     */
    @Test
    fun dashboardShowsTheDefaultCategoriesAsCardsAndOpensTheirMessages() {
        val dashboard = open(DashboardActivity::class.java)
        val grid = dashboard.view<RecyclerView>(R.id.rv_default_category)
        assertEquals(8, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val love = grid.item(2)
        assertEquals("Love", love.findViewById<TextView>(R.id.tv_category_name).text.toString())
        assertEquals(R.drawable.shape_card_3, shadowOf(love.background).createdFromResId)
        assertEquals(R.drawable.ic_love, shadowOf(love.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId)

        // The click only records a started intent; follow builds the activity from it, here a list
        // of 14 messages.
        love.performClick()
        val list = follow() as MessageListActivity
        assertEquals("Love", list.view<TextView>(R.id.tool_bar_title).text.toString())
        assertEquals(14, list.view<RecyclerView>(R.id.rv_message).adapter!!.itemCount)
    }

    @Test
    fun categoryListAddsSelectsAndDeletesUserCategoriesWithTheirMessages() {
        val list = open(CategoryListActivity::class.java)
        val grid = list.view<RecyclerView>(R.id.rv_category)
        // Default categories are not listed here, so with no user categories the placeholder shows
        // and the grid is hidden.
        assertTrue(list.view<View>(R.id.ctn_no_category).isShown)
        assertFalse(grid.isShown)

        // Each pass opens a new dialog, and dialog() returns the latest, so every name is saved in
        // its own dialog.
        for (name in listOf("Work", "Family")) {
            list.click(R.id.btn_add_category)
            dialog().save(R.id.et_cat_name, name)
        }
        assertFalse(dialog().isShowing)
        assertFalse(list.view<View>(R.id.ctn_no_category).isShown)
        assertEquals(2, grid.adapter!!.itemCount)
        // Work was added first and appears at position 0.
        assertEquals("Work", grid.item(0).findViewById<TextView>(R.id.tv_category_name).text.toString())

        // a tap opens the new category's (empty) messages; one is added there
        grid.item(0).performClick()
        // The new category has no messages yet; the one added here is used below to check that
        // deleting Work removes its messages.
        val work = follow() as MessageListActivity
        assertTrue(work.view<View>(R.id.ctn_no_message).isShown)
        work.click(R.id.btn_add_message)
        dialog().save(R.id.et_message, "See you at nine")

        // A long press enters selection mode with this row selected; idle lets the toolbar swap.
        grid.item(0).performLongClick()
        idle()
        assertTrue(list.view<View>(R.id.tool_selection).isShown)
        assertEquals("1", list.view<TextView>(R.id.tv_selection_count).text.toString())
        assertEquals(selected, grid.rebound(0))
        list.click(R.id.btn_select_all)
        assertEquals("2", list.view<TextView>(R.id.tv_selection_count).text.toString())
        // rows bound again show the selection as it is after taps, select all or not
        grid.item(0).performClick()
        assertEquals("1", list.view<TextView>(R.id.tv_selection_count).text.toString())
        assertEquals(white, grid.rebound(0))
        // Tapping row 1, the last one selected, takes the count to zero and brings the main
        // toolbar back.
        grid.item(1).performClick()
        assertTrue(list.view<View>(R.id.main_tool).isShown)
        // A new long press selects only row 1, so row 0 must still bind white.
        grid.item(1).performLongClick()
        assertEquals(white, grid.rebound(0))
        // Cancel leaves selection mode and resets the shown count to "0".
        list.click(R.id.btn_cancel)
        assertTrue(list.view<View>(R.id.main_tool).isShown)
        assertEquals("0", list.view<TextView>(R.id.tv_selection_count).text.toString())

        grid.item(0).performLongClick()
        list.click(R.id.btn_delete)
        val confirm = dialog()
        // Deletion first asks for confirmation in a dialog; only btn_yes deletes.
        assertEquals(list.getString(R.string.res_are_you_sure_delete_this_category),
            confirm.findViewById<TextView>(R.id.tv_message).text.toString())
        confirm.click(R.id.btn_yes)
        // Default rows have isDefault 1 and user rows 0, so this filter lists only user
        // categories.
        assertEquals(listOf("Family"), db.getCategory().filter { it.isDefault == 0 }.map { it.categoryName })
        assertEquals(emptyList<String>(), messages("Work"))
        assertEquals(1, grid.adapter!!.itemCount)

        // deleting the last one brings the placeholder back
        grid.item(0).performLongClick()
        list.click(R.id.btn_delete)
        dialog().click(R.id.btn_yes)
        assertTrue(list.view<View>(R.id.ctn_no_category).isShown)
        // Only the eight defaults remain once both user categories are gone.
        assertEquals(8, db.getCategory().size)
    }

    /**
     * Fifteen letters is accepted, so sixteen is the first length refused. Blank input, a leading
     * space, a duplicate of an existing user name and a default name all keep the dialog open with
     * an error.
     */
    @Test
    fun addCategoryKeepsItsDialogOpenWithAnErrorForBadNames() {
        val list = open(CategoryListActivity::class.java)
        list.click(R.id.btn_add_category)
        val add = dialog()
        add.save(R.id.et_cat_name, "Fifteen letters")
        assertFalse(add.isShowing)

        list.click(R.id.btn_add_category)
        val again = dialog()
        for (bad in listOf("", " Work", "Fifteen letters", "Sixteen letters!")) {
            // Cleared first so each assertNotNull proves that this save set the error; passing bad
            // as the message names the failing input.
            again.findViewById<EditText>(R.id.et_cat_name).error = null
            again.save(R.id.et_cat_name, bad)
            assertTrue(bad, again.isShowing)
            assertNotNull(bad, again.findViewById<EditText>(R.id.et_cat_name).error)
        }
        // the name of a default category is taken too
        again.save(R.id.et_cat_name, "Funny")
        assertTrue(again.isShowing)
        // Only the first, valid name was stored.
        assertEquals(listOf("Fifteen letters"), db.getCategory().filter { it.isDefault == 0 }.map { it.categoryName })
    }

    @Test
    fun messageListAddsEditsPreviewsAndDeletesMessages() {
        // Work is neither seeded nor created here; the list is opened by name, and messages are
        // stored under that name.
        val list = openMessages("Work")
        val rows = list.view<RecyclerView>(R.id.rv_message)
        assertTrue(list.view<View>(R.id.ctn_no_message).isShown)

        list.click(R.id.btn_add_message)
        val add = dialog()
        // Add and edit share one dialog; only the title tells them apart.
        assertEquals(list.getString(R.string.res_create_template), add.findViewById<TextView>(R.id.tv_title).text.toString())
        add.save(R.id.et_message, "Hello there")
        assertFalse(add.isShowing)
        assertFalse(list.view<View>(R.id.ctn_no_message).isShown)
        assertEquals(listOf("Hello there"), messages("Work"))

        // The edit button opens the dialog filled with the row's current text; idle lets it show.
        rows.item(0).findViewById<View>(R.id.btn_edit).performClick()
        idle()
        val edit = dialog()
        assertEquals(list.getString(R.string.res_edit_template), edit.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Hello there", edit.findViewById<EditText>(R.id.et_message).text.toString())
        edit.save(R.id.et_message, "Hello again")
        assertEquals(listOf("Hello again"), messages("Work"))
        // The row on screen updates after the save, without reopening the list.
        assertEquals("Hello again", rows.item(0).findViewById<TextView>(R.id.tv_message).text.toString())

        // Outside selection mode, tapping a row opens a read-only preview rather than selecting
        // it.
        rows.item(0).performClick()
        idle()
        val preview = dialog()
        assertEquals("Hello again", preview.findViewById<TextView>(R.id.tv_message).text.toString())
        preview.click(R.id.btn_close)
        assertFalse(preview.isShowing)

        list.click(R.id.btn_add_message)
        dialog().save(R.id.et_message, "Bye")
        rows.item(0).performLongClick()
        idle()
        assertEquals("1", list.view<TextView>(R.id.tv_selection_count).text.toString())
        list.click(R.id.btn_select_all)
        assertEquals("2", list.view<TextView>(R.id.tv_selection_count).text.toString())
        // rows bound again show the selection as it is after taps, select all or not
        rows.item(0).performClick()
        rows.rebindAll()
        assertEquals(white, rows.item(0).color(R.id.ctn_main))
        // Cancel, then a long press on row 0 selects only that row, so row 1 must bind white.
        list.click(R.id.btn_cancel)
        rows.item(0).performLongClick()
        rows.rebindAll()
        assertEquals(white, rows.item(1).color(R.id.ctn_main))
        // Select all and confirm removes both messages, shows the placeholder again and leaves
        // selection mode.
        list.click(R.id.btn_select_all)
        list.click(R.id.btn_delete)
        dialog().click(R.id.btn_yes)
        assertEquals(emptyList<String>(), messages("Work"))
        assertTrue(list.view<View>(R.id.ctn_no_message).isShown)
        assertTrue(list.view<View>(R.id.main_tool).isShown)
    }

    @Test
    fun addMessageKeepsItsDialogOpenWithAnErrorForEmptyOrLeadingSpace() {
        val list = openMessages("Basic")
        list.click(R.id.btn_add_message)
        val add = dialog()
        for (bad in listOf("", " Hello")) {
            add.findViewById<EditText>(R.id.et_message).error = null
            add.save(R.id.et_message, bad)
            assertTrue(bad, add.isShowing)
            assertNotNull(bad, add.findViewById<EditText>(R.id.et_message).error)
        }
        // Basic keeps its 25 seeded messages: no rejected save added one.
        assertEquals(25, messages("Basic").size)
    }

    @Test
    fun addButtonHidesWhileScrollingDownAndComesBackScrollingUp() {
        val list = openMessages("Funny")
        val rows = list.view<RecyclerView>(R.id.rv_message)
        val add = list.view<FloatingActionButton>(R.id.btn_add_message)
        // Down by 200 px hides the button and up by 100 px shows it again; idle lets the button's
        // hide and show run their course.
        rows.scrollBy(0, 200)
        idle()
        assertFalse(add.isShown)
        rows.scrollBy(0, -100)
        idle()
        assertTrue(add.isShown)
    }

    @Test
    fun databaseSeedsOnceAndDeletesByTextWithinOneCategory() {
        // No activity is opened here, yet the defaults are present, and a second read does not add
        // them again.
        assertEquals(8, db.getCategory().size)
        assertEquals(8, db.getCategory().size)
        assertTrue(db.getCategory().all { it.isDefault == 1 })
        assertEquals(12, messages("Funny").size)

        // The same text is put in Basic, and Hashtags must already hold it, since deleting there
        // returns true.
        db.insertMessage("#instamood", "Basic")
        assertTrue(db.deleteMessages("#instamood", "Hashtags"))
        assertEquals(30, messages("Hashtags").size)
        assertFalse("#instamood" in messages("Hashtags"))
        // Deleting is limited to the given category: the copy in Basic survives.
        assertTrue("#instamood" in messages("Basic"))
        // With nothing left to match in Hashtags, the delete returns false.
        assertFalse(db.deleteMessages("#instamood", "Hashtags"))
    }
}
