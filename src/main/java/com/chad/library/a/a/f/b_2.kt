/*
 * Declares an open class of seven methods, among them ones typed to return the load-more status
 * enum and the abstract load-more view; every body throws NullPointerException, so no call returns
 * normally.
 */
package com.chad.library.a.a.f

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class b_2 {

    fun a(position: Int) {
        throw NullPointerException()
    }

    fun b() {
        throw NullPointerException()
    }

    fun c(): com.chad.library.a.a.e.b_2 {
        throw NullPointerException()
    }

    fun d(): com.chad.library.a.a.e.a {
        throw NullPointerException()
    }

    fun e(): Boolean {
        throw NullPointerException()
    }

    fun f() {
        throw NullPointerException()
    }

    fun g(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
