/*
 * Prints, rather than asserts, what the app shows in Robolectric. app follows the launcher intent
 * from screen to screen and prints each screen's visible texts, stopping when a screen starts
 * nothing. keyboard creates the input method service and prints every row of its category and
 * message lists. texts walks the view tree for both.
 */
package com.allezo.autopastekeyboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host, Robolectric; not part of the test run (see README):
 *   Launch#app       the launcher intent, then each screen it opens until one waits for the user
 *   Launch#keyboard  CopyAutoSnap as the system makes an input method, and what its input view shows
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun app() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Runs posted work, such as a screen starting the next one, before nextStartedActivity
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // Takes the started intent off the queue; null ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    @Test
    fun keyboard() {
        val keyboard = Robolectric.buildService(CopyAutoSnap::class.java).create().get()
        // The view is never laid out, so rows are built by binding fresh holders instead of
        // reading them from the RecyclerView.
        val view = keyboard.onCreateInputView()
        println("== ${keyboard.javaClass.simpleName}")
        for (id in listOf(R.id.rv_category, R.id.recycler)) {
            val list = view.findViewById<RecyclerView>(id)
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            println(if (id == R.id.rv_category) "-- categories" else "-- messages")
            for (i in 0 until adapter.itemCount) {
                // getItemViewType gives each position its own holder type.
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
                adapter.bindViewHolder(holder, i)
                texts(holder.itemView).forEach { println("   $it") }
            }
        }
    }

    /**
     * Depth first; a view that isn't VISIBLE hides its whole subtree, and only TextViews with
     * non-empty text are kept.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
