/*
 * Shows the user's own categories, those whose isDefault is 0, in a two-column grid, and lets the
 * user open one, add one through a dialog, or select several and delete them. Each database change
 * is followed by setCategoryInList and then setDataInRv, which reload the list and build a new
 * adapter. The adapter reports the selection count through setCount, and showSelectionToolBar
 * swaps the main toolbar for the selection toolbar. Each onCreate also raises a stored launch
 * counter and hands it to the interstitial ad call.
 */
package com.allezo.autopastekeyboard.dashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.adapters.CategoryAdapter
import com.allezo.autopastekeyboard.adapters.CategoryAdapter.OnCategoryClickListener
import com.allezo.autopastekeyboard.adapters.CategoryAdapter.OnSelectionCount
import com.allezo.autopastekeyboard.databinding.ActivityCategoryListBinding
import com.allezo.autopastekeyboard.databinding.DialogAddCategoryBinding
import com.allezo.autopastekeyboard.databinding.DialogDeleteMessageBinding
import com.allezo.autopastekeyboard.db.DBHelper
import com.allezo.autopastekeyboard.model.CategoryItem
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils

class CategoryListActivity : BaseActivity(), OnCategoryClickListener, OnSelectionCount {

  private val TAG = this::class.java.simpleName

  private lateinit var binding: ActivityCategoryListBinding
  private lateinit var dbHelper: DBHelper
  private lateinit var categoryAdapter: CategoryAdapter

  /**
   * Holds only non-default categories and is given to each new adapter by reference;
   * setCategoryInList clears it and refills it from the database.
   */
  private val listOfCategory = arrayListOf<CategoryItem>()

  /**
   * Shared so that addCategoryInDB can dismiss the add dialog after a successful save; addCategory
   * assigns a new Dialog on every call, while the delete dialog uses a local variable.
   */
  private lateinit var dialog: Dialog
  /**
   * Read from AppLaunchPref and raised by one on each onCreate before the interstitial call
   * receives it.
   */
  var downloadPosition = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCategoryListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    init()
  }

  private fun init() {
    dbHelper = DBHelper(this, null)

    // setAdLoadCount must run before showAd so the raised counter reaches the ad call, and
    // setCategoryInList must run before setDataInRv, which decides the empty state from the list.
    setAdLoadCount()
    showAd()
    setListeners()
    setCategoryInList()
    setDataInRv()
  }

  private fun showAd() {
    if (AdUtils.isEnableAds) {
      showBannerAd(this, binding.bottomView, binding.adContainer)
      showInterstitialWithOutCount(this, downloadPosition)
    }
  }

  private fun setAdLoadCount() {
    AppLaunchPref.init(this)

    // With a stored value of 4, downloadPosition becomes 5 and 5 is written back; if nothing is
    // stored yet, the default 0 gives 1.
    downloadPosition = AppLaunchPref.getDownloadPosition(0)

    downloadPosition += 1

    AppLaunchPref.setDownloadPosition(downloadPosition)
  }

  private fun setCategoryInList() {
    listOfCategory.clear()
    val categoryItem = dbHelper.getCategory()
    if (categoryItem.size > 0) {
      for (item in categoryItem) {
        // Default categories are left out of the grid, but isCategoryExistInDb still checks new
        // names against them.
        if (item.isDefault == 0) {
          listOfCategory.add(item)
        }
      }
    }
  }

  private fun setDataInRv() {
    // When the list is empty, the placeholder is shown and no adapter is created on this pass.
    if (listOfCategory.size > 0) {
      binding.ctnNoCategory.visibility = View.GONE
      binding.rvCategory.visibility = View.VISIBLE
      // The activity acts as both the category click listener and the selection-count listener for
      // the adapter.
      categoryAdapter = CategoryAdapter(
        this, listOfCategory, this, "isFromActivity", this
      )
      binding.rvCategory.setHasFixedSize(true)
      binding.rvCategory.layoutManager = GridLayoutManager(this, 2)
      binding.rvCategory.adapter = categoryAdapter
    } else {
      binding.ctnNoCategory.visibility = View.VISIBLE
      binding.rvCategory.visibility = View.GONE
    }
  }

  private fun setListeners() {
    binding.btnBack.setOnClickListener {
      finish()
    }

    binding.btnAddCategory.setOnClickListener {
      addCategory()
    }

    binding.btnCancel.setOnClickListener {
      categoryAdapter.cancelSelection()
      showSelectionToolBar(false)
    }

    binding.btnSelectAll.setOnClickListener {
      categoryAdapter.selectAll()
    }

    binding.btnDelete.setOnClickListener {
      showDeleteDialog()
    }
  }

  private fun showDeleteDialog() {
    val dialog = Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog)
    val dialogBinding = DialogDeleteMessageBinding.inflate(layoutInflater)
    dialog.setContentView(dialogBinding.root)
    dialog.setCancelable(false)

    dialogBinding.tvMessage.text = resources.getString(R.string.res_are_you_sure_delete_this_category)

    dialogBinding.btnYes.setOnClickListener {
      // toList takes a snapshot of the selected names, because each deleteCategory call rebuilds
      // the list and replaces categoryAdapter during the loop.
      for (cat in categoryAdapter.selectedItem.toList()) {
        deleteCategory(cat)
        showSelectionToolBar(false)
        categoryAdapter.cancelSelection()
        dialog.dismiss()
      }
    }

    dialogBinding.btnNo.setOnClickListener {
      showSelectionToolBar(false)
      categoryAdapter.cancelSelection()
      dialog.dismiss()
    }

    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
  }

  private fun deleteCategory(categoryName: String) {
    // The category's messages are removed first, then the category row, and after that the grid is
    // rebuilt.
    dbHelper.deleteMessageByCategory(categoryName)
    dbHelper.deleteCategory(categoryName)
    setCategoryInList()
    setDataInRv()
  }

  private fun addCategory() {
    dialog = Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog)
    val dialogAddCategoryBinding = DialogAddCategoryBinding.inflate(layoutInflater)
    dialog.setContentView(dialogAddCategoryBinding.root)
    dialog.setCancelable(false)

    dialogAddCategoryBinding.btnSave.setOnClickListener {
      // Checks run in order: empty, leading space, duplicate, then length. The first check that
      // fails sets an error on the field and focuses it, and the dialog stays open. For example,
      // "Work" is rejected when "Work" already exists, but "work" passes. A 16-character name
      // fails, while a name of exactly 15 characters is saved.
      if (dialogAddCategoryBinding.etCatName.text.toString() != "") {
        if (!dialogAddCategoryBinding.etCatName.text.toString().startsWith(" ")) {
          if (!isCategoryExistInDb(dialogAddCategoryBinding.etCatName.text.toString())) {
            if (dialogAddCategoryBinding.etCatName.text.toString().length <= 15) {
              addCategoryInDB(dialogAddCategoryBinding.etCatName.text.toString())
            } else {
              dialogAddCategoryBinding.etCatName.error =
                "Category name should be less then 15 character."
              dialogAddCategoryBinding.etCatName.requestFocus()
            }
          } else {
            dialogAddCategoryBinding.etCatName.error =
              "This category name already exist. please try with different name"
            dialogAddCategoryBinding.etCatName.requestFocus()
          }
        } else {
          dialogAddCategoryBinding.etCatName.error =
            "Category name can not contain white space at start"
          dialogAddCategoryBinding.etCatName.requestFocus()
        }
      } else {
        dialogAddCategoryBinding.etCatName.error = "Please add a category name!"
        dialogAddCategoryBinding.etCatName.requestFocus()
      }
    }

    dialogAddCategoryBinding.btnCancel.setOnClickListener {
      dialog.dismiss()
    }

    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
  }

  /**
   * Refreshes the grid before closing the add dialog through the shared dialog field.
   */
  private fun addCategoryInDB(catName: String) {
    dbHelper.insert(catName, 0)
    setCategoryInList()
    setDataInRv()
    dialog.dismiss()
  }

  /**
   * Compares exactly and case-sensitively against every category in the database, the default
   * ones included.
   */
  private fun isCategoryExistInDb(categoryName: String): Boolean {
    var isCategoryExist = false
    for (item in dbHelper.getCategory()) {
      if (item.categoryName == categoryName) {
        isCategoryExist = true
        break
      }
    }
    return isCategoryExist
  }

  /**
   * true hides the main toolbar and shows the selection toolbar, and false does the reverse; the
   * cancel, delete and dialog buttons all call it with false.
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
   * Opens MessageListActivity with the tapped category's name in the "categoryName" extra.
   */
  override fun onCategory(categoryItem: CategoryItem) {
    startActivity(
      Intent(this, MessageListActivity::class.java)
        .putExtra("categoryName", categoryItem.categoryName)
    )
  }

  /**
   * Shows the selected-item count that the adapter passes in.
   */
  override fun setCount(count: Int) {
    binding.tvSelectionCount.text = count.toString()
  }
}
