/*
 * Category record; id sits outside the constructor, so equality ignores it.
 */
package com.allezo.autopastekeyboard.model

data class CategoryItem(
    val categoryName: String,

    val isDefault: Int = 0,
) {
    var id: Int? = null
}
