/*
 * Lists the messages stored for one category in a RecyclerView and lets the user add, edit,
 * preview and delete them, with DBHelper as the store. onCreate inflates the layout and calls
 * init, which prepares the database helper, updates a saved counter used for ads, reads the
 * category from the intent, wires the buttons and fills the list, in that order. The activity acts
 * as the adapter's listener for message clicks, edit clicks and selection counts. Each change is
 * written to the database first; updateMessageList then reloads listOfMessages from it and
 * rebuilds the list view.
 */
package com.allezo.autopastekeyboard.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.adapters.MessageAdapter
import com.allezo.autopastekeyboard.databinding.ActivityMessageListBinding
import com.allezo.autopastekeyboard.databinding.DialogAddEditMessageBinding
import com.allezo.autopastekeyboard.databinding.DialogDeleteMessageBinding
import com.allezo.autopastekeyboard.databinding.DialogMessagePreviewBinding
import com.allezo.autopastekeyboard.db.DBHelper
import com.allezo.autopastekeyboard.model.MessageModel
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils
import android.widget.Toast

class MessageListActivity : BaseActivity(), MessageAdapter.OnMessageEditClick, MessageAdapter.OnSelectionCount,
    MessageAdapter.OnMessageClickListener {

    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityMessageListBinding
    /**
     * Filled from the intent extra and used as the category argument in every query, insert,
     * update and delete below.
     */
    private var categoryName = ""
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var dbHelper: DBHelper
    /**
     * A single list instance handed to each adapter; it is cleared and refilled in place from the
     * database, never replaced.
     */
    private val listOfMessages = ArrayList<MessageModel>()
    /**
     * Holds the add/edit dialog so setMessageInDB and updateMessageInDb can dismiss it after
     * saving; it is lateinit, so those two must run only after openCreateTemplateDialog has
     * assigned it. The delete and preview dialogs use local variables instead.
     */
    private lateinit var dialog: Dialog
    /**
     * Launch counter passed to the interstitial call; setAdLoadCount must set it before showAd
     * reads it.
     */
    var downloadPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * The order matters: setAdLoadCount runs before showAd so downloadPosition is current, and
     * getIntentData runs before setDataInRv because the query needs categoryName.
     */
    private fun init() {
        dbHelper = DBHelper(this, null)
        setAdLoadCount()
        showAd()
        getIntentData()
        setListener()
        setDataInRv()
    }

    private fun showAd() {
        if (AdUtils.isEnableAds()) {
            showBannerAd(this, binding.bottomView, binding.adContainer)
            showInterstitialWithOutCount(this, downloadPosition)
        }
    }

    /**
     * Reads the stored count with a default of 0, adds one and writes it back, so the first
     * opening stores 1 and the next stores 2.
     */
    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        downloadPosition = AppLaunchPref.getDownloadPosition(0) + 1
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun setListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnAddMessage.setOnClickListener {
            openCreateTemplateDialog(false)
        }
        binding.btnCancel.setOnClickListener {
            messageAdapter.cancelSelection()
            showSelectionToolBar(false)
        }
        binding.btnSelectAll.setOnClickListener {
            messageAdapter.selectAll()
        }
        binding.btnDelete.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun getIntentData() {
        // The activity must be started with a "categoryName" string extra; if it is missing, the
        // !! throws a NullPointerException.
        categoryName = intent.getStringExtra("categoryName")!!
        // An empty name leaves the title from the layout unchanged.
        if (categoryName != "") {
            binding.toolBarTitle.text = categoryName
        }
    }

    /**
     * messageAdapter is assigned only when the category has at least one message; each call with a
     * non-empty result builds a new adapter and adds a scroll listener to the RecyclerView.
     */
    private fun setDataInRv() {
        listOfMessages.clear()
        listOfMessages.addAll(dbHelper.getMessageByCategory(categoryName))

        if (listOfMessages.size > 0) {
            binding.ctnNoMessage.visibility = View.GONE
            binding.rvMessage.visibility = View.VISIBLE
            // The activity is passed three times, once for each listener interface it implements.
            messageAdapter = MessageAdapter(
                this,
                listOfMessages,
                this,
                this,
                this,
                "isFromActivity"
            )
            binding.rvMessage.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@MessageListActivity)
                adapter = messageAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // A positive dy means the list moved toward its end, so the add button is
                        // hidden; a negative dy shows it again, and dy of 0 changes nothing.
                        if (dy > 0) {
                            // Scrolling to bottom
                            if (binding.btnAddMessage.isVisible) {
                                binding.btnAddMessage.hide()
                            }
                        } else if (dy < 0) {
                            // Scrolling to top
                            if (!binding.btnAddMessage.isVisible) {
                                binding.btnAddMessage.show()
                            }
                        }
                    }
                })
            }
        } else {
            binding.ctnNoMessage.visibility = View.VISIBLE
            binding.rvMessage.visibility = View.GONE
        }
    }

    /**
     * previousMessage stays "" when creating; when editing it prefills the field and is also the
     * value used to find the row to update.
     */
    private fun openCreateTemplateDialog(isFromEdit: Boolean, previousMessage: String = ""
    ) {
        dialog = Dialog(this, R.style.Theme_AppCompat_Dialog)
        val dialogBinding = DialogAddEditMessageBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Not cancelable, so only Cancel or a successful save closes it.
        dialog.setCancelable(false)

        if (isFromEdit) {
            dialogBinding.tvTitle.text =
                resources.getString(com.allezo.autopastekeyboard.R.string.res_edit_template)
            dialogBinding.etMessage.setText(previousMessage)
        } else {
            dialogBinding.tvTitle.text =
                resources.getString(com.allezo.autopastekeyboard.R.string.res_create_template)
        }
        dialogBinding.btnSave.setOnClickListener {
            // An empty field gets an error; text starting with a space is rejected, so " hi" fails
            // but "hi " is saved. Only a leading space character is checked, so a leading tab or
            // newline passes.
            if (dialogBinding.etMessage.text.toString() != "") {
                if (!dialogBinding.etMessage.text.toString().startsWith(" ")) {
                    val message = dialogBinding.etMessage.text.toString()
                    if (isFromEdit) {
                        updateMessageInDb(message, previousMessage)
                    } else {
                        setMessageInDB(message)
                    }
                } else {
                    dialogBinding.etMessage.error =
                        "Message can not contain white space at start"
                    dialogBinding.etMessage.requestFocus()
                }
            } else {
                dialogBinding.etMessage.error = "Please add a message!"
                dialogBinding.etMessage.requestFocus()
            }
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Clears the default window background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Repeats the empty check; the dialog is dismissed only after the insert and reload.
     */
    private fun setMessageInDB(message: String) {
        if (message != "") {
            dbHelper.insertMessage(message, categoryName)
            updateMessageList()
            dialog.dismiss()
        }
    }

    /**
     * Updates the row matched by previousMessage and categoryName. With an empty previousMessage
     * nothing is written and the dialog stays open.
     */
    private fun updateMessageInDb(message: String, previousMessage: String) {
        if (previousMessage != "") {
            dbHelper.updateMessage(message, previousMessage, categoryName)
            updateMessageList()
            dialog.dismiss()
        }
    }

    /**
     * In the non-empty case setDataInRv queries the database again and builds a fresh adapter; in
     * the empty case the previous adapter stays attached to the hidden list.
     */
    private fun updateMessageList() {
        listOfMessages.clear()
        listOfMessages.addAll(dbHelper.getMessageByCategory(categoryName))

        if (listOfMessages.size == 0) {
            binding.ctnNoMessage.visibility = View.VISIBLE
            binding.rvMessage.visibility = View.GONE
        } else {
            binding.ctnNoMessage.visibility = View.GONE
            binding.rvMessage.visibility = View.VISIBLE
            setDataInRv()
        }
    }

    /**
     * Swaps the normal toolbar for the selection toolbar and back. It is called from the cancel,
     * delete-confirm and no buttons.
     */
    fun showSelectionToolBar(isSelection: Boolean) {
        if (isSelection) {
            binding.mainTool.visibility = View.GONE
            binding.toolSelection.visibility = View.VISIBLE
        } else {
            binding.mainTool.visibility = View.VISIBLE
            binding.toolSelection.visibility = View.GONE
        }
    }

    /**
     * Yes deletes each selected value with one database call per item, then leaves selection mode
     * and reloads the list. With nothing selected it only resets the selection and shows a toast.
     */
    private fun showDeleteDialog() {
        val dialog = Dialog(this, R.style.Theme_AppCompat_Dialog)
        val dialogBinding = DialogDeleteMessageBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.btnYes.setOnClickListener {
            if (messageAdapter.selectedItem.size > 0) {
                for (value in messageAdapter.selectedItem) {
                    dbHelper.deleteMessages(value, categoryName)
                }
                showSelectionToolBar(false)
                // The selection is cleared only after the loop, so the loop reads selectedItem
                // before cancelSelection runs.
                messageAdapter.cancelSelection()
                updateMessageList()
                dialog.dismiss()
            } else {
                showSelectionToolBar(false)
                messageAdapter.cancelSelection()
                dialog.dismiss()
                Toast.makeText(
                    this,
                    "There is some issue to delete message. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        dialogBinding.btnNo.setOnClickListener {
            showSelectionToolBar(false)
            messageAdapter.cancelSelection()
            dialog.dismiss()
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Shows the count the adapter reports in the selection toolbar.
     */
    override fun setCount(count: Int) {
        binding.tvSelectionCount.text = count.toString()
    }

    override fun onMessageClick(messageModel: MessageModel) {
        showMessagePreviewDialog(messageModel.message)
    }

    private fun showMessagePreviewDialog(message: String?) {
        val dialog = Dialog(this, R.style.Theme_AppCompat_Dialog)
        val dialogBinding = DialogMessagePreviewBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        // The message may be null; a TextView displays null text as empty.
        dialogBinding.tvMessage.text = message
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * messageCategory is ignored: the edit uses the activity's categoryName, and the tapped
     * message becomes previousMessage.
     */
    override fun onMessageEditClick(messageCategory: String, message: String) {
        openCreateTemplateDialog(true, message)
    }
}
