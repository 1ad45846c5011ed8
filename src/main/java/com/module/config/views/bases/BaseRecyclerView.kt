/*
 * Subclasses supply a layout id and setData. submitData replaces the items and onCreateViewHolder
 * inflates one binding per holder. onBindViewHolder runs setData, then onClickViews, then
 * executePendingBindings for the item at that position.
 */
package com.module.config.views.bases

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose items all inflate getItemLayout() through data binding. context is set once
 * the first item view is created.
 */
abstract class BaseRecyclerView<T> : RecyclerView.Adapter<BaseRecyclerView.BindingHolder>() {
    /**
     * Items are copied in by submitData; a change made directly to this list needs a notify call
     * from the caller before rows reflect it.
     */
    val list: MutableList<T> = ArrayList()
    var context: Context? = null

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getItemLayout(): Int

    abstract fun setData(binding: ViewDataBinding, item: T, layoutPosition: Int)

    open fun onClickViews(binding: ViewDataBinding, obj: T, layoutPosition: Int) {
    }

    open fun submitData(newData: MutableList<T>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Overwritten on each holder creation with the RecyclerView's context.
        context = parent.context
        return BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayout(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        setData(holder.binding, list[position], position)
        onClickViews(holder.binding, list[position], position)
        // Applies the binding expressions now rather than at the next frame, so the row is
        // measured with its data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
