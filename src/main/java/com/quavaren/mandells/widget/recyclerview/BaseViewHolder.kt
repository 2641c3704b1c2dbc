/*
 * Holds a row's data binding, optionally forwards root clicks with the current position, and binds
 * each item to the layout's item variable.
 */
package com.quavaren.mandells.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.BR

open class BaseViewHolder(
    open val binding: ViewDataBinding,
    clickListener: BaseItemClickListener? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        clickListener?.let { listener ->
            this.binding.root.setOnClickListener { listener.onItemClick(bindingAdapterPosition) }
        }
    }

    open fun bind(item: Any) {
        // data binding variable id of the bound item
        binding.setVariable(BR.item, item)
        // Applies bindings immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
