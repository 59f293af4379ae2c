/*
 * Collects shared strings: the database file name, category names, key names, and store and policy
 * URLs.
 */
package com.allezo.autopastekeyboard.utils

object Constants {
    const val DB_NAME = "MyDB.db"
    const val CAT_FUNNY = "Funny"
    const val CAT_LOVE = "Love"
    const val CAT_MEMES = "Memes"
    const val CAT_BASIC = "Basic"
    const val CAT_HASHTAGS = "Hashtags"
    const val CAT_EMOTICON = "Emoticon"
    const val CAT_PICK_UP_LINE = "Pick up lines"
    const val CAT_QUESTION = "Question"

    const val DATA_CATEGORY_NAME = "categoryName"
    const val DATA_CATEGORY_ID = "categoryId"
    const val IS_FROM_ACTIVITY = "isFromActivity"
    const val IS_FROM_DEFAULT = "isFromDefault"
    const val IS_FROM_KEYBOARD = "isFromKeyboard"
    const val PRIVACY_POLICY = "https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit"
    const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example Studio"

    /**
     * A plain val, so unlike the const values it is read through the object rather than inlined at
     * compile time.
     */
    val APP_URL = "https://play.google.com/store/apps/details?id=com.allezo.autopastekeyboard"

    /**
     * Declared var, so unlike the const entries it can be changed at runtime.
     */
    var SHARE_TEXT = "\nMake profile with this app\n\n"
}
