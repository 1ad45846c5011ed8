/*
 * A data-binding base for fragments. onCreateView inflates getLayoutFragment() into mBinding, then
 * onViewCreated calls initViews and then onClickViews, so subclasses can use mBinding in both
 * hooks.
 */
package com.module.config.views.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ga.controller.utils.general.FBTracking

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onClickViews()
    }

    abstract fun getLayoutFragment(): Int

    open fun initViews() {
    }

    open fun onClickViews() {
    }

    fun logEventsScreen(screen: String, action: String) {
        // context is null while the fragment is detached, and then nothing is logged.
        context?.let { FBTracking.funcTracking(it, screen, action) }
    }
}
