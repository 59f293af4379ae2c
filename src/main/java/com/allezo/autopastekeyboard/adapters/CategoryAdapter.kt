/*
 * Shows a list of CategoryItem rows in one of three modes, chosen by the isFrom string. The
 * dashboard grid gives each known category name a fixed card style and icon, and the keyboard
 * strip highlights one tab. The activity list lets a long press start multi-selection. Taps go to
 * OnCategoryClickListener in every mode, except in the activity list while selecting. Selection is
 * kept in selectedItems as category names, and count tracks its size and is reported through
 * OnSelectionCount; cancelSelection, selectAll and setData change that state and rebind every row
 * with notifyDataSetChanged.
 */
package com.allezo.autopastekeyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.dashboard.CategoryListActivity
import com.allezo.autopastekeyboard.model.CategoryItem

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private var context: Context
    private var categoryList: ArrayList<CategoryItem>
    private var onCategoryClickListener: OnCategoryClickListener
    /**
     * Mode key compared against "isFromActivity", "isFromDefault" and "isFromKeyboard"; any other
     * value inflates the keyboard layout but binds nothing in onBindViewHolder.
     */
    private var isFrom: String

    /**
     * Names of selected categories; two items sharing a name select and deselect together, because
     * membership is checked by name.
     */
    private var selectedItems = ArrayList<String>()
    private var isSelectMode = false
    /**
     * Mirrors selectedItems.size: it rises and falls with each add and remove and is reset to 0
     * when the list empties.
     */
    private var count = 0

    /**
     * Null when built with the first constructor, so every setCount report is skipped.
     */
    private var onSelectionCount: OnSelectionCount? = null
    private var isSelectAll = false

    // Index of the category highlighted in the keyboard strip
    var pos = 0

    /**
     * Used for the dashboard and keyboard modes, which report no selection count.
     */
    constructor(
        context: Context,
        categoryList: ArrayList<CategoryItem>,
        onCategoryClickListener: OnCategoryClickListener,
        isFrom: String
    ) {
        this.context = context
        this.categoryList = categoryList
        this.onCategoryClickListener = onCategoryClickListener
        this.isFrom = isFrom
    }

    /**
     * Used for the activity list, whose selection changes are reported to onSelectionCount.
     */
    constructor(
        context: Context,
        categoryList: ArrayList<CategoryItem>,
        onSelectionCount: OnSelectionCount,
        isFrom: String,
        onCategoryClickListener: OnCategoryClickListener
    ) {
        this.context = context
        this.categoryList = categoryList
        this.onSelectionCount = onSelectionCount
        this.isFrom = isFrom
        this.onCategoryClickListener = onCategoryClickListener
    }

    /**
     * Holds every view either layout might contain; a lookup missing from the inflated layout
     * yields null, which the ?. calls in onBindViewHolder skip.
     */
    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cardContainer = itemView.findViewById<LinearLayout>(R.id.card_ctn)
        val categoryImage = itemView.findViewById<ImageView>(R.id.iv_icon)
        val categoryText = itemView.findViewById<TextView>(R.id.tv_category_name)
        val categoryKeyboardText = itemView.findViewById<TextView>(R.id.tv_category_name_k)
        val indicator = itemView.findViewById<View>(R.id.view_indicator)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        lateinit var view: View

        // Activity and dashboard modes share the card layout; the keyboard mode and any other
        // value get the keyboard tab layout.
        if (isFrom == "isFromActivity" || isFrom == "isFromDefault") {
            view = LayoutInflater.from(context).inflate(R.layout.layout_category_item, parent, false)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_category_keyboard, parent, false)
        }

        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        if (isFrom == "isFromDefault") {

            // Each of these eight names gets its own card shape and icon; any other name matches
            // no branch, so the row keeps the layout's or a recycled row's previous background,
            // icon and text.
            when(categoryList[position].categoryName) {
                "Funny" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_1)
                    holder.categoryImage?.setImageResource(R.drawable.ic_funny)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Pick up lines" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_2)
                    holder.categoryImage?.setImageResource(R.drawable.ic_pick_up_line)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Love" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_3)
                    holder.categoryImage?.setImageResource(R.drawable.ic_love)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Emoticon" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_4)
                    holder.categoryImage?.setImageResource(R.drawable.ic_emoticon)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Hashtags" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_5)
                    holder.categoryImage?.setImageResource(R.drawable.ic_hashtag)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Question" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_6)
                    holder.categoryImage?.setImageResource(R.drawable.ic_qus)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Memes" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_7)
                    holder.categoryImage?.setImageResource(R.drawable.ic_memes)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
                "Basic" -> {
                    holder.cardContainer?.background = ContextCompat.getDrawable(context, R.drawable.shape_card_8)
                    holder.categoryImage?.setImageResource(R.drawable.ic_basic)
                    holder.categoryText?.setText(categoryList[position].categoryName)
                }
            }

            // The listener is set whether or not the name matched, so every card reports its item
            // when tapped.
            holder.cardContainer?.setOnClickListener {
                onCategoryClickListener.onCategory(categoryList[position])
            }

        }

        if (isFrom == "isFromKeyboard") {

            holder.categoryKeyboardText?.setText(categoryList[position].categoryName)

            // pos starts at 0, so the first tab is marked until another is tapped; INVISIBLE keeps
            // the indicator's space so the tab text does not shift.
            if (position == pos) {
                holder.indicator?.visibility = View.VISIBLE
            } else {
                holder.indicator?.visibility = View.INVISIBLE
            }

            holder.itemView.setOnClickListener {
                onCategoryClickListener.onCategory(categoryList[position])

                pos = position
                // Rebinding every row is what hides the old indicator: moving pos from 0 to 2
                // repaints row 0 without it and row 2 with it.
                notifyDataSetChanged()
            }
        }

        if (isFrom == "isFromActivity") {

            // The icon is hidden but still takes its space in the card layout.
            holder.categoryImage?.visibility = View.INVISIBLE
            holder.categoryText?.setText(categoryList[position].categoryName)

            holder.cardContainer?.setOnClickListener {
                // Outside select mode a tap opens the category; inside it a tap toggles this row's
                // name.
                if (isSelectMode) {

                    // Example: with Love and Memes selected, tapping Love paints it white, removes
                    // it and lowers count from 2 to 1; tapping Memes next empties the list, leaves
                    // select mode, hides the toolbar and reports 0.
                    if (selectedItems.contains(categoryList[holder.adapterPosition].categoryName)) {
                        holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                        selectedItems.remove(categoryList[holder.adapterPosition].categoryName)
                        count--
                    } else {
                        holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.selectionColor))

                        selectedItems.add(categoryList[holder.adapterPosition].categoryName)
                        count++
                    }

                    // Emptying the selection ends select mode; the cast requires context to be a
                    // CategoryListActivity and throws ClassCastException otherwise.
                    if (selectedItems.size == 0) {
                        isSelectMode = false
                        (context as CategoryListActivity).showSelectionToolBar(false)
                        count = 0
                    }

                    onSelectionCount?.setCount(count)


                } else {
                    onCategoryClickListener.onCategory(categoryList[position])
                }
            }

            // A long press always enters select mode and toggles this row like a tap; the toolbar
            // is shown only when a name is added.
            holder.cardContainer?.setOnLongClickListener {

                isSelectMode = true
                if (selectedItems.contains(categoryList[holder.adapterPosition].categoryName)) {
                    holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                    selectedItems.remove(categoryList[holder.adapterPosition].categoryName)
                    count--
                } else {
                    holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.selectionColor))

                    selectedItems.add(categoryList[holder.adapterPosition].categoryName)
                    (context as CategoryListActivity).showSelectionToolBar(true)
                    count++
                }

                // Long-pressing the only selected row removes it, so select mode ends again here.
                if (selectedItems.size == 0) {
                    isSelectMode = false
                    (context as CategoryListActivity).showSelectionToolBar(false)
                    count = 0
                }

                onSelectionCount?.setCount(count)

                // Returning true consumes the long press so a click is not also delivered.
                true
            }

            // A rebind paints the row from the selection: white outside select mode or when the
            // name is not selected, the selection color when it is, a recycled row included.
            if(!isSelectMode || !selectedItems.contains(categoryList[position].categoryName)) {
                holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.cardContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.selectionColor))
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Returns the live list, not a copy, so callers see later changes and their edits alter the
     * selection.
     */
    val selectedItem: ArrayList<String> get() {
        return selectedItems
    }

    /**
     * Resets all selection state and reports 0; the full rebind repaints every row white because
     * isSelectMode is now false.
     */
    fun cancelSelection() {
        selectedItems.clear()
        isSelectMode = false
        isSelectAll = false
        count = 0
        onSelectionCount?.setCount(count)

        notifyDataSetChanged()
    }

    /**
     * Replaces the selection with every item's name, so duplicate names appear more than once;
     * count becomes categoryList.size, for example 8 items report setCount(8).
     */
    fun selectAll() {

        isSelectAll = true
        selectedItems.clear()
        for(item: CategoryItem in categoryList) {
            selectedItems.add(item.categoryName)
        }

        count = categoryList.size
        onSelectionCount?.setCount(count)
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped item in every mode.
     */
    interface OnCategoryClickListener {
        fun onCategory(categoryItem: CategoryItem)
    }

    /**
     * Receives the selection count after each change.
     */
    interface OnSelectionCount {
        fun setCount(count: Int)
    }

    /**
     * Stores the caller's list by reference and rebinds all rows; selectedItems is kept, so names
     * carried over keep their selection.
     */
    fun setData(categoryList: ArrayList<CategoryItem>) {
        this.categoryList = categoryList
        notifyDataSetChanged()
    }

}
