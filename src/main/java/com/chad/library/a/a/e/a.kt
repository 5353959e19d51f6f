package com.chad.library.a.a.e

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The status passed to a() is the enum b_2 of this package, so it is always one of Complete,
 * Loading, Fail or End.
 */
abstract class a {


    /**
     *
     * You can override this method to bind View'event on this time
     *
     * @param viewHolder viewHolder item
     * @param position start by 0
     * @param loadMoreStatus loadMoreStatus
     */
    abstract fun a(viewHolder: BaseViewHolder, position:Int, loadMoreStatus: b_2)

    /**
     * Override this method to create the LoadMoreView
     *
     * @param parent ViewGroup
     */
    abstract fun b(parent: ViewGroup):View
}
