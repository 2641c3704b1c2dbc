/*
 * Data-binding RecyclerView adapter in which each position's layout resource id is also its view
 * type, so onCreateViewHolder inflates that layout directly and binding hands the position's item
 * to a BaseViewHolder.
 */
package com.quavaren.mandells.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BaseItemClickListener {

    /**
     * Only views whose layout id returns true get the adapter as their click listener.
     */
    open fun isLayoutIdClickable(viewType: Int): Boolean = false

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int
    abstract fun getItemForPosition(position: Int): Any

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        // Lets LiveData in layouts be observed with the given lifecycle owner.
        binding.lifecycleOwner = lifecycleOwner
        // Passing null for non-clickable layouts means no click handler is set on the root view.
        return BaseViewHolder(
            binding,
            this.takeIf { isLayoutIdClickable(viewType) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(getItemForPosition(position))
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    override fun onItemClick(position: Int) {
        // No-op by default; subclasses handle clicks
    }
}
