/*
 * Declares a single-method contract reporting whether an item is a header.
 */
package com.chad.library.a.a.c

interface b_2{
    fun isHeader():Boolean
}
