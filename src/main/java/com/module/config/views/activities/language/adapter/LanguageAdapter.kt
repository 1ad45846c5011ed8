/*
 * Renders LanguageModel rows through BaseRecyclerView, which calls setData and then onClickViews
 * on each bind. The selection lives only in selectedCode and is compared by code, not position;
 * the activity sets it first and taps here change it.
 */
package com.module.config.views.activities.language.adapter

import androidx.databinding.ViewDataBinding
import com.module.config.R
import com.module.config.databinding.ItemLanguageNewBinding
import com.module.config.models.LanguageModel
import com.module.config.views.bases.BaseRecyclerView

/**
 * One row per language; a tap selects it, and only the selected row is highlighted.
 */
class LanguageAdapter : BaseRecyclerView<LanguageModel>() {
    /**
     * Empty until the activity sets it, so no row matches and none is highlighted.
     */
    var selectedCode = ""

    override fun getItemLayout(): Int = R.layout.item_language_new

    override fun setData(binding: ViewDataBinding, item: LanguageModel, layoutPosition: Int) {
        if (binding is ItemLanguageNewBinding) {
            binding.ivLanguage.setImageResource(item.flag)
            binding.tvLanguage.text = item.name
            binding.root.setBackgroundResource(
                if (item.code == selectedCode) R.drawable.bg_item_language_selected else R.drawable.bg_item_language
            )
        }
    }

    override fun onClickViews(binding: ViewDataBinding, obj: LanguageModel, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        binding.root.setOnClickListener {
            selectedCode = obj.code
            // Every row is redrawn because the previously selected row is not tracked by position.
            notifyDataSetChanged()
        }
    }
}
