/*
 * Binds the image viewer. It assigns the required SlidingRecyclerView field and routes debounced
 * clicks on the back view to onViewClick, which is why that method's R.id.back check matches.
 */
package com.evvalio.beatcloth.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.view.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  public ImgDetailActivity_ViewBinding(final ImgDetailActivity target, View source) {
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    View view;
    // findRequiredView fails if the layout has no back view, so the click handler is never left
    // unbound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
