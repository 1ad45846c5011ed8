/*
 * Presents a subscription screen. initViews loads an image, reveals the close button after a delay
 * and starts the purchase flow through the IAPUtils singleton. The callback object passed to that
 * singleton fills the three price labels and restarts the app at SplashActivity on success. Click
 * handlers open the terms or privacy page in a browser, start one of three subscriptions by
 * PurchaseUtils product id, or close the screen along a path chosen by a stored flag. onDestroy
 * calls onDestroyIAP on the same singleton, so initPurchase and onDestroyIAP bracket this
 * activity's lifetime.
 */
package com.module.config.views.activities.iap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ga.controller.utils.general.IAPUtils
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.ActivityIapBinding
import com.module.config.utils.Common
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.splash.SplashActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.bases.onClick

class IapActivity : BaseActivity<ActivityIapBinding>() {
    /**
     * Bound to the main looper, so the delayed close-button reveal runs on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())
    override fun getLayoutActivity(): Int = R.layout.activity_iap

    override fun initViews() {
        super.initViews()
        Glide.with(this).load(R.drawable.img_iap).into(mBinding.imgViewIap)
        // The close button appears 3000 ms after initViews, posted through handler.
        handler.postDelayed({ mBinding.icClose.visibleView() }, 3000)

        initPurchase()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icClose.onClick {
            // When check_start_iap is set, the flag is cleared before MainActivity starts in place
            // of this screen, so a later close takes the plain back path; otherwise onBackPressed
            // returns to the previous screen.
            if (Common.getCheck(this@IapActivity, "check_start_iap")
            ) {
                Common.setCheck(this@IapActivity, "check_start_iap", false)
                startActivity(Intent(this@IapActivity, MainActivity::class.java))
                finish()
            } else {
                onBackPressed()
            }
        }

        mBinding.tvPrivacy.onClick {
            policyApp(this@IapActivity)
        }

        mBinding.tvTerm.onClick {
            termApp(this@IapActivity)
        }
    }

    /**
     * Opens the page with ACTION_VIEW only if some activity resolves the intent, else shows a
     * short toast; any exception from parsing or starting is caught and printed, so none escapes
     * this method.
     */
    private fun termApp(context: Context) {
        try {
            val link = "https://studio.example/terms"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Don't have web application", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as termApp with a different page, so a change to how links open has to be made in
     * both.
     */
    private fun policyApp(context: Context) {
        try {
            val link = "https://studio.example/privacy"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Don't have web application", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPurchase() {
        IAPUtils.getInstance().initPurchase(this, object : IAPUtils.onResult {
            override fun onSuccess() {
                // CLEAR_TASK with NEW_TASK empties the current task and starts SplashActivity as
                // its new root, so no earlier screen stays on the back stack; this activity then
                // finishes.
                val intent = Intent(this@IapActivity, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }

            override fun onFail(error: String) {}

            override fun onHistory() {}
            override fun onRemoveAds(price: String) {}

            override fun onPriceOneTime(price: String) {}

            // Each price callback passes the store price string through removeDecimal and then
            // appends its period suffix.
            override fun onPriceMonth(price: String) {
                mBinding.tvMonthly.text = "${removeDecimal(price)}/Month"
            }

            override fun onPriceYearTrial(price: String) {
                mBinding.tvTrial.text = "${removeDecimal(price)}/week"
            }

            override fun onPriceYear(price: String) {
                mBinding.tvYearly.text = "${removeDecimal(price)}/Year"
            }

        })
        // Each of the three buttons calls callSub on the same IAPUtils singleton with this
        // activity and one PurchaseUtils id: yearly, monthly, or the trial-year id behind the
        // 7-days button.
        mBinding.lnYearly.onClick {
            IAPUtils.getInstance()
                .callSub(this@IapActivity, PurchaseUtils.getIdYear())
        }
        mBinding.lnMonth.onClick {
            IAPUtils.getInstance()
                .callSub(this@IapActivity, PurchaseUtils.getIdMonth())
        }
        mBinding.tv7Days.onClick {
            IAPUtils.getInstance()
                .callSub(this@IapActivity, PurchaseUtils.getIdTrialYear())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with initPurchase: the same singleton gets onDestroyIAP once this activity is
        // destroyed.
        IAPUtils.getInstance().onDestroyIAP()
    }

    /**
     * Keeps the text before the first dot and appends VND, so "129.000" becomes "129 VND"; a price
     * with no dot stays whole, since split then returns the full string as element 0.
     */
    fun removeDecimal(value: String): String {
        return value.split(".")[0] + " VND"
    }
}
