/*
 * An immutable pair of ad settings; Response carries one, or null, as data.
 */
package com.prop.profilepictureborderframes.model

class AdMobAds(val isActive: Boolean, val interstitialCount: Int)
