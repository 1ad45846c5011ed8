/*
 * Binds onboarding pages in a RecyclerView adapter, loading each page image with Glide and, on
 * positions 2 and 4, putting a full-screen native ad into the item when the remote flag from
 * FirebaseQuery enables it. For each of those two positions setData builds a four-second countdown
 * (countTimer or countTimer2) that shows the remaining seconds and then swaps them for a close
 * button. It also asks NativeFullScreen to fill the item's ad container and records the outcome in
 * isAdsLoaded or isAdsLoaded2. setData only creates the timers, and they run only once the caller
 * invokes startTimer or startTimer2. Close and ad clicks are passed to the four constructor
 * callbacks.
 */
package com.module.config.views.activities.on_boarding

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.native_unit.NativeFullScreen
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ItemOnBoardBinding
import com.module.config.models.OnBoardModel
import com.module.config.views.bases.BaseRecyclerView
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.onClickAlpha
import com.module.config.views.bases.ext.visibleView

class OnBoardAdapter(
    val activity: Activity,
    val onClickCloseNativeFull: () -> Unit,
    val onClickAdsNativeFull: () -> Unit,
    val onClickCloseNativeFull2: () -> Unit,
    val onClickAdsNativeFull2: () -> Unit,
) : BaseRecyclerView<OnBoardModel>() {
    /**
     * Assigned only when position 2 is bound with the flag on, and rebinding replaces it; until
     * then it stays null, so startTimer does nothing.
     */
    private var countTimer: CountDownTimer? = null

    /**
     * Read from outside: true only after the position-2 ad reports onLoaded, and set back to false
     * when loading fails or the flag is off.
     */
    var isAdsLoaded = false

    private var countTimer2: CountDownTimer? = null

    var isAdsLoaded2 = false


    override fun getItemLayout(): Int = R.layout.item_on_board


    override fun setData(
        binding: ViewDataBinding,
        item: OnBoardModel,
        layoutPosition: Int
    ) {
        if (binding is ItemOnBoardBinding) {
            binding.onBoardModel = item
            context?.let {
                Glide.with(it).load(item.image)
                    .into(binding.ivTutorial)
            }

            // The ad pages are fixed by position, so the page list must have at least three items
            // for this branch to bind.
            if (layoutPosition == 2) {
                if (FirebaseQuery.getEnableNativeFull(activity)) {
                    countTimer = object : CountDownTimer(4000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Hidden on every tick, so close only appears after onFinish; the count
                            // shows again when the timer restarts after an earlier finish.
                            goneView(binding.ivClose)
                            visibleView(binding.tvTime)
                            // Integer division truncates, so 3500 ms left shows "3" and 999 ms
                            // left shows "0".
                            binding.tvTime.text = (millisUntilFinished / 1000).toString()
                        }

                        override fun onFinish() {
                            goneView(binding.tvTime)
                            visibleView(binding.ivClose)
                        }
                    }
                    // adLayout is shown or hidden only from these callbacks, so it keeps its
                    // previous visibility until the ad reports a result.
                    NativeFullScreen.getInstance().showNative(
                        activity,
                        binding.admobNativeContainer,
                        object : NativeFullScreen.onResultNative {
                            override fun onLoaded() {
                                Log.e("TAGSJNBSJKJKSJK", "onLoaded: ")
                                isAdsLoaded = true
                                visibleView(binding.adLayout)
                            }

                            override fun onFailed() {
                                Log.e("TAGSJNBSJKJKSJK", "onFailed: ")
                                isAdsLoaded = false
                                goneView(binding.adLayout)
                            }

                            override fun onClicked() {
                                onClickAdsNativeFull.invoke()
                            }
                        })
                } else {
                    isAdsLoaded = false
                    goneView(binding.adLayout)
                }
            }

            // Same flow as position 2, but it writes countTimer2 and isAdsLoaded2 and reports
            // clicks through onClickAdsNativeFull2.
            if (layoutPosition == 4) {
                if (FirebaseQuery.getEnableNativeFull(activity)) {
                    countTimer2 = object : CountDownTimer(4000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            goneView(binding.ivClose)
                            visibleView(binding.tvTime)
                            binding.tvTime.text = (millisUntilFinished / 1000).toString()
                        }

                        override fun onFinish() {
                            goneView(binding.tvTime)
                            visibleView(binding.ivClose)
                        }
                    }
                    NativeFullScreen.getInstance().showNative(
                        activity,
                        binding.admobNativeContainer,
                        object : NativeFullScreen.onResultNative {
                            override fun onLoaded() {
                                Log.e("TAG", "onLoaded: ")
                                isAdsLoaded2 = true
                                visibleView(binding.adLayout)
                            }

                            override fun onFailed() {
                                Log.e("TAG", "onFailed: ")
                                isAdsLoaded2 = false
                                goneView(binding.adLayout)
                            }

                            override fun onClicked() {
                                onClickAdsNativeFull2.invoke()
                            }
                        })
                } else {
                    isAdsLoaded2 = false
                    goneView(binding.adLayout)
                }
            }
        }
    }

    override fun onClickViews(
        binding: ViewDataBinding,
        obj: OnBoardModel,
        layoutPosition: Int
    ) {
        super.onClickViews(binding, obj, layoutPosition)
        if (binding is ItemOnBoardBinding) {
            // Any position other than 2 goes to the second close callback, not just position 4.
            binding.ivClose.onClickAlpha {
                if (layoutPosition == 2) {
                    onClickCloseNativeFull.invoke()
                } else {
                    onClickCloseNativeFull2.invoke()
                }
            }

        }
    }


    /**
     * Rebinding every item runs setData again for positions 2 and 4, so the timers and ad requests
     * are created anew.
     */
    override fun submitData(newData: MutableList<OnBoardModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Starting an already running CountDownTimer restarts it from the full four seconds, so the
     * close button is hidden again until it finishes.
     */
    fun startTimer() {
        countTimer?.start()
    }

    /**
     * Cancelling does not reset the views, so tvTime keeps its last number visible and ivClose
     * stays hidden.
     */
    fun cancelTimer() {
        countTimer?.cancel()
    }

    fun startTimer2() {
        countTimer2?.start()
    }

    fun cancelTimer2() {
        countTimer2?.cancel()
    }
}
