/*
 * Compound view that inflates menu_checkitem into itself and lets callers swap its icon. The
 * two-argument constructor is the one the framework calls when the view is declared in layout XML.
 */
package com.selbetec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selbetec.R;

public class Menu_CheckItem extends RelativeLayout {
	private Context context;
	private ImageView menuitem_imageView;
	private Animation myAnimation_Scale;

	public Menu_CheckItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated views as children, so init's findViewById
		// can find them immediately.
		inflater.inflate(R.layout.menu_checkitem, this);
		init();
	}

	private void init() {
		menuitem_imageView = (ImageView) findViewById(R.id.menu_item_iv);
	}

	/**
	 * If the inflated layout has no view with the id menu_item_iv, the field stays null and this
	 * call throws NullPointerException.
	 */
	public void setImage(int id) {
		menuitem_imageView.setImageResource(id);
	}

}
