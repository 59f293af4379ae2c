/*
 * Robolectric tests that run the app's screens in order and check where each screen leads, the
 * first-run flag, and how the app open, banner, interstitial and native ads appear.
 * SplashActivity.appOpenAd, SplashActivity.interstitialAd and the values in AppLaunchPref carry
 * state from one screen to the next, and the assertions read them directly. setUp calls
 * newProcess() before every test.
 */
package com.allezo.autopastekeyboard

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import com.allezo.autopastekeyboard.dashboard.CategoryListActivity
import com.allezo.autopastekeyboard.dashboard.DashboardActivity
import com.allezo.autopastekeyboard.dashboard.KeyboardSettingActivity
import com.allezo.autopastekeyboard.dashboard.OnBoardingOneActivity
import com.allezo.autopastekeyboard.dashboard.OnBoardingTwoActivity
import com.allezo.autopastekeyboard.dashboard.SplashActivity
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.Constants
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    @Before
    fun setUp() = newProcess()

    @Test
    fun launcherOpensOnBoardingOneOnFirstRunAndOnBoardingTwoLater() {
        // On the first run, the launched activity is already finishing and the intent it started
        // targets OnBoardingOne.
        assertTrue(launch().isFinishing)
        assertEquals(OnBoardingOneActivity::class.java.name, started()!!.component!!.className)

        // With the flag true, the same launch leads to OnBoardingTwo instead of OnBoardingOne.
        AppLaunchPref.isAppInstallFirstTime = true
        launch()
        assertEquals(OnBoardingTwoActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun onboardingShowsAppOpenAdThenContentAndBannerAndLeadsToDashboard() {
        launch()
        assertNotNull(SplashActivity.appOpenAd)
        val one = follow() as OnBoardingOneActivity
        // the content is set only once the app open ad has been dismissed
        assertBanner(one.findViewById(R.id.bottom_view), one.findViewById(R.id.ad_container))

        one.click(R.id.btn_next)
        val two = follow() as OnBoardingTwoActivity
        // The flag is still false while the second onboarding screen shows; btn_get_start turns it
        // true, the value that sends a later launch to OnBoardingTwo in the first test.
        assertFalse(AppLaunchPref.isAppInstallFirstTime)
        two.click(R.id.btn_get_start)
        assertTrue(AppLaunchPref.isAppInstallFirstTime)
        assertEquals(DashboardActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun drawerOpensItsScreensAndLinksThroughTheInterstitial() {
        launch()
        started()
        val dashboard = open(DashboardActivity::class.java)
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertEquals("1.0", dashboard.findViewById<TextView>(R.id.tv_app_version).text.toString())

        // btn_menu toggles the start drawer: the first click opens it and the second closes it.
        dashboard.click(R.id.btn_menu)
        // DrawerLayout opens and closes with an animation, so each toggle is followed by settle()
        // before the drawer state is checked.
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        dashboard.click(R.id.btn_menu)
        drawer.settle()
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))

        dashboard.click(R.id.btn_share)
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the expected text is
        // SHARE_TEXT followed directly by APP_URL, with nothing between them.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(Constants.SHARE_TEXT + Constants.APP_URL, share.getStringExtra(Intent.EXTRA_TEXT))

        // the interstitial that share closed has been loaded again for the next action
        dashboard.click(R.id.btn_privacy)
        assertEquals("docs.google.com", started()!!.data!!.host)
        dashboard.click(R.id.btn_other_app)
        assertEquals("play.google.com", started()!!.data!!.host)

        dashboard.click(R.id.btn_rate_us)
        assertEquals(Constants.APP_URL, started()!!.dataString)
        dashboard.click(R.id.btn_keyboard_setting)
        assertEquals(KeyboardSettingActivity::class.java.name, started()!!.component!!.className)
        dashboard.click(R.id.btn_show_more_category)
        assertEquals(CategoryListActivity::class.java.name, started()!!.component!!.className)

        // with no interstitial loaded the links open at once
        SplashActivity.interstitialAd = null
        for (link in listOf(R.id.btn_share, R.id.btn_privacy, R.id.btn_other_app)) {
            dashboard.click(link)
            assertNotNull(started())
        }
    }

    @Test
    fun backClosesAnOpenDrawerElseAsksBeforeExit() {
        launch()
        val dashboard = open(DashboardActivity::class.java)
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawer_layout)
        dashboard.click(R.id.btn_menu)
        drawer.settle()
        // With the drawer open, back only closes it and shows no dialog; with the drawer closed,
        // the next back brings up the exit dialog.
        dashboard.onBackPressedDispatcher.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        dashboard.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = dialog()
        assertTrue(exit.isShowing)
        // the native ad took the place of the static image
        assertEquals(1, exit.findViewById<android.widget.FrameLayout>(R.id.native_ad_ctn).childCount)
        assertFalse(exit.findViewById<ImageView>(R.id.iv_static).isShown)
        assertFalse(exit.findViewById<TextView>(R.id.tv_loading_ad).isShown)
        // No only dismisses the dialog and leaves the dashboard running; a later back shows a
        // fresh dialog, whose Yes finishes the dashboard.
        exit.click(R.id.btn_no)
        assertFalse(exit.isShowing)
        assertFalse(dashboard.isFinishing)

        dashboard.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog().click(R.id.btn_yes)
        assertTrue(dashboard.isFinishing)
    }

    /**
     * Each opened screen raises getDownloadPosition(0) by one: dashboard 1, keyboard setting 2,
     * category list 3. At 1, the loaded interstitial is untouched. At 2, an even count, it is
     * shown; its dismissal clears the field and a new ad takes its place. At 3, that new ad stays.
     */
    @Test
    fun everyScreenBumpsTheCountAndEvenCountsShowTheInterstitial() {
        launch()
        val loaded = SplashActivity.interstitialAd
        val dashboard = open(DashboardActivity::class.java)
        assertEquals(1, AppLaunchPref.getDownloadPosition(0))
        assertSame(loaded, SplashActivity.interstitialAd)
        assertBanner(dashboard.findViewById(R.id.bottom_view), dashboard.findViewById(R.id.ad_container))

        open(KeyboardSettingActivity::class.java)
        assertEquals(2, AppLaunchPref.getDownloadPosition(0))
        // shown, dismissed, and a new one loaded in its place
        assertNotSame(loaded, SplashActivity.interstitialAd)
        assertNotNull(SplashActivity.interstitialAd)

        val next = SplashActivity.interstitialAd
        open(CategoryListActivity::class.java)
        assertEquals(3, AppLaunchPref.getDownloadPosition(0))
        assertSame(next, SplashActivity.interstitialAd)
    }

    private fun assertBanner(bottomView: LinearLayout, staticImage: ImageView) {
        // single fails the test when the bottom view holds no AdView among its direct children, or
        // more than one; nested views are not searched.
        val banner = (0 until bottomView.childCount).map { bottomView.getChildAt(it) }.single { it is AdView }
        // isShown requires the view and all its ancestors to be visible, matching onAdLoaded in
        // BannerHelperClass, which shows the banner and hides the static image.
        assertTrue(banner.isShown)
        assertFalse(staticImage.isShown)
    }
}
