/*
 * An input method whose view shows message categories in a horizontal strip and that category's
 * stored messages in a vertical list, both read through DBHelper. Tapping a category refills the
 * shared message list in place, and tapping a message either commits it at once or, when
 * auto-paste is on, swaps the list for a panel with a dismiss button and a hold button.
 * Long-pressing the hold button starts a Timer that commits the message every `speed`
 * milliseconds, up to 100 times. The button's own label records whether a run is active. Settings
 * are read from AppLaunchPref each time the input view is built.
 */
package com.allezo.autopastekeyboard

import android.content.Context
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allezo.autopastekeyboard.adapters.CategoryAdapter
import com.allezo.autopastekeyboard.adapters.MessageAdapter
import com.allezo.autopastekeyboard.customclass.HelperResizer
import com.allezo.autopastekeyboard.dashboard.DashboardActivity
import com.allezo.autopastekeyboard.db.DBHelper
import com.allezo.autopastekeyboard.model.CategoryItem
import com.allezo.autopastekeyboard.model.MessageModel
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref

import java.util.Timer
import java.util.TimerTask

/**
 * The service is its own listener for both adapters, passing `this` to them in onCreateInputView,
 * so category and message taps arrive at onCategory and onMessageClick.
 */
class CopyAutoSnap : InputMethodService(), KeyboardView.OnKeyboardActionListener,
    CategoryAdapter.OnCategoryClickListener, MessageAdapter.OnMessageClickListener {

    private val TAG = javaClass.simpleName
    private lateinit var enterButton: ImageButton
    private lateinit var eraserButton: ImageButton
    private lateinit var addButton: ImageButton
    private lateinit var globalButton: ImageButton
    private lateinit var spaceButton: ImageButton
    private val categoryList = arrayListOf<CategoryItem>()
    private val categoryMessageList = arrayListOf<MessageModel>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonsLayout: LinearLayout
    private lateinit var categoryLayout: RelativeLayout
    /**
     * Gates playClickSound; loaded from AppLaunchPref in loadData.
     */
    var keySound = false
    private lateinit var topCategoryView: RelativeLayout
    private lateinit var context: Context
    private lateinit var constrainlayout: ConstraintLayout
    private lateinit var dBHelper: DBHelper
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var rvCategory: RecyclerView
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var dismiss: AppCompatButton
    private lateinit var message: TextView
    private lateinit var buttonPateHold: AppCompatButton
    /**
     * Counts pastes in the current run; the timer thread increments it, and it is reset to 0 when
     * a run starts and when it reaches 100.
     */
    var pasteCount = 0
    /**
     * Period in milliseconds between pastes, passed to Timer.schedule; loadData replaces the
     * default of 100 with the stored value.
     */
    var speed: Long = 100
    /**
     * Created on the background thread in startAutoPaste and cancelled by a stop tap, by reaching
     * the limit, by a new run or by onDestroy.
     */
    var timer: Timer? = null
    /**
     * Chooses which branch onMessageClick takes.
     */
    var autoPasteCheck = false


    override fun onPress(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onRelease(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onKey(p0: Int, p1: IntArray?) {
        TODO("Not yet implemented")
    }

    override fun onText(p0: CharSequence?) {
        TODO("Not yet implemented")
    }

    override fun swipeLeft() {
        TODO("Not yet implemented")
    }

    override fun swipeRight() {
        TODO("Not yet implemented")
    }

    override fun swipeDown() {
        TODO("Not yet implemented")
    }

    override fun swipeUp() {
        TODO("Not yet implemented")
    }

    /**
     * Builds the keyboard: preferences are loaded first, then the categories, then the opening
     * message list for the category named "Funny". After that the views are bound, the adapters
     * are attached and the bottom-row keys are wired to the current input connection.
     */
    override fun onCreateInputView(): View {

        val view = layoutInflater.inflate(R.layout.layout_keyboard, null)
        context = this

        // Called before loadData, which reads its values from AppLaunchPref.
        AppLaunchPref.init(context)
        val helper = DBHelper(context, null)
        loadData()
        // The lists outlive the view, so they are emptied before a new view fills them again.
        categoryList.clear()
        categoryMessageList.clear()
        categoryList.addAll(helper.getCategory())
        categoryMessageList.addAll(helper.getMessageByCategory("Funny"))

        constrainlayout = view.findViewById(R.id.keyboard_layout)
        buttonsLayout = view.findViewById(R.id.buttons_layout)
        categoryLayout = view.findViewById(R.id.ctn_category)

        recyclerView = view.findViewById(R.id.recycler)
        rvCategory = view.findViewById(R.id.rv_category)

        globalButton = view.findViewById(R.id.btn_global)
        addButton = view.findViewById(R.id.btn_add)
        spaceButton = view.findViewById(R.id.btn_space)
        eraserButton = view.findViewById(R.id.btn_erase)
        enterButton = view.findViewById(R.id.btn_enter)

        topCategoryView = view.findViewById(R.id.ctn_top_category)

        dismiss = view.findViewById(R.id.dismiss)
        message = view.findViewById(R.id.tv_message)
        buttonPateHold = view.findViewById(R.id.btn_pate_hold)

        // The adapter gets the same list instance that onCategory later clears and refills.
        messageAdapter = MessageAdapter(context, categoryMessageList, "isFromKeyboard", this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = messageAdapter

        categoryAdapter = CategoryAdapter(context, categoryList, this, "isFromKeyboard")
        rvCategory.setHasFixedSize(true)
        rvCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvCategory.adapter = categoryAdapter

        globalButton.setOnClickListener {
            try {
                // getSystemService can return null, so the picker is shown only when a manager is
                // returned; the click sound plays even if showing it fails.
                val imm = this@CopyAutoSnap.getSystemService(INPUT_METHOD_SERVICE)
                if (imm != null) {
                    (imm as InputMethodManager).showInputMethodPicker()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            playClickSound()
        }
        addButton.setOnClickListener {
            // A service has no activity task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            startActivity(Intent(this, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        spaceButton.setOnClickListener {
            currentInputConnection.commitText(" ", 1)
            playClickSound()
        }
        eraserButton.setOnClickListener {
            val ic = currentInputConnection

            // With no selection one character before the cursor is deleted (cursor after "abc"
            // leaves "ab"); with a selection, committing an empty string replaces the selected
            // text.
            if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                ic.deleteSurroundingText(1, 0)
            } else {
                ic.commitText("", 1)
            }
            playClickSound()
        }
        eraserButton.setOnLongClickListener {
            val ic = currentInputConnection

            if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                // The length of the whole field is used as the count, so everything before the
                // cursor goes and text after it stays. An editor that gives no text loses nothing.
                val selectedText = ic.getExtractedText(ExtractedTextRequest(), 0)?.text ?: ""
                ic.deleteSurroundingText(selectedText.length, 0)
            } else {
                ic.commitText("", 1)
            }
            // Returning true consumes the long press, so the single-erase click listener does not
            // also run; no click sound plays here.
            true
        }
        enterButton.setOnClickListener {
            // The newline is inserted as text rather than sent as a key event.
            currentInputConnection.commitText("\n", 1)
            playClickSound()
        }

        return view
    }

    /**
     * Runs on each creation of the input view, so changed settings take effect when the view is
     * rebuilt.
     */
    private fun loadData() {
        keySound = AppLaunchPref.getCheckSound()
        autoPasteCheck = AppLaunchPref.getAutoPaste()
        speed = AppLaunchPref.getSpeed()
    }

    private fun setSize() {

        HelperResizer.getheightandwidth(this)


        HelperResizer.setSize(buttonsLayout, 1080, 130)
        HelperResizer.setSize(categoryLayout, 1080, 130)

        HelperResizer.setSize(constrainlayout, 1080, 773)
        HelperResizer.setSize(recyclerView, 1080, 640)

        HelperResizer.setSize(globalButton, 100, 100)
        HelperResizer.setSize(addButton, 100, 100)
        HelperResizer.setSize(spaceButton, 452, 100)
        HelperResizer.setSize(eraserButton, 100, 100)
        HelperResizer.setSize(enterButton, 100, 100)
    }

    /**
     * Plays the standard key-press effect at full relative volume, only when keySound is set.
     */
    private fun playClickSound() {
        if (keySound) {
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 1f)
        }
    }


    /**
     * The list is refilled in place and then handed to the adapter, so the adapter keeps working
     * on the same instance; scrolling then starts the new category at its first message.
     */
    override fun onCategory(categoryItem: CategoryItem) {
        dBHelper = DBHelper(this, null)
        categoryMessageList.clear()
        categoryMessageList.addAll(dBHelper.getMessageByCategory(categoryItem.categoryName))
        messageAdapter.setData(categoryMessageList)
        scrollRvTop()
    }

    private fun scrollRvTop() {

        // Posted so the scroll runs after the RecyclerView has processed the new data.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * With auto-paste off, the message is committed at once and the normal layout is restored.
     * With auto-paste on, the panel is shown and its buttons are wired to this message.
     */
    override fun onMessageClick(messageModel: MessageModel) {
        if (autoPasteCheck) {
            topCategoryView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            buttonsLayout.visibility = View.GONE

            dismiss.visibility = View.VISIBLE
            message.visibility = View.VISIBLE
            buttonPateHold.visibility = View.VISIBLE
            message.text = messageModel.message

            // These listeners are set again on each message tap, replacing the old ones, so they
            // always act on the latest message.
            dismiss.setOnClickListener {
                topCategoryView.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                buttonsLayout.visibility = View.VISIBLE

                dismiss.visibility = View.GONE
                message.visibility = View.GONE
                buttonPateHold.visibility = View.GONE
                message.text = ""

            }

            buttonPateHold.setOnClickListener {
                // The label acts as the run state: only when it reads the stop text does a tap
                // reset it, cancel the timer and paste the message once more. A tap while it reads
                // the hold text does nothing. If the timer is null, the exception is caught and
                // logged and the paste still happens.
                if (buttonPateHold.text.toString() == resources.getString(R.string.res_stop_auto_paste)) {
                    Log.i(TAG, "AutoPate Stop: ")
                    try {
                        buttonPateHold.text = resources.getString(R.string.res_hold_and_auto_paste)
                        timer!!.cancel()
                    } catch (error: Exception) {
                        Log.i(TAG, "AnError: " + error.message)
                    }
                    currentInputConnection.commitText(messageModel.message, 1)
                    playClickSound()
                }
            }

            buttonPateHold.setOnLongClickListener {
                // The label is switched to the stop text first, which is what lets the next tap
                // stop this run.
                buttonPateHold.text = resources.getString(R.string.res_stop_auto_paste)
                startAutoPaste(messageModel.message)
                true
            }
        } else {
            // Auto-paste is off, so the panel is hidden in case it was left open and the message
            // is pasted directly.
            topCategoryView.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            buttonsLayout.visibility = View.VISIBLE

            dismiss.visibility = View.GONE
            message.visibility = View.GONE
            buttonPateHold.visibility = View.GONE
            currentInputConnection.commitText(messageModel.message, 1)
        }

        // The click sound plays in both branches.
        playClickSound()
    }

    // Repeatedly pastes the message at the configured speed, up to 100 times or until stopped
    private fun startAutoPaste(message: String) {
        // A run still going is stopped first, and every run counts from 0.
        timer?.cancel()
        pasteCount = 0
        val thread: Thread = object : Thread() {
            override fun run() {
                // Gives this plain thread a Looper. The pasting itself runs on the Timer's own
                // thread, not on this one.
                Looper.prepare()

                timer = Timer()

                // The delay is 0, so the first paste happens at once. Ticks with pasteCount 0 to
                // 99 each paste, giving 100 pastes, and the next tick cancels; at speed 100 that
                // is about ten seconds.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // At 100 the run ends and the button reads hold again.
                        if (pasteCount < 100) {
                            currentInputConnection.commitText(message, 1)
                            pasteCount++
                        } else {
                            timer!!.cancel()
                            pasteCount = 0
                            // The label is a view, so the change is posted to the main looper
                            // rather than made on the timer thread.
                            Handler(Looper.getMainLooper()).post {
                                buttonPateHold.text = resources.getString(R.string.res_hold_and_auto_paste)
                            }
                        }
                    }
                }, 0, speed)

            }
        }
        thread.start()
    }

    override fun onDestroy() {
        // A run must not outlive the keyboard that pastes it.
        timer?.cancel()
        super.onDestroy()
    }

}
