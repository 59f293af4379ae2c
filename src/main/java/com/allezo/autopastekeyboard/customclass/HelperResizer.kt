/*
 * Scales view sizes and margins from a 1080x1920 design canvas to the real screen. setHeight_2,
 * setWidth_2 and the setSize, setSizeSQUARE and setMargin helpers read the cached height and
 * width, which stay 0 until getheightandwidth (or getHeight/getwidth) runs, so calling them
 * earlier sets zero sizes. setHeight, setWidth and setHeightWidthAsWidth read the display metrics
 * on each call instead. Results use integer division, so fractions of a pixel are dropped.
 */
package com.allezo.autopastekeyboard.customclass

import android.content.Context
import android.view.View
import android.view.ViewGroup

object HelperResizer {
    /**
     * Cached screen height in pixels, filled by getHeight.
     */
    var height = 0
    var width = 0
    var SCALE_HEIGHT = 1920
    var SCALE_WIDTH = 1080

    /**
     * Must run before any method that relies on the cached height and width.
     */
    fun getheightandwidth(context: Context) {
        getHeight(context)
        getwidth(context)
    }

    fun getwidth(context: Context): Int {
        width = context.getResources().getDisplayMetrics().widthPixels
        return width
    }

    fun getHeight(context: Context): Int {
        height = context.getResources().getDisplayMetrics().heightPixels
        return height
    }

    fun setHeight(context: Context, view: View, scale: Int) {
        view.layoutParams.height =
            (context.getResources().getDisplayMetrics().heightPixels * scale) / SCALE_HEIGHT
    }

    fun setWidth(context: Context, view: View, scale: Int) {
        view.layoutParams.width =
            (context.getResources().getDisplayMetrics().widthPixels * scale) / SCALE_WIDTH
    }

    // Scales a value from a 1920px-high design to the cached screen height.
    fun setHeight_2(value: Int): Int {
        // Example: on a 2400px-high screen, a design value of 100 gives 2400*100/1920 = 125.
        return (height * value) / SCALE_HEIGHT
    }

    // Scales a value from a 1080px-wide design to the cached screen width.
    fun setWidth_2(value: Int): Int {
        return (width * value) / SCALE_WIDTH
    }

    fun setSize(view: View, w: Int, h: Int) {
        view.layoutParams.height = setHeight_2(h)
        view.layoutParams.width = setWidth_2(w)
    }

    /**
     * Both sides scale by width so the design aspect ratio is kept. Example: at 720px width,
     * w=h=300 gives 200x200.
     */
    fun setSizeSQUARE(view: View, w: Int, h: Int) {
        view.layoutParams.height = setWidth_2(h)
        view.layoutParams.width = setWidth_2(w)
    }

    /**
     * Same width-only scaling as setSizeSQUARE but from the live display width.
     */
    fun setHeightWidthAsWidth(context: Context, view: View, scaleWidth: Int, scaleHeight: Int) {
        val screenwidth = context.getResources().getDisplayMetrics().widthPixels
        val resizewidth = (screenwidth * scaleWidth) / SCALE_WIDTH
        val resizeheight = (screenwidth * scaleHeight) / SCALE_WIDTH
        view.layoutParams.width = resizewidth
        view.layoutParams.height = resizeheight
    }

    /**
     * Horizontal margins scale by width and vertical by height. The view's params must be
     * MarginLayoutParams, or the cast throws.
     */
    fun setMargin(view: View, l: Int, t: Int, r: Int, b: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            setWidth_2(l),
            setHeight_2(t),
            setWidth_2(r),
            setHeight_2(b)
        )
    }

    fun setPadding(view: View, l: Int, t: Int, r: Int, b: Int) {
        // Values are applied as raw pixels, unscaled.
        view.setPadding(l, t, r, b)
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // densityDpi/160 is the pixels per dp. Example: at 480 dpi, 10dp becomes 30px.
        return dp * (metrics.densityDpi / 160f)
    }
}
