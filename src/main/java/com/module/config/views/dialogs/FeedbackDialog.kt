/*
 * Builds a mail intent from the dialog's text field when the feedback button is tapped and hands
 * it to whatever app handles mailto. The dialog closes only after startActivity succeeds, so the
 * typed text is kept when no app is found. The close icon dismisses without sending.
 */
package com.module.config.views.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.module.config.R
import com.module.config.databinding.DialogFeedbackBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

/**
 * Sends the typed feedback through the user's mail app; when none answers, asks for one to be
 * installed.
 */
class FeedbackDialog(context: Context) : BaseDialog<DialogFeedbackBinding>(context) {

    override fun getLayoutDialog(): Int = R.layout.dialog_feedback

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivClose.onClick {
            dismiss()
        }
        mBinding.btnFeedback.onClick {
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps and leaves
            // the recipient empty.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_feedback_subject))
                // The body is the body string, a newline, the typed text and a blank line. It ends
                // with the sent-from string, a space, Build.MANUFACTURER, a space and Build.MODEL.
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(R.string.email_feedback_body) + "\n" + mBinding.edtFeedback.text + "\n\n" +
                        context.getString(R.string.email_feedback_sent_from) + " " + Build.MANUFACTURER + " " + Build.MODEL
                )
            }
            try {
                context.startActivity(intent)
                dismiss()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.install_application_email, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
