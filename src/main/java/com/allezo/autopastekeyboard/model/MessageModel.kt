/*
 * Message record; id and isSelected are body properties, so data-class equality ignores them.
 */
package com.allezo.autopastekeyboard.model

data class MessageModel(
    val message: String,

    val categoryName: String,
) {
    var id: Int? = null

    var isSelected = false
}
