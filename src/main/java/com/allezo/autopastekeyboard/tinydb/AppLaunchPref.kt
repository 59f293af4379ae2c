/*
 * Stores app flags and settings in one private SharedPreferences file, keeping a single cached
 * handle in sp. init must run before any other member, because every getter and setter
 * dereferences sp with !! and throws NullPointerException while it is null. Each setter opens an
 * editor, writes one key and calls apply, which updates memory at once and writes to disk in the
 * background. Getters fall back to false, 0, the caller's default or 100 when a key was never
 * written.
 */
package com.allezo.autopastekeyboard.tinydb

import android.content.Context
import android.content.SharedPreferences

object AppLaunchPref {
    private const val PREFERENCE_NAME = "AppIntoPreference"
    private const val IS_APP_INSTALL_FIRST_TIME = "isAppInstallFirstTime"
    private var sp: SharedPreferences? = null
    private const val DOWNLOAD_POSITION = "downloadPosition"

    /**
     * Only the first call creates the handle; later calls, even with another Context, keep it.
     */
    fun init(context: Context) {
        if (sp == null) sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    var isAppInstallFirstTime: Boolean
        /**
         * JvmName sets the accessor names Java callers see for this property.
         */
        @JvmName("getIsAppInstallFirstTime")
        get() = sp!!.getBoolean(IS_APP_INSTALL_FIRST_TIME, false)
        @JvmName("setIsAppInstallFirstTime")
        set(value) {
            val edit = sp!!.edit()
            edit.putBoolean(IS_APP_INSTALL_FIRST_TIME, value)
            edit.apply()
        }

    fun setDownloadPosition(values: Int) {
        val edit = sp!!.edit()
        edit.putInt(DOWNLOAD_POSITION, values)
        edit.apply()
    }

    /**
     * Returns def until setDownloadPosition has stored a value.
     */
    fun getDownloadPosition(def: Int): Int {
        return sp!!.getInt(DOWNLOAD_POSITION, def)
    }

    private const val APP_OPEN_COUNT = "appOpenCount"
    fun setAppCount(count: Int) {
        val edit = sp!!.edit()
        edit.putInt(APP_OPEN_COUNT, count)
        edit.apply()
    }

    fun getAppOpenCount() = sp!!.getInt(APP_OPEN_COUNT, 0)

    private const val APP_DATA_SET = "appDataSet"
    fun setDefaultData(isDataSet: Boolean) {
        val edit = sp!!.edit()
        edit.putBoolean(APP_DATA_SET, isDataSet)
        edit.apply()
    }

    fun getIsDataSet() = sp!!.getBoolean(APP_DATA_SET, false)

    private const val SOUND_CHECK = "soundCheck"

    fun setCheckSound(soundCheck: Boolean) {
        val edit = sp!!.edit()
        edit.putBoolean(SOUND_CHECK, soundCheck)
        edit.apply()
    }

    fun getCheckSound(): Boolean {
        return sp!!.getBoolean(SOUND_CHECK, false)
    }

    private const val AUTO_PATE_MODE = "autoPasteMode"

    fun setAutoPate(isAutoPate: Boolean) {
        val edit = sp!!.edit()
        edit.putBoolean(AUTO_PATE_MODE, isAutoPate)
        edit.apply()
    }

    fun getAutoPaste(): Boolean {
        return sp!!.getBoolean(AUTO_PATE_MODE, false)
    }

    private const val SPEED = "speed"
    fun setSpeed(speed: Long) {
        val edit = sp!!.edit()
        edit.putLong(SPEED, speed)
        edit.apply()
    }

    fun getSpeed(): Long {
        // Speed defaults to 100 when never set.
        return sp!!.getLong(SPEED, 100)
    }
}
