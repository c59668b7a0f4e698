package cn.com.velletix.iucdframe.model;

import android.view.View;

/**
 * Extends OnClickListener, so every message receiver must also handle view clicks.
 */
public interface IUCDMessageResponseListener extends View.OnClickListener{
	/**
	 * 主线程处理消息
	 * @param msg
	 */
	void onMessageMainThread(Object msg);
	/**
	 * 非UI线程处理消息
	 * @param msg
	 */
	void onMessageBackgroundThread(Object msg);
	/**
	 * 客户自己处理消息
	 * @param msg
	 */
	void onMessage(Object msg);
}
