/*
 * Extends ViewGroup to inflate a layout with its layout params but unattached.
 */
@file:JvmName("a")

package com.chad.library.a.a.g

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun  ViewGroup.getItemView(layoutResId: Int): View{
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
