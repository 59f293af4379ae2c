/*
 * Shows a list of MessageModel entries in a RecyclerView, in one of two row layouts chosen by the
 * isFrom string. In "isFromActivity" mode each row shows its text and an edit button, and supports
 * long-press multi-selection: the host MessageListActivity's toolbar is toggled and the running
 * count goes to OnSelectionCount. In "isFromKeyboard" mode a tap just hands the model to
 * OnMessageClickListener. Selection is kept in two places, the model's isSelected flag and the
 * selectedItems list of message texts. setData, cancelSelection and selectAll change that state
 * and then rebind every row.
 */
package com.allezo.autopastekeyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.dashboard.MessageListActivity
import com.allezo.autopastekeyboard.model.MessageModel

/**
 * The primary constructor serves the keyboard. Its edit and selection callbacks stay null, so the
 * ?. calls on them do nothing.
 */
class MessageAdapter(
    private val _context: Context,
    private var _messageList: ArrayList<MessageModel>,
    private val _isFrom: String,
    private val _onMessageClickListener: OnMessageClickListener
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    private val context: Context
    private var messageList: ArrayList<MessageModel>
    private var onMessageEditClick: OnMessageEditClick? = null;
    private var onSelectionCount: OnSelectionCount? = null
    private var isSelectAll = false;
    private var count: Int = 0
    private var isSelectMode = false;
    private val onMessageClickListener: OnMessageClickListener
    private val isFrom: String
    private val TAG: String = javaClass.simpleName;
    /**
     * Selection is keyed by message text, not by position, so rows with equal text count as one
     * entry here.
     */
    private val selectedItems = ArrayList<String>()

    init {
        context = _context
        messageList = _messageList
        onMessageClickListener = _onMessageClickListener
        isFrom = _isFrom
    }

    /**
     * Used by the activity. It adds the edit and selection-count callbacks to the primary
     * constructor's fields.
     */
    constructor(
        _context: Context,
        _messageList: ArrayList<MessageModel>,
        _onMessageEditClick: OnMessageEditClick,
        _onSelectionCount: OnSelectionCount,
        _onMessageClickListener: OnMessageClickListener,
        _isFrom: String
    ) : this(_context, _messageList, _isFrom, _onMessageClickListener) {
        onMessageEditClick = _onMessageEditClick
        onSelectionCount = _onSelectionCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Any isFrom other than "isFromActivity" gets the keyboard layout, but onBindViewHolder
        // fills rows only for the two known strings.
        if (isFrom == "isFromActivity") {
            return MessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_message_item, parent, false
                )
            )
        } else {
            return MessageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_keyboard_message_item, parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        if (isFrom == "isFromActivity") {
            holder.message?.text = messageList[position].message
            // The click handlers capture the bind-time position, while the selection handlers
            // below read holder.adapterPosition when they fire.
            holder.btnEdit?.setOnClickListener {
                onMessageEditClick?.onMessageEditClick(
                    messageList[position].categoryName, messageList[position].message
                )
            }

            if (messageList[position].isSelected) {
                holder.selectionContainer?.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.selectionColor
                    )
                )
            } else {
                holder.selectionContainer?.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            }

            // In selection mode a tap toggles the row, updating its flag, its colour,
            // selectedItems and count together. Outside selection mode the tap opens the message.
            holder.itemView.setOnClickListener {
                if (isSelectMode) {
                    if (selectedItems.contains(messageList[holder.adapterPosition].message)) {
                        messageList[holder.adapterPosition].isSelected = false
                        holder.selectionContainer?.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                        selectedItems.remove(messageList[holder.adapterPosition].message)
                        count--
                    } else {
                        messageList[holder.adapterPosition].isSelected = true
                        holder.selectionContainer?.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.selectionColor)
                        )
                        selectedItems.add(messageList[holder.adapterPosition].message)
                        count++
                    }
                    // Deselecting the last item leaves selection mode. For example, selecting A
                    // gives count 1; tapping A again makes count 0 and the list empty, so the mode
                    // turns off and the toolbar hides.
                    if (selectedItems.size == 0) {
                        isSelectMode = false
                        (context as MessageListActivity).showSelectionToolBar(false)
                        count = 0
                    }
                    onSelectionCount?.setCount(count)

                } else {
                    onMessageClickListener.onMessageClick(messageList[position])
                }
            }

            // A long press turns on selection mode and toggles the row. Returning true consumes
            // the event, so the tap listener does not also run for the same press.
            holder.itemView.setOnLongClickListener(View.OnLongClickListener {
                isSelectMode = true
                if (selectedItems.contains(messageList[holder.adapterPosition].message)) {
                    messageList[holder.adapterPosition].isSelected = false
                    holder.selectionContainer?.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    selectedItems.remove(messageList[holder.adapterPosition].message)
                    count--
                } else {
                    messageList[holder.adapterPosition].isSelected = true
                    holder.selectionContainer?.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.selectionColor)
                    )
                    selectedItems.add(messageList[holder.adapterPosition].message)
                    (context as MessageListActivity).showSelectionToolBar(true)
                    count++
                }

                // This is the same emptiness check as in the tap handler, so long-pressing the
                // only selected row also ends selection mode.
                if (selectedItems.size == 0) {
                    isSelectMode = false
                    (context as MessageListActivity).showSelectionToolBar(false)
                    count = 0
                }
                onSelectionCount?.setCount(count)
                return@OnLongClickListener true
            })
            // Outside selection mode, or outside the selection, an item is shown unselected; after
            // "select all" every item still selected is shown selected
            if (!isSelectMode || !selectedItems.contains(messageList[holder.adapterPosition].message)) {
                messageList[holder.adapterPosition].isSelected = false
                holder.selectionContainer?.setBackgroundColor(
                    ContextCompat.getColor(context,
                        R.color.white)
                )
            } else {
                // Without select-all, a selected row keeps the colour already set above from its
                // isSelected flag.
                if (isSelectAll) {
                    messageList[holder.adapterPosition].isSelected = true
                    holder.selectionContainer?.setBackgroundColor(
                        ContextCompat.getColor(context,
                            R.color.selectionColor)
                    )
                }
            }
        } else if (isFrom == "isFromKeyboard") {
            // Keyboard rows only show the text and forward taps. They have no edit or selection
            // handling.
            holder.keyboardMessage?.text = messageList[position].message
            holder.itemView.setOnClickListener {
                onMessageClickListener.onMessageClick(messageList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Replaces the list reference and rebinds every row. selectedItems and count are left as they
     * are.
     */
    fun setData(messageList: ArrayList<MessageModel>) {
        this.messageList = messageList
        notifyDataSetChanged()
    }

    /**
     * findViewById returns null for ids the inflated layout lacks. The nullable fields let both
     * layouts share this holder, and the ?. calls skip missing views.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val message: TextView? = itemView.findViewById<TextView?>(R.id.tv_message)
        val btnEdit: ImageView? = itemView.findViewById<ImageView?>(R.id.btn_edit)
        val selectionContainer: RelativeLayout? =
            itemView.findViewById<RelativeLayout?>(R.id.ctn_main)

        val keyboardMessage: TextView? =
            itemView.findViewById<TextView?>(R.id.tv_keyboard_message)
    }

    interface OnMessageEditClick {
        fun onMessageEditClick(messageCategory: String, message: String)
    }

    interface OnSelectionCount {
        fun setCount(count: Int)
    }

    interface OnMessageClickListener {
        fun onMessageClick(messageModel: MessageModel)
    }

    /**
     * Empties the selection and reports a count of 0. The rebind then paints every row white
     * through the not-in-selection-mode branch. The toolbar is not hidden here.
     */
    fun cancelSelection() {
        selectedItems.clear()
        isSelectMode = false
        count = 0;
        onSelectionCount?.setCount(count)
        notifyDataSetChanged()
    }

    /**
     * Adds each message's text to selectedItems and sets count to the list size, so five messages
     * report 5. isSelectMode is not set here, so rows show as selected only if selection mode was
     * already on.
     */
    fun selectAll() {
        isSelectAll = true
        selectedItems.clear()
        messageList.forEach { item ->
            selectedItems.add(item.message)
        }
        count = messageList.size
        onSelectionCount?.setCount(count)
        notifyDataSetChanged()

    }

    /**
     * Returns the adapter's own list rather than a copy, so later selection changes show up in it.
     */
    val selectedItem: ArrayList<String> get() {
        return selectedItems
    }


}
