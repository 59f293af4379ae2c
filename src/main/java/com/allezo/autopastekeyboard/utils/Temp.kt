/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.allezo.autopastekeyboard.utils

object Temp
