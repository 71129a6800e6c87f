/*
 * Binds the RecyclerView with id vp_content to the fragment's mViewPager field, and clears the
 * field again on unbind.
 */
package com.prirebex.qdz.buyer.ambassador.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class HealthAmbassadorGiftFragment_ViewBinding implements Unbinder {
	 private HealthAmbassadorGiftFragment target;

	  public HealthAmbassadorGiftFragment_ViewBinding(HealthAmbassadorGiftFragment target, View source) {
	    this.target = target;

	    // findRequiredViewAsType requires the view to exist in the layout and to be a
	    // RecyclerView.
	    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", RecyclerView.class);
	  }

	  @Override
	  public void unbind() {
	    HealthAmbassadorGiftFragment target = this.target;
	    // A second unbind throws, because the target was set to null on the first one.
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    this.target = null;

	    target.mViewPager = null;
	  }
}
