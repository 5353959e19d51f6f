/*
 * Declares an open class with two methods taking a RecyclerView and a BaseViewHolder; each body
 * throws NullPointerException.
 */
package com.chad.library.a.a.f

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class a {

    fun a(view: RecyclerView) {
        throw NullPointerException()
    }

    fun b(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
