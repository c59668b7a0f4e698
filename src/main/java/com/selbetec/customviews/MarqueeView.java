package com.selbetec.customviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 滚动条
 * 
 * A horizontal strip, width pixels wide, that scrolls the view added to it (the notice TextView)
 * from right to left: one pixel every speed milliseconds once startMarquee has been called. When
 * the text has gone out on the left it comes in again from the right edge.
 */
public class MarqueeView extends LinearLayout {

	/* 可见宽度 */
	private int width;
	/* 每移动一个像素的间隔(毫秒) */
	private int speed = 20;
	/* 当前滚动位置 */
	private int position;

	private Runnable step = new Runnable() {

		@Override
		public void run() {
			position++;
			// The last child's right edge is where the text ends.
			if (getChildCount() > 0 && position > getChildAt(getChildCount() - 1).getRight()) {
				position = -width;
			}
			scrollTo(position, 0);
			postDelayed(this, speed);
		}
	};

	public MarqueeView(Context context, int width) {
		super(context);
		this.width = width;
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The children take the full width of their text, so it can be scrolled instead of cut.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	/**
	 * 初始化: 文字从右边开始
	 */
	public void init() {
		position = -width;
		scrollTo(position, 0);
	}

	/**
	 * 设置滚动速度: 每移动一个像素的间隔(毫秒)
	 */
	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * 开始滚动
	 */
	public void startMarquee() {
		removeCallbacks(step);
		postDelayed(step, speed);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(step);
		super.onDetachedFromWindow();
	}
}
