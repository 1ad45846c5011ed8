/*
 * Shows a guitar chord screen: setup places a banner in lnBanner and loads two drawables with
 * Glide, and the click setup wires a back button and eight chord buttons. Each chord click runs
 * resetChordIcons and then selectChord with its own index, so the icon highlight and the six
 * gtView rows follow the same selection. The activity keeps no field for the selected chord; the
 * selection lives only in the views.
 */
package com.module.config.views.activities.guitar

import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityGuitarsBinding
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

class GuitarActivity : BaseActivity<ActivityGuitarsBinding>() {
    override fun getLayoutActivity(): Int = R.layout.activity_guitars

    override fun initViews() {
        super.initViews()
        // The banner id comes from FirebaseQuery for this context, and the ad is shown inside
        // lnBanner each time initViews runs.
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerGA(this))
        Glide.with(this).load(R.drawable.guitar).into(mBinding.imgMain)
        Glide.with(this).load(R.drawable.img_guitar).into(mBinding.imgCenter)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            // Back navigation is passed to IntersInApp as a callback, so onBackPressed runs only
            // when that callback is invoked and not directly on the click.
            IntersInApp.getInstance()
                .showIntersInScreen(this@GuitarActivity) {
                    onBackPressed()
                }
        }
        // Every chord button follows the same order: resetChordIcons first resets all icons to
        // their off drawable, then this button gets its on drawable. Reversing the two steps would
        // leave no icon highlighted. Indices run Am=0, Bm=1, Dm=2, Em=3, C=4, E=5, F=6, G=7. A new
        // chord needs the next index and a matching reset line in resetChordIcons.
        mBinding.icAm.onClick {
            resetChordIcons()
            mBinding.icAm.setImageResource(R.drawable.am_on)
            selectChord(0)
        }
        mBinding.icBm.onClick {
            resetChordIcons()
            mBinding.icBm.setImageResource(R.drawable.bm_on)
            selectChord(1)
        }
        mBinding.icDm.onClick {
            resetChordIcons()
            mBinding.icDm.setImageResource(R.drawable.dm_on)
            selectChord(2)
        }
        mBinding.icEm.onClick {
            resetChordIcons()
            mBinding.icEm.setImageResource(R.drawable.em_on)
            selectChord(3)
        }
        mBinding.icC.onClick {
            resetChordIcons()
            mBinding.icC.setImageResource(R.drawable.c_on)
            selectChord(4)
        }
        mBinding.icE.onClick {
            resetChordIcons()
            mBinding.icE.setImageResource(R.drawable.e_on)
            selectChord(5)
        }
        mBinding.icF.onClick {
            resetChordIcons()
            mBinding.icF.setImageResource(R.drawable.f_on)
            selectChord(6)
        }
        mBinding.icG.onClick {
            resetChordIcons()
            mBinding.icG.setImageResource(R.drawable.g_on)
            selectChord(7)
        }
    }

    /**
     * Sets all eight icons to their off drawables and leaves the gtView rows alone, so on its own
     * it is only half of a selection and must be followed by selectChord.
     */
    private fun resetChordIcons() {
        mBinding.icAm.setImageResource(R.drawable.ic_am)
        mBinding.icBm.setImageResource(R.drawable.ic_bm)
        mBinding.icDm.setImageResource(R.drawable.ic_dm)
        mBinding.icEm.setImageResource(R.drawable.ic_em)

        mBinding.icC.setImageResource(R.drawable.ic_c)
        mBinding.icE.setImageResource(R.drawable.ic_e)
        mBinding.icF.setImageResource(R.drawable.ic_f)
        mBinding.icG.setImageResource(R.drawable.ic_g)
    }

    /**
     * Sends the same index to all six gtView rows and then requests layout on the root so they are
     * measured and laid out again; pos is not range-checked here, and the callers in onClickViews
     * only ever pass 0 to 7.
     */
    private fun selectChord(pos: Int) {
        mBinding.gtView1.resetView(pos)
        mBinding.gtView2.resetView(pos)
        mBinding.gtView3.resetView(pos)
        mBinding.gtView4.resetView(pos)
        mBinding.gtView5.resetView(pos)
        mBinding.gtView6.resetView(pos)
        mBinding.root.requestLayout()
    }
}
