package com.prop.profilepictureborderframes.model

/**
 * The ad settings API's reply; its settings sit under "data".
 */
class Response(val data: AdMobAds?)
