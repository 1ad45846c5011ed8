/*
 * Builds the language picker. initViews creates the fixed list of 21 languages, chooses which code
 * starts selected and hands both to LanguageAdapter, which then owns the selection as the user
 * taps rows. The Done button reads the adapter's selectedCode back, stores it through
 * LanguageUtils and applies it to this activity. It then either starts onboarding or just
 * finishes. BaseActivity calls initViews before onClickViews, and that order matters, because the
 * click handler reads languageAdapter, which is lateinit.
 */
package com.module.config.views.activities.language

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.config.R
import com.module.config.databinding.ActivityLanguageBinding
import com.module.config.models.LanguageModel
import com.module.config.utils.LanguageUtils
import com.module.config.views.activities.language.adapter.LanguageAdapter
import com.module.config.views.activities.on_boarding.OnBoardActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import java.util.Locale

/**
 * Lists the languages with the saved one (else the device's, else English) selected. Done saves
 * and applies the selection; from the start it goes on to onboarding, opened with
 * OPEN_FROM_SETTINGS it returns to the screen that opened it, which rebuilds in the new language.
 */
class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /**
     * Set in initViews; the Done handler reads its selectedCode, so using it before initViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var languageAdapter: LanguageAdapter

    override fun getLayoutActivity(): Int = R.layout.activity_language

    override fun initViews() {
        super.initViews()
        val languages = getListLanguage()
        val saved = LanguageUtils.getLanguage(this)
        // Only the language part of the default locale is taken, e.g. "pt" for Portuguese in
        // Brazil, so it can match the bare codes in getListLanguage.
        val device = Locale.getDefault().language
        languageAdapter = LanguageAdapter()
        // Example: with nothing saved and a German device, "de" is in the list and is chosen. With
        // nothing saved and a Thai device, "th" is not listed, so "en" is chosen. A saved code
        // wins even when the list does not hold it, and then no row is highlighted.
        languageAdapter.selectedCode = when {
            saved.isNotEmpty() -> saved
            languages.any { it.code == device } -> device
            else -> "en"
        }
        languageAdapter.submitData(languages)
        mBinding.rvLanguage.layoutManager = LinearLayoutManager(this)
        mBinding.rvLanguage.adapter = languageAdapter
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivDone.onClick {
            LanguageUtils.saveLanguage(this, languageAdapter.selectedCode)
            LanguageUtils.setLocale(this)
            // A missing extra reads as false, so any launch without OPEN_FROM_SETTINGS counts as a
            // first run and opens onboarding.
            if (!intent.getBooleanExtra("OPEN_FROM_SETTINGS", false)) {
                startActivity(Intent(this, OnBoardActivity::class.java))
            }
            // Finishing in both cases drops this screen from the back stack, so pressing back from
            // onboarding does not return here.
            finish()
        }
    }

    /**
     * The list order is the display order. Each code is the value saved on Done and compared with
     * selectedCode, so a repeated code would highlight both of its rows.
     */
    private fun getListLanguage(): MutableList<LanguageModel> = mutableListOf(
        LanguageModel(R.drawable.ic_language_english, "English", "en"),
        LanguageModel(R.drawable.ic_language_croatia, "Hrvatski", "hr"),
        LanguageModel(R.drawable.ic_language_czech_republic, "Čeština", "cs"),
        LanguageModel(R.drawable.ic_language_dutch, "Nederlands", "nl"),
        LanguageModel(R.drawable.ic_language_filipino, "Filipino", "fil"),
        LanguageModel(R.drawable.ic_language_france, "Français", "fr"),
        LanguageModel(R.drawable.ic_language_german, "Deutsch", "de"),
        LanguageModel(R.drawable.ic_language_hindi, "हिन्दी", "hi"),
        LanguageModel(R.drawable.ic_language_indonesian, "Bahasa Indonesia", "id"),
        LanguageModel(R.drawable.ic_language_italian, "Italiano", "it"),
        LanguageModel(R.drawable.ic_language_japan, "日本語", "ja"),
        LanguageModel(R.drawable.ic_language_korean, "한국어", "ko"),
        LanguageModel(R.drawable.ic_language_malay, "Bahasa Melayu", "ms"),
        LanguageModel(R.drawable.ic_language_polish, "Polski", "pl"),
        LanguageModel(R.drawable.ic_language_portugal, "Português", "pt"),
        LanguageModel(R.drawable.ic_language_russian, "Русский", "ru"),
        LanguageModel(R.drawable.ic_language_serbian, "Српски", "sr"),
        LanguageModel(R.drawable.ic_language_spanish, "Español", "es"),
        LanguageModel(R.drawable.ic_language_swedish, "Svenska", "sv"),
        LanguageModel(R.drawable.ic_language_turkish, "Türkçe", "tr"),
        LanguageModel(R.drawable.ic_language_vietnamese, "Tiếng Việt", "vi"),
    )
}
