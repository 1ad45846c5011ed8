package com.module.config.views.bases

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ga.controller.utils.general.FBTracking
import com.module.config.utils.LanguageUtils

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: VB

    /**
     * The language this screen was built in; a different saved one rebuilds it on resume.
     */
    private var appliedLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the layout is inflated, so its texts use it.
        LanguageUtils.setLocale(this)
        appliedLanguage = LanguageUtils.getLanguage(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutActivity())
        initViews()
        onClickViews()
    }

    override fun onResume() {
        super.onResume()
        // A language chosen on another screen (LanguageActivity) shows here once this is back.
        if (appliedLanguage != LanguageUtils.getLanguage(this)) recreate()
    }

    abstract fun getLayoutActivity(): Int

    open fun initViews() {
    }

    open fun onClickViews() {
    }

    fun logEvents(event: String) {
        FBTracking.funcTrackingIAA(this, event)
    }

    fun logEventsScreen(screen: String, action: String) {
        FBTracking.funcTracking(this, screen, action)
    }
}
