package com.allezo.autopastekeyboard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.allezo.autopastekeyboard.dashboard.SplashActivity
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Helpers that drive the app in Robolectric as a user and the system would. */

/** Clears what the app keeps in statics, as a new process does; Robolectric keeps them between tests. */
fun newProcess() {
    AppLaunchPref::class.java.getDeclaredField("sp").apply { isAccessible = true }.set(null, null)
    SplashActivity.appOpenAd = null
    SplashActivity.interstitialAd = null
    AdUtils.isEnableAds = false
    AdUtils.isShare = false
    AdUtils.isMore = false
    AdUtils.isPrivacy = false
}

/** Runs the main looper, with a second for animations such as the drawer's. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** The launcher's start: the splash, which loads the ads and opens the next screen. */
fun launch(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    return open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
}

fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Opens the screen that the last one started. */
@Suppress("UNCHECKED_CAST")
fun follow(): Activity {
    val intent = started()!!
    return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The item view at a position of a laid-out list. */
fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Robolectric does not draw, so the drawer's slide is moved on frame by frame as drawing would. */
fun DrawerLayout.settle() = repeat(60) {
    computeScroll()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
