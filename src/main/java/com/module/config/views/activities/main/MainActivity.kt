/*
 * Hosts the app's main screen: a ViewPager2 of three fragments driven by a custom tab bar, plus a
 * VIP button, a settings button and a challenge entry. initViews starts the banner, player, reward
 * loading, update dialog and FCM token fetch, then wires the pager; onClickViews binds the tab
 * handlers. Every tab handler and onResume go through selectTab, which clears all tab highlights
 * before marking one. On first start the screen stores a first-use timestamp in the background,
 * then reports a usage-age event once per event name. onResume re-applies VIP button visibility
 * and always returns the pager to the first tab.
 */
package com.module.config.views.activities.main

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.ga.controller.network.ma.UpdateAppDialog
import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.general.FBTracking
import com.ga.controller.utils.general.InternetUtils
import com.ga.controller.utils.general.PurchaseUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.module.config.R
import com.module.config.databinding.ActivityMainBinding
import com.module.config.utils.ExoPlayer
import com.module.config.utils.FBSharedPreferencesUtils
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.main.adapter.ViewPagerAdapter
import com.module.config.views.activities.setting.SettingActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.ExitAppDialog
import com.module.config.views.fragmentMain.InstrumentFragment
import com.module.config.views.fragmentMain.LearnFragment
import com.module.config.views.fragmentMain.RecordFragment
import com.vmadalin.easypermissions.EasyPermissions
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * List order fixes the page indices used by the tab handlers and onResume: 0 is
     * InstrumentFragment, 1 is LearnFragment, 2 is RecordFragment.
     */
    private val fragments = listOf<BaseFragment<out ViewDataBinding>>(
        InstrumentFragment(),
        LearnFragment(),
        RecordFragment(),
    )
    /**
     * Assigned in initViews; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ViewPagerAdapter

    override fun getLayoutActivity(): Int = R.layout.activity_main

    override fun initViews() {
        super.initViews()
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerGA(this))
        ExoPlayer.initializePlayer(this)
        RewardUtils.getInstance().loadReward(this)
        logFBEventTimeUse()
        UpdateAppDialog.showDialogUpdate(this)
        // Runs asynchronously. A failed task is logged with its exception and returns early; a
        // successful one only logs the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

                if (!task.isSuccessful) {
                    Log.e("TAG", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener

                }
                // Get new FCM Token
                val token = task.result
                Log.e("TAG", "initViews: $token")
            }
        pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter.setListFragment(fragments)
        mBinding.viewpager.adapter = pagerAdapter
        // With swiping off, the page changes only through the tab handlers and onResume.
        mBinding.viewpager.isUserInputEnabled = false
        mBinding.viewpager.currentItem = 0

    }

    override fun onBackPressed() {
        // The lambda runs on confirmation: finish() closes the activity, then exitProcess(0) ends
        // the whole process.
        ExitAppDialog(this@MainActivity, {
            finish()
            exitProcess(0)
        }).show()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icVip.onClick {
            logEventsScreen("event_screen_main","click_vip")
            startActivity(Intent(this, IapActivity::class.java))
        }
        mBinding.icSetting.onClick {
            logEventsScreen("event_screen_main","click_setting")
            startActivity(Intent(this, SettingActivity::class.java))
        }
        mBinding.lnInstrument.setOnClickListener {
            logEventsScreen("event_screen_main","click_instrument")
            // Switching to the instrument tab happens inside the callback, so the tab and page
            // change only when showIntersInScreen invokes it.
            IntersInApp.getInstance().showIntersInScreen(this){
                selectTab(mBinding.lnInstrument,mBinding.tvInstrument)
                mBinding.viewpager.currentItem=0
            }
        }
        mBinding.lnLearn.setOnClickListener {
            logEventsScreen("event_screen_main","click_learn")
            selectTab(mBinding.lnLearn,mBinding.tvLearn)
            mBinding.viewpager.currentItem=1
            // Must follow selectTab, which resets this icon to the off state.
            mBinding.imgLearn.setImageResource(R.drawable.ic_learn_on)
        }
        mBinding.lnChallenge.setOnClickListener {
            logEventsScreen("event_screen_main","click_challenge")
            // The challenge screen opens only from this callback and never changes the selected
            // tab.
            IntersInApp.getInstance().showIntersInScreen(this){
                startActivity(Intent(this, ChallengeGameActivity::class.java))
            }
        }
        mBinding.lnLibrary.setOnClickListener {
            logEventsScreen("event_screen_main","click_library")
            selectTab(mBinding.lnLibrary,mBinding.tvLibrary)
            mBinding.viewpager.currentItem=3
            // Set after selectTab for the same reason as the learn icon: selectTab turns it off
            // first.
            mBinding.imgLibrary.setImageResource(R.drawable.ic_library_on)
        }
    }


    /**
     * Clears every tab background and sets both toggled icons to off, then highlights only the
     * given layout. The select-then-override pattern in the handlers depends on this reset coming
     * first.
     */
    private fun selectTab(ln: LinearLayout, tv: TextView) {
        mBinding.lnInstrument.background=null
        mBinding.lnLearn.background=null
        mBinding.lnChallenge.background=null
        mBinding.lnLibrary.background=null
        mBinding.imgLearn.setImageResource(R.drawable.ic_learn_off)
        mBinding.imgLibrary.setImageResource(R.drawable.ic_library_off)
        // Resources.getFont needs API 26, so on older devices fonts stay unchanged and only
        // backgrounds and icons reflect the selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.tvInstrument.typeface = resources.getFont(R.font.inter_regular)
            mBinding.tvLearn.typeface = resources.getFont(R.font.inter_regular)
            mBinding.tvInstrument.typeface = resources.getFont(R.font.inter_regular)
            mBinding.tvLibrary.typeface = resources.getFont(R.font.inter_regular)
            tv.typeface = resources.getFont(R.font.inter_seemibold)
        }
        ln.setBackgroundResource(R.drawable.btn_on)
    }

    private fun logFBEventTimeUse() {
        // Runs the preference reads and writes off the main thread; the result is unused.
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {

                // -1 is treated as "no first-use time stored", so the timestamp is written once
                // and created_time is set once, in seconds (milliseconds / 1000).
                if (FBSharedPreferencesUtils.getFirstTimeUseApp(this@MainActivity) == -1L) {
                    FBSharedPreferencesUtils.setFirstTimeUseApp(this@MainActivity)
                    FBTracking.setUserProperty(this@MainActivity, "created_time", "" + FBSharedPreferencesUtils.getFirstTimeUseApp(this@MainActivity) / 1000)
                }
                val millis =
                    System.currentTimeMillis() - FBSharedPreferencesUtils.getFirstTimeUseApp(this@MainActivity)
                // Buckets are checked from largest down, so the first match wins. Example: 10 days
                // is 864,000,000 ms. That is below 14 days (1,209,600,000) but at least 7 days
                // (604,800,000), giving "use_7days". The 1000L turns each product into a Long; 90
                // days is 7,776,000,000 ms.
                val eventName: String = if (millis >= 3 * 30 * 24 * 60 * 60 * 1000L) {//90days
                    "use_90days"
                } else if (millis >= 30 * 24 * 60 * 60 * 1000L) {//30days
                    "use_30days"
                } else if (millis >= 14 * 24 * 60 * 60 * 1000L) {//14days
                    "use_14days"
                } else if (millis >= 7 * 24 * 60 * 60 * 1000L) {//7days
                    "use_7days"
                } else if (millis >= 5 * 24 * 60 * 60 * 1000L) {//5days
                    "use_5days"
                } else if (millis >= 3 * 24 * 60 * 60 * 1000L) {//3days
                    "use_3days"
                } else if (millis >= 1 * 24 * 60 * 60 * 1000L) {//1day
                    "use_1day"
                } else
                    "use_0day"
                // Each event name is sent at most once. When the internet check fails, no flag is
                // stored, so the same event is retried the next time initViews runs.
                if (!FBSharedPreferencesUtils.isLogEvent(this@MainActivity, eventName) && InternetUtils.checkInternet(
                        this@MainActivity
                    )) {
                    this@MainActivity.logEvents(eventName)
                    FBSharedPreferencesUtils.setLogEvent(this@MainActivity, eventName)
                }
                return null
            }
        }.execute()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onResume() {
        super.onResume()

        // The VIP button is shown only when the remote flag enables IAP and the user does not have
        // no-ads; in both other cases it is hidden.
        if (FirebaseQuery.getEnableShowIap(this)){
            if (PurchaseUtils.isNoAds(this)){
                goneView(mBinding.icVip)
            }else{
                visibleView(mBinding.icVip)
            }
        }else{
            goneView(mBinding.icVip)
        }


        // Runs on every resume, so returning from settings, IAP or the challenge screen always
        // lands on the first tab.
        selectTab(mBinding.lnInstrument,mBinding.tvInstrument)
        mBinding.viewpager.currentItem=0
    }

}
