/*
 * Runs a six-position onboarding pager whose pages come from Common.getListOnBoarding and are
 * shown through OnBoardAdapter. A page-change callback shows or hides the bottom bar and the next
 * button, and starts or cancels the adapter's two timers on pages 2 and 4. The next button steps
 * forward one page and, on the last page, calls onNextActivity. onNextActivity shows the
 * interstitial that initViews began loading, then opens IapActivity or MainActivity. Each onResume
 * shows either the medium or the big native ad layout, chosen by a remote A/B flag.
 */
package com.module.config.views.activities.on_boarding

import android.content.Intent
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.ga.controller.network.ga.inters_unit.IntersOnBoarding
import com.ga.controller.network.ga.native_unit.NativeInApp
import com.ga.controller.network.ga.native_unit.resultNative
import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.ActivityOnBoardingBinding
import com.module.config.models.OnBoardModel
import com.module.config.utils.Common
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.onClickAlpha
import com.module.config.views.bases.ext.visibleView

class OnBoardActivity : BaseActivity<ActivityOnBoardingBinding>() {

    override fun getLayoutActivity(): Int {
        return R.layout.activity_on_boarding
    }

    override fun initViews() {
        super.initViews()
        // Loading starts here so the interstitial can be ready when onNextActivity shows it on
        // leaving.
        IntersOnBoarding.getInstance().loadIntersInScreen(this)
        initListTutorial()
    }

    private fun initListTutorial() {
        val listData: List<OnBoardModel> = Common.getListOnBoarding(this)
        // The first two lambdas jump the pager to page 3 and the last two jump it to page 5,
        // skipping past pages 2 and 4.
        onBoardAdapter = OnBoardAdapter(
            this,
            { mBinding.vpOnBoarding.currentItem = 3 },
            { mBinding.vpOnBoarding.currentItem = 3 },
            { mBinding.vpOnBoarding.currentItem = 5 },
            { mBinding.vpOnBoarding.currentItem = 5 },
        )
        onBoardAdapter?.submitData(listData.toMutableList())
        mBinding.vpOnBoarding.apply {
            // Keeping every page offscreen retains the views of pages already built instead of
            // recycling them while swiping.
            offscreenPageLimit = listData.size
            currentItem = 0
            adapter = onBoardAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The button is shown on every page first, so the page 2 and page 4 branches
                    // below can still hide it.
                    mBinding.rlButton.visibleView()

                    // bottom bar is shown only on the first and last pages
                    if (position == 0 || position == 5) {
                        mBinding.rltBottom.visibleView()
                    } else {
                        mBinding.rltBottom.goneView()
                    }

                    // page 2: hide the controls and start the timer when the adapter's ad is loaded
                    if (position == 2) {
                        if (onBoardAdapter?.isAdsLoaded == true) {
                            mBinding.rltBottom.goneView()
                            mBinding.rlButton.goneView()
                            onBoardAdapter?.startTimer()
                        } else {
                            mBinding.rlButton.visibleView()
                        }
                    } else {
                        // Leaving page 2 for any other page stops its timer, and leaving page 4
                        // stops the second timer the same way.
                        onBoardAdapter?.cancelTimer()
                    }

                    // page 4: same as page 2 with the second timer
                    if (position == 4) {
                        if (onBoardAdapter?.isAdsLoaded2 == true) {
                            mBinding.rltBottom.goneView()
                            mBinding.rlButton.goneView()
                            onBoardAdapter?.startTimer2()
                        } else {
                            mBinding.rlButton.visibleView()
                        }
                    } else {
                        onBoardAdapter?.cancelTimer2()
                    }
                }
            })
        }
        // The indicator is attached after the adapter is set so it can read the page count.
        mBinding.circleIndicator.setViewPager(mBinding.vpOnBoarding)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvNext.onClickAlpha {
            onBoardAdapter?.let {
                // For example, with six pages on page 4, 5 < 6, so the pager moves to page 5. On
                // page 5, 6 < 6 fails, so onNextActivity runs. Nothing happens while the adapter
                // is still null.
                if (mBinding.vpOnBoarding.currentItem + 1 < it.itemCount) {
                    mBinding.vpOnBoarding.currentItem++
                } else {
                    onNextActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the native ad is requested again each time, and the layout
        // that is not used stays hidden.
        if (FirebaseQuery.getAbTestLayoutOnBoard(this)) {
            mBinding.lnNativeBig.goneView()
            loadAds(FirebaseQuery.getIdNativeOnBoardMedium(this), 3, mBinding.lnNativeMedium)
        } else {
            mBinding.lnNativeMedium.goneView()
            loadAds(FirebaseQuery.getIdNativeOnBoard(this), 1, mBinding.lnNativeBig)
        }
    }

    /**
     * This is assigned in initListTutorial, so the click handler and the page callback reach it
     * through safe calls.
     */
    private var onBoardAdapter: OnBoardAdapter? = null

    private fun loadAds(id: String, pos: Int, lnNative: LinearLayout) {
        NativeInApp.getInstance().showNative(
            this,
            lnNative,
            pos,
            id,
            object : resultNative {
                // These callbacks are empty, so the ad's outcome does not affect the onboarding
                // flow.
                override fun onFailed() {
                }

                override fun onImpression() {
                }

                override fun onClicked() {
                }
            }
        )
    }

    // back navigation is disabled during onboarding
    override fun onBackPressed() {
    }

    private fun onNextActivity() {
        // Navigation runs only inside the callback passed to showIntersInScreen.
        IntersOnBoarding.getInstance().showIntersInScreen(this) {
            Common.setCheck(this, "check_start_iap", true)
            Common.setCheck(this, "start_app_open_main", true)
            // IapActivity opens only when it is enabled remotely and PurchaseUtils.isNoAds is
            // false; every other case goes to MainActivity.
            if (FirebaseQuery.getEnableShowIap(this)) {
                if (PurchaseUtils.isNoAds(this)) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, IapActivity::class.java))
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing removes onboarding from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        }
    }

}
