/*
 * Supplies the level pager's pages. Each StyleModel gets an inflated item_game view, and Glide
 * loads the model's img into that view's img_level image. onCreateViewHolder only ever builds
 * ItemViewHolder, so the type check in onBindViewHolder matches every holder it receives.
 */
package com.module.config.views.activities.choose_level.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.models.StyleModel

class ChooseLevelAdapter(
    private val activity: Activity,
    private val items: List<StyleModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_game,
                parent,
                false
            )
        )
    }

    inner class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Looked up once per holder; the !! throws when the holder is created if item_game has no
         * img_level view.
         */
        private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.img_level)!!
        fun bind(styleModel: StyleModel) {
            // Glide is bound to the activity, so loads follow its lifecycle rather than the
            // view's.
            Glide.with(activity)
                .load(styleModel.img)
                .into(imageView)
        }
    }


}
