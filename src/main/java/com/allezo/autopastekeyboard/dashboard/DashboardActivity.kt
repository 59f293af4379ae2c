/*
 * Runs the app's home screen. On creation it bumps a stored launch counter, shows ads when AdUtils
 * enables them, and wires up the navigation drawer and buttons. On API 23–32 it first asks for
 * storage permission before loading the bundled database into a two-column grid of default
 * categories. Share, privacy and more-apps first show the shared interstitial held by
 * SplashActivity, if one is loaded, after setting a matching flag through AdUtils. Back closes an
 * open drawer or asks to confirm exit, and tapping a category opens MessageListActivity.
 */
package com.allezo.autopastekeyboard.dashboard

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.ad.NativeHelper
import com.allezo.autopastekeyboard.adapters.CategoryAdapter
import com.allezo.autopastekeyboard.databinding.ActivityDashboardBinding
import com.allezo.autopastekeyboard.databinding.DialogExitBinding
import com.allezo.autopastekeyboard.databinding.DialogPermissionBinding
import com.allezo.autopastekeyboard.db.DBHelper
import com.allezo.autopastekeyboard.model.CategoryItem
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils
import java.io.IOException
import java.sql.SQLException

class DashboardActivity : BaseActivity(), View.OnClickListener,
    CategoryAdapter.OnCategoryClickListener {
    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Holds only the items whose isDefault equals 1, taken from allCategoryList; both lists are
     * only ever appended to in this class.
     */
    private var defaultCategoryList: ArrayList<CategoryItem> = ArrayList()
    private var allCategoryList: ArrayList<CategoryItem> = ArrayList()
    private lateinit var catAdapter: CategoryAdapter
    /**
     * Launch count after this launch's increment; it is handed to showInterstitialWithOutCount.
     */
    var downloadPosition: Int = 0
    /**
     * Created in init() before checkPermission, because loadDatabase and getCategoryList
     * dereference it.
     */
    var dbHelper: DBHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preferences must be ready before init() reads the stored download position.
        AppLaunchPref.init(this)

        init()

        // Always enabled, so the default back action never runs; back either closes the drawer or
        // shows the exit dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitOnBackPressed()
            }
        })
    }

    /**
     * Order matters: dbHelper must exist before checkPermission, which can call loadDatabase at
     * once, and setAdLoadCount must run before showAd so the new count is used.
     */
    private fun init() {
        dbHelper = DBHelper(this, null)
        setAdLoadCount()
        showAd()
        checkPermission()
        setupNavDrawer()
        setListeners()
    }

    private fun showAd() {
        if (AdUtils.isEnableAds()) {
            showBannerAd(this, binding.bottomView, binding.adContainer)
            showInterstitialWithOutCount(this, downloadPosition)
        }
    }

    /**
     * Reads the stored count (default 0), adds one and saves it back; for example, a stored 4
     * becomes 5 and 5 is passed to the interstitial call.
     */
    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        downloadPosition = AppLaunchPref.getDownloadPosition(0)
        downloadPosition += 1
        AppLaunchPref.setDownloadPosition(downloadPosition)
    }

    private fun getCategoryList() {
        allCategoryList.addAll(dbHelper!!.getCategory())

        for (item in allCategoryList) {
            if (item.isDefault == 1) {
                defaultCategoryList.add(item)
            }
        }

        // catAdapter is initialised only when at least one default category exists; with none, the
        // grid is left without an adapter.
        if (defaultCategoryList.size > 0) {
            catAdapter = CategoryAdapter(this@DashboardActivity, defaultCategoryList, this, "isFromDefault")
            binding.rvDefaultCategory.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(this@DashboardActivity, 2)
                adapter = catAdapter
            }
        }
    }

    private fun setListeners() {
        binding.btnMenu.setOnClickListener(this)
        binding.btnOtherApp.setOnClickListener(this)
        binding.btnPrivacy.setOnClickListener(this)
        binding.btnRateUs.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnKeyboardSetting.setOnClickListener(this)
        binding.btnShowMoreCategory.setOnClickListener(this)
    }

    private fun setupNavDrawer() {
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.res_open,
            R.string.res_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        setAppVersionCode()
    }

    /**
     * On API 33 and up it uses the PackageInfoFlags overload, and below that the int-flags
     * overload. Flags default to 0, and a missing package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfoCompat(
        manager: PackageManager,
        packageName: String,
        flags: Int = 0
    ): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            manager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(flags.toLong())
            )
        } else {
            manager.getPackageInfo(packageName, flags)
        }

    private fun setAppVersionCode() {
        try {
            // Looks up a literal package name rather than packageName; on NameNotFoundException
            // the version text keeps its layout value.
            val info = getPackageInfoCompat(packageManager, "com.allezo.autopastekeyboard")
            binding.tvAppVersion.text = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun checkPermission() {
        // The runtime check applies only to API 23–32. Below 23 the permission is granted at
        // install, and from 33 WRITE_EXTERNAL_STORAGE is no longer granted, so both cases load
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    loadDatabase()
                }
                // This is true after an earlier denial without "don't ask again"; the custom
                // dialog sends the user to settings instead of the system prompt.
                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    showPermissionDialog()
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            loadDatabase()
        }
    }

    // Handles the user's response to the system permission dialog.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Registered as a property initializer, so it exists before the activity starts,
                // as the Activity Result API requires. A grant loads the database from this
                // callback.
                loadDatabase()
            } else {
                showPermissionDialog()
            }
        }

    private fun showPermissionDialog() {
        // Unlike the exit dialog, this one stays cancelable, so back or an outside tap can dismiss
        // it.
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        val binding: DialogPermissionBinding = DialogPermissionBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(binding.root)
        binding.settingButton.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a "package:" URI for this app so the settings screen opens its own details
            // page.
            val uri: Uri = Uri.fromParts(
                "package",
                packageName, null
            )
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun exitOnBackPressed() {
        // isDrawerVisible is also true while the drawer is only partly open, so a sliding drawer
        // is closed rather than triggering the dialog.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else {
            showExitDialog()
        }
    }

    private fun showExitDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        val binding = DialogExitBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Not cancelable, so only the Yes or No buttons close it.
        dialog.setCancelable(false)

        if (AdUtils.isEnableAds()) {
            // The native ad goes into nativeAdCtn, with the static image and loading text views
            // passed along for the helper to use.
            NativeHelper.loadAd(this, binding.nativeAdCtn, binding.ivStatic, AdUtils.new_Native, binding.tvLoadingAd)
        }

        binding.btnYes.setOnClickListener {
            // finishAffinity closes this activity and every activity below it with the same
            // affinity, which exits the app's stack.
            finishAffinity()
        }

        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btn_menu -> {
                clickOnNavMenuButton()
            }
            R.id.btn_share -> shareApp()
            R.id.btn_rate_us -> rateUs()
            R.id.btn_privacy -> privacyPolicy()
            R.id.btn_other_app -> moreApp()
            R.id.btn_keyboard_setting -> {
                // Closes the drawer before navigating so it is shut on return.
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                openNextScreen(this, KeyboardSettingActivity::class.java)
            }
            R.id.btn_show_more_category -> openNextScreen(this, CategoryListActivity::class.java)
        }
    }

    /**
     * Copies the database with createDataBase, opens it, and then fills the grid. A SQLException
     * is rethrown unchanged, while an IOException from either step becomes an Error that stops the
     * app.
     */
    private fun loadDatabase() {
        try {
            dbHelper?.createDataBase()
            try {
                dbHelper?.openDataBase()
            } catch (sqle: SQLException) {
                throw sqle
            }
            getCategoryList()
        } catch (ioe: IOException) {
            throw Error("Unable to create database")
        }
    }

    /**
     * Works as a toggle: it closes a visible drawer and otherwise opens it.
     */
    private fun clickOnNavMenuButton() {
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) binding.drawerLayout.closeDrawer(
            GravityCompat.START
        )
        else binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun shareApp() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        if (AdUtils.isEnableAds()) {
            // With ads enabled, openShareApp runs once the interstitial closes, or at once if none
            // is loaded.
            if (SplashActivity.interstitialAd != null) {
                try {
                    AdUtils.setShare(true)
                    SplashActivity.interstitialAd!!.show(this)
                } catch (e: Exception) {
                    Log.e(TAG, "AnError: ${e.message}")
                }
            } else {
                openShareApp()
            }
        } else {
            openShareApp()
        }
    }

    /**
     * Rate-us opens directly with no interstitial, unlike share, privacy and more apps.
     */
    private fun rateUs() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        openRateUs()
    }

    private fun privacyPolicy() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        if (AdUtils.isEnableAds()) {
            // Same pattern as shareApp, with the privacy flag set before the ad shows. An
            // exception from show is caught and nothing further runs.
            if (SplashActivity.interstitialAd != null) {
                try {
                    AdUtils.setPrivacy(true)
                    SplashActivity.interstitialAd!!.show(this)
                } catch (e: Exception) {
                }
            } else {
                openPrivacyPolicy()
            }
        } else {
            openPrivacyPolicy()
        }
    }

    private fun moreApp() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        if (AdUtils.isEnableAds()) {
            // Same pattern again, using the more-apps flag, with a fallback to openMoreApps when
            // no interstitial is loaded.
            if (SplashActivity.interstitialAd != null) {
                try {
                    AdUtils.setMore(true)
                    SplashActivity.interstitialAd!!.show(this)
                } catch (e: Exception) {
                }
            } else {
                openMoreApps()
            }
        } else {
            openMoreApps()
        }
    }

    /**
     * The receiving screen gets only the category name, under the extra key "categoryName".
     */
    override fun onCategory(categoryItem: CategoryItem) {
        startActivity(
            Intent(this@DashboardActivity, MessageListActivity::class.java).putExtra(
                "categoryName",
                categoryItem.categoryName
            )
        )
    }
}
