/*
 * Wraps one afinal FinalDb database file, opened lazily, with insert, delete and lookup calls for
 * the auto-send, friend and focus tables. Where-clauses are built as SQL text, with string values
 * passed through escape first.
 */
package com.selbetec.model;

import android.content.Context;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.mine.Mine_Friend_Message;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 数据库管理类
 */
public class DB_Model {
	public static final String DB_Name = "PingAn.db";
	// 上下文对象
	public Context context;

	public FinalDb db;

	// 和数据库交互
	public FinalDb getDb() {
		// The database opens on the first call; every query goes through getDb because the field
		// is null until then.
		if (db == null) {
			db = FinalDb.create(context, DB_Name);
		}
		return db;
	}

	public DB_Model(Context context) {
		this.context = context;
	}

	// 转义SQL字符串中的单引号
	private static String escape(String value) {
		// Doubles each single quote so the value stays inside its quoted literal, e.g. O'Neil
		// becomes O''Neil; null passes through and is then concatenated as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	// 查询AutoSend表中时间在当前时间之前的数据集合
	public List<AutoSend_Model> getAutoSendInfoListBeforeNow() {
		List<AutoSend_Model> list = getDb().findAllByWhere(AutoSend_Model.class,
				"send_Time < '" + System.currentTimeMillis() + "'");
		return list;
	}

	// 在数据库中插入一条自动发送数据
	public void insertOneAutoSendInfo(AutoSend_Model model) {
		getDb().save(model);
	}

	// 在数据库中删除一条自动发送数据
	public void deleteOneOfAutoSendInfo(AutoSend_Model model) {
		getDb().delete(model);
	}

	// 查询Friend表
	public void getFriendList(EventMessage message) {
		List<Friend_Model> list = getDb().findAll(Friend_Model.class);

		// The list is delivered as an event with code 5 rather than returned.
		message.post(new Mine_Friend_Message(5, list));
	}

	// 保存一个好友到表
	public void insertFriend(Friend_Model friend) {
		getDb().save(friend);
	}

	// 删除一个好友在表中的数据
	public void deleteFriend(String user_id) {
		getDb().deleteByWhere(Friend_Model.class, "user_id='" + escape(user_id) + "'");
	}

	// 该ID是否在好友表中
	public Boolean isFriend(String user_id) {
		List<Friend_Model> list = getDb().findAllByWhere(Friend_Model.class,
				"user_id" + "='" + escape(user_id) + "'");

		// A null list counts the same as no match.
		if (list != null && list.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	// 查询Focus表
	public List<Mine_Focus_Model> getFocusList() {
		List<Mine_Focus_Model> list = getDb().findAll(Mine_Focus_Model.class);
		return list;
	}

	// 向Focus表中添加一条数据
	public void insertFocus(Mine_Focus_Model focusModel) {
		getDb().save(focusModel);
	}

	// 从Focus表中删除一条数据
	public void deleteFocus(Mine_Focus_Model focusModel) {
		getDb().delete(focusModel);
	}
}
