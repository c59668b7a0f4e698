/*
 * A four-slot bottom tab bar that inflates its layout, wires one click listener to all four
 * Menu_CheckItem children and moves a highlight image under the chosen slot. A click sets
 * touchPosition and tells the Menu_Check_Listener the slot number (1 to 4) at once. It also posts
 * a Handler message whose what equals that slot. When that message runs, each item's icon is
 * swapped so only the chosen one shows its "_b" drawable, that item plays the scale animation, and
 * moveHighlight is called. The highlight's size comes from a pre-draw listener that splits the
 * AbsoluteLayout into four equal columns.
 */
package com.selbetec.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selbetec.R;

public class Menu_CheckView extends LinearLayout implements View.OnClickListener {

	/**
	 * Layout params of the highlight image; they are rebuilt on every move because AbsoluteLayout
	 * places a child by the x and y stored in its params.
	 */
	private AbsoluteLayout.LayoutParams backNewLayPms;
	/**
	 * Size of one slot in pixels: a quarter of the AbsoluteLayout's measured width, and its full
	 * height. Both stay 0 until the first pre-draw pass.
	 */
	private int width, height;
	/**
	 * Slot last highlighted, as returned by getPosition; it starts at 1 to match init showing the
	 * first item as selected.
	 */
	private int position = 1;
	/**
	 * Slot last clicked, 1 to 4, read by moveHighlight to compute the highlight's x offset.
	 */
	private int touchPosition = 1;
	private AbsoluteLayout menu_checkview_al;
	private ImageView menu_checkview_iv;
	private Menu_CheckItem menu_checkview_one, menu_checkview_two,
			menu_checkview_three, menu_checkview_fore;
	private Context context;
	private Animation myAnimation_Scale;
	private TranslateAnimation translateAnimation;
	/**
	 * Must be set through setListener before the first click, because onClick calls it without a
	 * null check.
	 */
	private Menu_Check_Listener listener;

	public interface Menu_Check_Listener {
		public void SelectorViewClicked(int num);
	}

	public Menu_CheckView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root attaches the layout's views as children, so the
		// findViewById calls in init can find them; both constructors inflate before calling init.
		inflater.inflate(R.layout.menu_checkview, this);
		init();
	}

	public Menu_CheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.menu_checkview, this);
		init();
	}

	private Handler handler;
	private int screenW, screenH;
	private boolean isMoveOver = true;

	private void init() {
		// The Handler is bound to the thread that builds the view. Because of it, a click's icon
		// swap and highlight move happen after onClick has returned.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					menu_checkview_one.setImage(R.drawable.bottom_home_b);
					menu_checkview_two.setImage(R.drawable.bottom_send_w);
					menu_checkview_three.setImage(R.drawable.bottom_focus_w);
					menu_checkview_fore.setImage(R.drawable.bottom_setting_w);
					myAnimation_Scale = AnimationUtils.loadAnimation(context,
							R.anim.scale_other);
					menu_checkview_one.startAnimation(myAnimation_Scale);
					// moveHighlight reads touchPosition, which onClick has already set, because this
					// message runs only after onClick returns on the same thread.
					moveHighlight();
				} else if (msg.what == 2) {
					menu_checkview_one.setImage(R.drawable.bottom_home_w);
					menu_checkview_two.setImage(R.drawable.bottom_send_b);
					menu_checkview_three.setImage(R.drawable.bottom_focus_w);
					menu_checkview_fore.setImage(R.drawable.bottom_setting_w);
					myAnimation_Scale = AnimationUtils.loadAnimation(context,
							R.anim.scale_other);
					menu_checkview_two.startAnimation(myAnimation_Scale);
					moveHighlight();
				} else if (msg.what == 3) {
					menu_checkview_one.setImage(R.drawable.bottom_home_w);
					menu_checkview_two.setImage(R.drawable.bottom_send_w);
					menu_checkview_three.setImage(R.drawable.bottom_focus_b);
					menu_checkview_fore.setImage(R.drawable.bottom_setting_w);
					myAnimation_Scale = AnimationUtils.loadAnimation(context,
							R.anim.scale_other);
					menu_checkview_three.startAnimation(myAnimation_Scale);
					moveHighlight();
				} else if (msg.what == 4) {
					menu_checkview_one.setImage(R.drawable.bottom_home_w);
					menu_checkview_two.setImage(R.drawable.bottom_send_w);
					menu_checkview_three.setImage(R.drawable.bottom_focus_w);
					menu_checkview_fore.setImage(R.drawable.bottom_setting_b);
					myAnimation_Scale = AnimationUtils.loadAnimation(context,
							R.anim.scale_other);
					menu_checkview_fore.startAnimation(myAnimation_Scale);
					moveHighlight();
				}

				super.handleMessage(msg);
			}
		};
		menu_checkview_al = (AbsoluteLayout) findViewById(R.id.menu_checkview_al);
		menu_checkview_iv = (ImageView) findViewById(R.id.menu_checkview_iv);
		menu_checkview_one = (Menu_CheckItem) findViewById(R.id.menu_checkview_one);
		menu_checkview_two = (Menu_CheckItem) findViewById(R.id.menu_checkview_two);
		menu_checkview_three = (Menu_CheckItem) findViewById(R.id.menu_checkview_three);
		menu_checkview_fore = (Menu_CheckItem) findViewById(R.id.menu_checkview_fore);

		// This starting state matches position and touchPosition of 1: only the first item shows
		// its "_b" icon.
		menu_checkview_one.setImage(R.drawable.bottom_home_b);
		menu_checkview_two.setImage(R.drawable.bottom_send_w);
		menu_checkview_three.setImage(R.drawable.bottom_focus_w);
		menu_checkview_fore.setImage(R.drawable.bottom_setting_w);
		menu_checkview_one.setOnClickListener(this);
		menu_checkview_two.setOnClickListener(this);
		menu_checkview_three.setOnClickListener(this);
		menu_checkview_fore.setOnClickListener(this);

		ViewTreeObserver vto = menu_checkview_al.getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The view has no size yet in the constructor, so the slot size is taken on the
				// first pre-draw that finds width or height still 0. For example, a measured width
				// of 360 px gives width 90, and the highlight becomes 90 px wide and full height
				// at x 0. A measure that is still 0 is simply retried on the next pass.
				if (width == 0 || height == 0) {
					width = menu_checkview_al.getMeasuredWidth() / 4;
					height = menu_checkview_al.getMeasuredHeight();
					backNewLayPms = new AbsoluteLayout.LayoutParams(width,
							height, 0, 0);
					menu_checkview_iv.setLayoutParams(backNewLayPms);
				}
				// Returning true lets the current draw proceed.
				return true;
			}
		});
	}

	/**
	 * Places the highlight at x = (touchPosition - 1) * width, y 0, then records the slot in
	 * position. For example, slot 3 with width 90 puts the highlight at x 180.
	 */
	private void moveHighlight() {
		if (isMoveOver) {
			isMoveOver = false;
			backNewLayPms = new AbsoluteLayout.LayoutParams(width, height,
					(touchPosition - 1) * width, 0);
			menu_checkview_iv.setLayoutParams(backNewLayPms);
			position = touchPosition;
			isMoveOver = true;
		}
	}

	/**
	 * Turns all four items on or off together, so either every slot responds to touches or none
	 * does.
	 */
	public void setClickAble(boolean clickable) {
		if (clickable) {
			menu_checkview_one.setClickable(true);
			menu_checkview_two.setClickable(true);
			menu_checkview_three.setClickable(true);
			menu_checkview_fore.setClickable(true);
		} else {
			menu_checkview_one.setClickable(false);
			menu_checkview_two.setClickable(false);
			menu_checkview_three.setClickable(false);
			menu_checkview_fore.setClickable(false);
		}
	}

	public void moveUpBottom() {
		handler.sendEmptyMessage(6);
	}

	public void moveDownBottom() {
		handler.sendEmptyMessage(7);
	}

	/**
	 * Only one branch can match, since the four ids differ. The listener hears of the click right
	 * away, while the icons and highlight change only once the posted message is handled.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.menu_checkview_one) {
			handler.sendEmptyMessage(1);
			touchPosition = 1;
			listener.SelectorViewClicked(1);
		}
		if (v.getId() == R.id.menu_checkview_two) {
			handler.sendEmptyMessage(2);
			touchPosition = 2;
			listener.SelectorViewClicked(2);
		}
		if (v.getId() == R.id.menu_checkview_three) {
			handler.sendEmptyMessage(3);
			touchPosition = 3;
			listener.SelectorViewClicked(3);
		}
		if (v.getId() == R.id.menu_checkview_fore) {
			handler.sendEmptyMessage(4);
			touchPosition = 4;
			listener.SelectorViewClicked(4);
		}
	}

	public void setListener(Menu_Check_Listener listener) {
		this.listener = listener;
	}

	/**
	 * Returns the highlighted slot, which lags touchPosition until the Handler has processed the
	 * click's message.
	 */
	public int getPosition() {
		return position;
	}
}
