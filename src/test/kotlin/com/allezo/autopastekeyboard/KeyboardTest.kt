/*
 * Robolectric tests of KeyboardSettingActivity, which saves its switches and paste speed through
 * AppLaunchPref, and of CopyAutoSnap, the input method service, driven through its input view.
 * startKeyboard must run before press, list or typed: it sets keyboard and view and binds the
 * service to a real EditText, so committed text can be read back from the field. Key sounds and
 * input-method picker requests are counted by swapping in the audio service and the input method
 * manager's binder. Auto-paste keeps pasting while the test thread only sleeps, so those tests
 * poll pasteCount with waitFor rather than idling the looper.
 */
package com.allezo.autopastekeyboard

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.dashboard.DashboardActivity
import com.allezo.autopastekeyboard.dashboard.KeyboardSettingActivity
import com.allezo.autopastekeyboard.db.DBHelper
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by startKeyboard; view is replaced when a test makes the input view again.
     */
    private lateinit var keyboard: CopyAutoSnap
    private lateinit var view: View
    /**
     * Lazy, and JUnit makes a new test instance for each test, so every test types into a fresh
     * field.
     */
    private val editor by lazy { EditText(app) }

    @Before
    fun setUp() {
        newProcess()
        AppLaunchPref.init(app)
    }

    /** The keyboard as the system runs it: created, its input view made and laid out, input started on the editor. */
    private fun startKeyboard() {
        // buildService(...).create() runs the service's onCreate, as the system would before
        // asking for a view.
        keyboard = Robolectric.buildService(CopyAutoSnap::class.java).create().get()
        // The input view is not attached to a window, so it is measured and laid out by hand to
        // give its lists rows that item can find.
        view = keyboard.onCreateInputView()
        layOut()
        // onCreateInputConnection fills info; startInput then makes that connection the service's
        // current one, so commits land in editor.
        val info = EditorInfo()
        (keyboard.onCreateInputMethodInterface() as InputMethod).startInput(editor.onCreateInputConnection(info), info)
    }

    private fun layOut() {
        // Exactly 1080 px wide and unbounded in height, so the view takes its natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    private fun list(id: Int) = view.findViewById<RecyclerView>(id)

    /**
     * Calls performClick directly, so no touch events or key sounds from the view system are
     * involved.
     */
    private fun press(id: Int) = view.findViewById<View>(id).performClick()

    private fun typed() = editor.text.toString()

    /** The input view is not in a window here, so isShown is always false: its own visibility tells. */
    private val View.shown get() = visibility == View.VISIBLE

    /** Counts the key sounds the keyboard plays. */
    private fun recordClicks(): IntArray {
        // A one-slot array acts as a counter the override can change and the test can read after
        // each action.
        val played = IntArray(1)
        // getSystemService now returns this subclass, which counts only standard keypress effects
        // and plays nothing.
        shadowOf(app).setSystemService(Context.AUDIO_SERVICE, object : AudioManager(app) {
            override fun playSoundEffect(effectType: Int, volume: Float) {
                if (effectType == FX_KEYPRESS_STANDARD) played[0]++
            }
        })
        return played
    }

    /** Counts the input-method picker requests that reach the system's input method manager. */
    private fun recordPickerRequests(): IntArray {
        val asked = IntArray(1)
        // The interface is hidden from the public SDK, so it is loaded by name and implemented
        // with a dynamic proxy.
        val service = Class.forName("com.android.internal.view.IInputMethodManager")
        // Boolean methods get false and all others null; returning null for a primitive would
        // throw when the caller unboxes it.
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, _ ->
            if (method.name == "showInputMethodPickerFromClient") asked[0]++
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        // The proxy goes into the invoker class's static sServiceCache field, so calls made
        // through that invoker reach the proxy.
        Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker").getDeclaredField("sServiceCache")
            .apply { isAccessible = true }.set(null, proxy)
        return asked
    }

    @Test
    fun settingsSaveTheSwitchesAndSpeedAndRestoreThemOnReopen() {
        val settings = open(KeyboardSettingActivity::class.java)
        val speed = settings.findViewById<SeekBar>(R.id.seekbar_speed)
        // The speed bar stays hidden until auto-paste is switched on.
        assertFalse(speed.isShown)
        settings.click(R.id.sw_sound)
        settings.click(R.id.sw_auto_pate)
        assertTrue(AppLaunchPref.getCheckSound())
        assertTrue(AppLaunchPref.getAutoPaste())
        assertTrue(speed.isShown)

        // dragged from the middle to each end: 0..4 give 3000, 2000, 1000, 100, 10 ms
        val saved = mutableListOf<Long>()
        // Each key press saves at once. Three left keys save 1000, 2000 and 3000, which by the
        // mapping above means positions 2, 1 and 0, so the bar starts at 3. Four right keys then
        // step it through 1 to 4.
        repeat(3) { speed.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)); saved += AppLaunchPref.getSpeed() }
        repeat(4) { speed.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); saved += AppLaunchPref.getSpeed() }
        assertEquals(listOf(1000L, 2000L, 3000L, 2000L, 1000L, 100L, 10L), saved)

        // A fresh activity reads the saved prefs back into both switches and the bar's visibility.
        val reopened = open(KeyboardSettingActivity::class.java)
        assertTrue(reopened.findViewById<SwitchCompat>(R.id.sw_sound).isChecked)
        assertTrue(reopened.findViewById<SwitchCompat>(R.id.sw_auto_pate).isChecked)
        assertTrue(reopened.findViewById<SeekBar>(R.id.seekbar_speed).isShown)
        reopened.click(R.id.sw_auto_pate)
        assertFalse(AppLaunchPref.getAutoPaste())
        assertFalse(reopened.findViewById<SeekBar>(R.id.seekbar_speed).isShown)

        reopened.click(R.id.btn_allow)
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", started()!!.action)
        // Installed before the click, so the single request counted comes from btn_setup.
        val picker = recordPickerRequests()
        reopened.click(R.id.btn_setup)
        assertEquals(1, picker[0])
    }

    @Test
    fun keyboardShowsEveryCategoryAndCommitsMessagesAndKeys() {
        open(DashboardActivity::class.java)
        // The dashboard seeds the defaults; one user category is added, so the strip shows 8 + 1 =
        // 9.
        DBHelper(app, null).insert("Work", 0)
        AppLaunchPref.setCheckSound(true)
        val clicks = recordClicks()
        startKeyboard()
        // the system makes the input view again, e.g. after a configuration change
        view = keyboard.onCreateInputView()
        layOut()
        val strip = list(R.id.rv_category)
        val messages = list(R.id.recycler)
        assertEquals(9, strip.adapter!!.itemCount)
        // Twelve is as many messages as DataTest counts for Funny.
        assertEquals(12, messages.adapter!!.itemCount)

        strip.item(2).performClick()
        // Laid out again so the rows bound to the new category's 14 messages exist for item.
        layOut()
        assertEquals(14, messages.adapter!!.itemCount)
        assertTrue(strip.item(2).findViewById<View>(R.id.view_indicator).shown)
        assertFalse(strip.item(0).findViewById<View>(R.id.view_indicator).shown)

        messages.item(0).performClick()
        press(R.id.btn_space)
        press(R.id.btn_enter)
        // With auto-paste off, a tap commits the message at once; space and enter then add " " and
        // "\n".
        assertEquals("I Love You ♥ \n", typed())
        press(R.id.btn_erase)
        assertEquals("I Love You ♥ ", typed())
        // "I Love " is 7 characters, so a long press with the cursor at 7 erases everything before
        // it and leaves "You ♥ ".
        editor.setSelection(7)
        view.findViewById<View>(R.id.btn_erase).performLongClick()
        assertEquals("You ♥ ", typed())

        val picker = recordPickerRequests()
        press(R.id.btn_global)
        assertEquals(1, picker[0])
        // Five of the actions so far played the keypress sound.
        assertEquals(5, clicks[0])

        press(R.id.btn_add)
        val dashboard = started()!!
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        // The dashboard is started from the service, outside any activity task, hence
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(dashboard.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun eraseRemovesTheSelectionElseOneCharacterBeforeTheCursor() {
        startKeyboard()
        editor.setText("Hello")
        editor.setSelection(5)
        // No selection: one character before the cursor goes, "Hello" becoming "Hell". With 1..3
        // selected, "el" goes and "Hl" is left.
        press(R.id.btn_erase)
        assertEquals("Hell", typed())
        editor.setSelection(1, 3)
        press(R.id.btn_erase)
        assertEquals("Hl", typed())

        // an editor that gives no extracted text: a long press erases nothing
        val other = BaseInputConnection(View(app), true)
        other.commitText("Hi", 1)
        (keyboard.onCreateInputMethodInterface() as InputMethod).startInput(other, EditorInfo())
        view.findViewById<View>(R.id.btn_erase).performLongClick()
        assertEquals("Hi", other.editable.toString())
    }

    @Test
    fun autoPasteShowsTheMessageAndPastesWhileHeldUntilStopped() {
        AppLaunchPref.setAutoPate(true)
        AppLaunchPref.setSpeed(100)
        startKeyboard()
        val hold = view.findViewById<Button>(R.id.btn_pate_hold)
        // With auto-paste on, tapping a message types nothing; the list is swapped for the message
        // and the hold button.
        list(R.id.recycler).item(2).performClick()
        assertEquals("", typed())
        assertFalse(list(R.id.recycler).shown)
        assertTrue(hold.shown)
        assertTrue(view.findViewById<View>(R.id.tv_message).shown)

        hold.performLongClick()
        assertEquals(app.getString(R.string.res_stop_auto_paste), hold.text.toString())
        waitFor { keyboard.pasteCount >= 3 }
        hold.performClick()
        assertEquals(app.getString(R.string.res_hold_and_auto_paste), hold.text.toString())
        // The pause lets any paste already under way land before the copies are counted.
        Thread.sleep(400)
        val pasted = typed().split("fun for the whole family.").size - 1
        // The text holds one more copy than pasteCount reads after the stop.
        assertEquals(keyboard.pasteCount + 1, pasted)

        // held again, and again while running: the first run makes way, and stop ends it all
        hold.performLongClick()
        waitFor { keyboard.pasteCount in 2..3 }
        hold.performLongClick()
        waitFor { keyboard.pasteCount in 2..3 }
        hold.performClick()
        Thread.sleep(400)
        val stopped = typed()
        Thread.sleep(400)
        assertEquals(stopped, typed())

        // Dismiss brings the message list back and hides the hold button.
        view.findViewById<View>(R.id.dismiss).performClick()
        assertTrue(list(R.id.recycler).shown)
        assertFalse(hold.shown)
    }

    @Test
    fun autoPasteStopsByItselfAfterAHundredPastes() {
        AppLaunchPref.setAutoPate(true)
        AppLaunchPref.setSpeed(10)
        startKeyboard()
        list(R.id.recycler).item(2).performClick()
        view.findViewById<View>(R.id.btn_pate_hold).performLongClick()
        // At 10 ms a run reaches 100 pastes, ends by itself and pasteCount goes back to 0; exactly
        // 100 copies are typed.
        waitFor { keyboard.pasteCount >= 50 }
        waitFor { keyboard.pasteCount == 0 }
        Thread.sleep(200)
        assertEquals(100, typed().split("fun for the whole family.").size - 1)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 2 ms and throws IllegalStateException "timed out" after 20 seconds.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(2)
        }
    }
}
