/*
 * Callback with a position and a view; SlidingRecyclerView passes adapters implementing it to
 * setPageSelectListener.
 */
package com.evvalio.beatcloth.assets;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
