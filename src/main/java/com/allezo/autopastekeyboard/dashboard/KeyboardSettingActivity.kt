/*
 * Keyboard settings screen that loads saved preferences into its controls and writes each change
 * straight back to AppLaunchPref. On start it raises a stored counter, shows ads when enabled, and
 * restores the auto-paste and sound switches before any listeners are attached. The speed seek bar
 * is shown only while auto-paste is on. Its position is turned into a numeric speed value, which
 * is then saved.
 */
package com.allezo.autopastekeyboard.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import com.allezo.autopastekeyboard.databinding.ActivityKeyboardSettingBinding
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils

class KeyboardSettingActivity : BaseActivity() {

    private val TAG = javaClass.simpleName
    private var soundCheck = false
    private lateinit var binding: ActivityKeyboardSettingBinding
    var downloadPosition : Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityKeyboardSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Starts at 100, the value that seek bar position 3 maps to.
     */
    private var speed : Long = 100
    private fun init() {
        AppLaunchPref.init(this)
        // Runs before showAd so that downloadPosition already holds the raised count when it is
        // passed to the interstitial call.
        setAdLoadCount()
        showAd()

        // Restoring happens before setListeners, so these setChecked calls do not trigger the save
        // listeners.
        if (AppLaunchPref.getAutoPaste()) {
            binding.swAutoPate.setChecked(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.swAutoPate.focusable
            }
            binding.seekbarSpeed.setVisibility(View.VISIBLE)
        }
        if (AppLaunchPref.getCheckSound()) {
            binding.swSound.setChecked(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.swSound.focusable
            }
        }


        setListeners()
    }

    private fun showAd() {
        if (AdUtils.isEnableAds){
            showBannerAd(this, binding.bottomView, binding.adContainer)
            showInterstitialWithOutCount(this, downloadPosition)
        }
    }
    private fun setAdLoadCount() {
        AppLaunchPref.init(this)
        // The stored count defaults to 0 and is increased by one on each launch of this screen, so
        // a stored 4 becomes 5, which is saved and kept in downloadPosition.
        val increaseCount: Int = AppLaunchPref.getDownloadPosition(0) + 1
        AppLaunchPref.setDownloadPosition(increaseCount)

        downloadPosition = increaseCount

    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnAllow.setOnClickListener {
            // This action string is the one behind Settings.ACTION_INPUT_METHOD_SETTINGS, the
            // system list of enabled keyboards.
            startActivity(Intent("android.settings.INPUT_METHOD_SETTINGS"))
        }
        binding.btnSetup.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showInputMethodPicker()
        }
        binding.swSound.setOnCheckedChangeListener { _, isChecked ->
            soundCheck = isChecked
            AppLaunchPref.setCheckSound(soundCheck)
        }
        binding.swAutoPate.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                binding.seekbarSpeed.setVisibility(View.VISIBLE)
                AppLaunchPref.setAutoPate(true)
            } else{
                // INVISIBLE hides the seek bar but keeps its layout space, so the switches do not
                // shift.
                binding.seekbarSpeed.setVisibility(View.INVISIBLE)
                AppLaunchPref.setAutoPate(false)
            }
        }

        binding.seekbarSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only changes made by the user are saved, so progress set from code does not
                // overwrite the stored speed.
                if (fromUser){
                    // Positions 0 to 4 give 3000, 2000, 1000, 100 and 10. Any other position keeps
                    // the previous value, which is still saved.
                    when(progress){
                        0-> speed =3000
                        1->speed =2000
                        2-> speed  =1000

                        3->{
                            speed =100
                        }
                        4->speed =10
                    }
                    AppLaunchPref.setSpeed(speed)
                }

            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

}
