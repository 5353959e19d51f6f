/*
 * Declares an open class whose single position-taking method throws NullPointerException.
 */
package com.chad.library.a.a.f

open class c_2 {

    fun a(position: Int){
        throw NullPointerException()
    }

}
