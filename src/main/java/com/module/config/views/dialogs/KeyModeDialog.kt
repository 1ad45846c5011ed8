/*
 * Shows a menu of three instruments, guitar, saxophone and drums, and opens the matching screen
 * when one is picked. Each row starts its activity from the dialog's context and then dismisses.
 * Tapping the root layout or outside the dialog closes it without opening anything.
 */
package com.module.config.views.dialogs

import android.content.Context
import android.content.Intent
import com.module.config.R
import com.module.config.databinding.DialogModeBinding
import com.module.config.views.activities.drum.DrumsActivity
import com.module.config.views.activities.guitar.GuitarActivity
import com.module.config.views.activities.saxophone.SaxophoneActivity
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

class KeyModeDialog(context: Context) : BaseDialog<DialogModeBinding>(context) {

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_mode
    }

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        // Taps on the root layout close the dialog, so the area around the rows acts like the
        // outside touch set above.
        mBinding.layout.setOnClickListener {
            dismiss()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lnGuitar onClick {
            // startActivity is called before dismiss, so the dialog stays up until the launch
            // request has been made.
            context.startActivity(
                Intent(
                    context, GuitarActivity::class.java
                )
            )
            dismiss()
        }
        mBinding.lnSaxophone onClick {
            context.startActivity(
                Intent(
                    context, SaxophoneActivity::class.java
                )
            )
            dismiss()
        }
        mBinding.lnDrum onClick {
            context.startActivity(
                Intent(
                    context, DrumsActivity::class.java
                )
            )
            dismiss()
        }
    }
}
