/*
 * Builds and drives a fixed form for publishing a "车源" post inside a Send_VC screen. The
 * constructor creates one item view per label, stores each under its label, and stacks them into
 * the activity's body. It then wires this adapter as the click and text listener on those views
 * through getView. Button clicks launch a city picker or an option list under a request code, and
 * onActivityResult writes the chosen value back into the matching item. For most option fields,
 * and on text edits, it also rebuilds the summary in "信息内容". The publish button checks the
 * required fields, sends the post through the activity, queues delayed copies in the database on a
 * background thread and opens AutoSend_Service.
 */
package com.selbetec.send;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selbetec.choose.City_Choose_VC;
import com.selbetec.constant.Const;
import com.selbetec.model.AutoSend_Model;
import com.selbetec.model.Config_Model;
import com.selbetec.model.Select_City_Model;
import com.selbetec.service.AutoSend_Service;
import com.selbetec.views.Send_item1;
import com.selbetec.views.Send_item2;
import com.selbetec.views.Send_item3;
import com.selbetec.views.Send_item4;
import com.selbetec.views.Send_item5;
import com.selbetec.views.Send_item6;
import com.selbetec.views.Send_item7;

import java.util.Hashtable;

public class Send_Car_Adapter extends Send_Adapter {

	/**
	 * Request codes passed to startActivityForResult in onClick and matched again in
	 * onActivityResult; they must stay distinct or two pickers would write into the same field.
	 */
	public final static int RESULT_CODE_YXQ = 100;
	public final static int RESULT_CODE_START_CITY = 101;
	public final static int RESULT_CODE_END_CITY = 102;
	public final static int RESULT_CODE_CAR_CATEGORY = 103;
	public final static int RESULT_CODE_CAR_RANGE = 104;
	public final static int RESULT_CODE_GOODS_NUM = 105;
	public final static int RESULT_CODE_GOODS_CATEGORY = 106;
	public final static int RESULT_CODE_AUTOSEND_NUM = 107;
	public final static int RESULT_CODE_AUTOSEND_TIME = 108;

	/**
	 * Holds the picked departure and destination; passed unchanged to send_Content and
	 * insertAutoServiceDB, which copies their fields only when non-null.
	 */
	public Select_City_Model start;
	public Select_City_Model end;

	/**
	 * Read once from the application object and handed to every item view's constructor.
	 */
	private float pro, screenW, screenH;
	/**
	 * The array order is both the on-screen order and the position used by the switches in
	 * getView, onActivityResult and infoWriteIsComplete, so reordering it means updating every
	 * position there.
	 */
	private String[] viewNames = {
			"出发地",
			"出发详址",
			"目的地",
			"到达详址",
			"信息有效期",
			"货车类型",
			"货车数量",
			"行驶方向",
			"需要货物数量",
			"需要货物类型",
			"信息内容",
			"自动重发",
			"发布按钮",
	};
	/**
	 * Keyed by the exact label strings above; every lookup elsewhere uses a literal label, and a
	 * label that does not match returns null and fails at the cast's field access.
	 */
	private Hashtable<String, View> views;

	public Send_Car_Adapter(Send_VC context_) {
		context = context_;
		pro = getMyApplication().pro;
		screenW = getMyApplication().screenW;
		screenH = getMyApplication().screenH;
		views = new Hashtable<String, View>();
		// Each label gets the item class that getView later casts it to, so the class chosen here
		// and the case in getView must agree; only "需要货物类型" passes true.
		views.put(viewNames[0], new Send_item1(context_, pro, screenW, screenH, false));
		views.put(viewNames[1], new Send_item2(context_, pro, screenW, screenH));
		views.put(viewNames[2], new Send_item1(context_, pro, screenW, screenH, false));
		views.put(viewNames[3], new Send_item2(context_, pro, screenW, screenH));
		views.put(viewNames[4], new Send_item1(context_, pro, screenW, screenH, false));
		views.put(viewNames[5], new Send_item1(context_, pro, screenW, screenH, false));
		views.put(viewNames[6], new Send_item4(context_, pro, screenW, screenH));
		views.put(viewNames[7], new Send_item1(context_, pro, screenW, screenH, false));
		views.put(viewNames[8], new Send_item6(context_, pro, screenW, screenH));
		views.put(viewNames[9], new Send_item1(context_, pro, screenW, screenH, true));
		views.put(viewNames[10], new Send_item5(context_, pro, screenW, screenH));
		views.put(viewNames[11], new Send_item3(context_, pro, screenW, screenH));
		views.put(viewNames[12], new Send_item7(context_, pro, screenW, screenH));
		// Each item view is added once, in array order, with a 1-pixel gray divider between
		// neighbours; the check on i skips the divider after the last item, the publish button.
		for (int i = 0; i < viewNames.length; i++) {
			// getView ignores convertView and parent and returns the stored instance, so this call
			// is where each item gets its label text and listeners.
			context_.view.body.addView(getView(i, null, null));
			if (i != viewNames.length - 1) {
				View view = new View(context_);
				LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1, 0);
				view.setBackgroundColor(Color.GRAY);
				view.setLayoutParams(view_params);
				context_.view.body.addView(view);
			}
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View resultView = null;
		String name = viewNames[position];
		// Positions must be 0 to 12, since viewNames[position] is read before the switch. Only
		// cases 0, 2 and 10 make important_tv visible, and those are the same three positions
		// infoWriteIsComplete requires.
		switch (position) {
		case 0:
			resultView = views.get(name);
			Send_item1 send_item1_1 = ((Send_item1) resultView);
			send_item1_1.name_tv.setText(name);
			send_item1_1.important_tv.setVisibility(View.VISIBLE);
			send_item1_1.content_btn.setOnClickListener(this);
			break;
		case 1:
			resultView = views.get(name);
			Send_item2 send_item2_1 = ((Send_item2) resultView);
			send_item2_1.name_tv.setText(name);
			send_item2_1.important_tv.setVisibility(View.INVISIBLE);
			// Text watchers go on the two detail addresses (1 and 3), both truck-count fields (6)
			// and the goods amount (8); any edit in them reruns updateContentViewString through
			// afterTextChanged.
			send_item2_1.content_et.addTextChangedListener(this);
			break;
		case 2:
			resultView = views.get(name);
			Send_item1 send_item1_2 = ((Send_item1) resultView);
			send_item1_2.name_tv.setText(name);
			send_item1_2.important_tv.setVisibility(View.VISIBLE);
			send_item1_2.content_btn.setOnClickListener(this);
			break;
		case 3:
			resultView = views.get(name);
			Send_item2 send_item2_2 = ((Send_item2) resultView);
			send_item2_2.name_tv.setText(name);
			send_item2_2.important_tv.setVisibility(View.INVISIBLE);
			send_item2_2.content_et.addTextChangedListener(this);
			break;
		case 4:
			resultView = views.get(name);
			Send_item1 send_item1_3 = ((Send_item1) resultView);
			send_item1_3.name_tv.setText(name);
			send_item1_3.important_tv.setVisibility(View.INVISIBLE);
			send_item1_3.content_btn.setOnClickListener(this);
			// Pre-filling the validity period means yxq is non-empty at send time even if the user
			// never opens that picker.
			send_item1_3.content_tv.setText("1天");
			break;
		case 5:
			resultView = views.get(name);
			Send_item1 send_item1_4 = ((Send_item1) resultView);
			send_item1_4.name_tv.setText(name);
			send_item1_4.important_tv.setVisibility(View.INVISIBLE);
			send_item1_4.content_btn.setOnClickListener(this);
			break;
		case 6:
			resultView = views.get(name);
			Send_item4 send_item4_1 = ((Send_item4) resultView);
			send_item4_1.name_tv.setText(name);
			send_item4_1.important_tv.setVisibility(View.INVISIBLE);
			send_item4_1.content_et_1.addTextChangedListener(this);
			send_item4_1.content_et_2.addTextChangedListener(this);
			break;
		case 7:
			resultView = views.get(name);
			Send_item1 send_item1_6 = ((Send_item1) resultView);
			send_item1_6.name_tv.setText(name);
			send_item1_6.important_tv.setVisibility(View.INVISIBLE);
			send_item1_6.content_btn.setOnClickListener(this);
			break;
		case 8:
			resultView = views.get(name);
			Send_item6 send_item6_1 = ((Send_item6) resultView);
			send_item6_1.name_tv.setText(name);
			send_item6_1.important_tv.setVisibility(View.INVISIBLE);
			send_item6_1.content_et.addTextChangedListener(this);
			send_item6_1.content_btn.setOnClickListener(this);
			break;
		case 9:
			resultView = views.get(name);
			Send_item1 send_item1_5 = ((Send_item1) resultView);
			send_item1_5.name_tv.setText(name);
			send_item1_5.important_tv.setVisibility(View.INVISIBLE);
			send_item1_5.content_btn.setOnClickListener(this);
			break;
		case 10:
			resultView = views.get(name);
			Send_item5 send_item5_1 = ((Send_item5) resultView);
			send_item5_1.name_tv.setText(name);
			send_item5_1.important_tv.setVisibility(View.VISIBLE);
			send_item5_1.content_et.setOnClickListener(this);
			break;
		case 11:
			resultView = views.get(name);
			Send_item3 send_item3_1 = ((Send_item3) resultView);
			send_item3_1.name_tv.setText(name);
			send_item3_1.important_tv.setVisibility(View.INVISIBLE);
			send_item3_1.content_btn_1.setOnClickListener(this);
			send_item3_1.content_btn_2.setOnClickListener(this);
			break;
		case 12:
			resultView = views.get(name);
			Send_item7 send_item7_1 = ((Send_item7) resultView);
			send_item7_1.send_btn.setOnClickListener(this);
			break;
		}
		return resultView;
	}

	/**
	 * Identifies the source by reference comparison against each stored button in turn; the first
	 * match decides, and a click on any other view, such as the "信息内容" field, falls through every
	 * branch.
	 */
	public void onClick(View v) {
		if (((Send_item1) views.get("出发地")).content_btn == v) {// *出发地
			Intent intent = new Intent(context, City_Choose_VC.class);
			context.startActivityForResult(intent, RESULT_CODE_START_CITY);
		} else if (((Send_item1) views.get("目的地")).content_btn == v) {// *目的地
			Intent intent = new Intent(context, City_Choose_VC.class);
			context.startActivityForResult(intent, RESULT_CODE_END_CITY);
		} else if (((Send_item1) views.get("信息有效期")).content_btn == v) {// 信息有效期
			intentToOptionsChoose(Const.getSearch_YXQ(), RESULT_CODE_YXQ);
		} else if (((Send_item1) views.get("货车类型")).content_btn == v) {// 货车类型
			intentToOptionsChoose(Const.getSend_Car_Category_List(),
					RESULT_CODE_CAR_CATEGORY);
		} else if (((Send_item1) views.get("行驶方向")).content_btn == v) {// 行驶方向
			intentToOptionsChoose(Const.getSend_Car_Range_List(), RESULT_CODE_CAR_RANGE);
		} else if (((Send_item6) views.get("需要货物数量")).content_btn == v) {// *需要货物数量
			intentToOptionsChoose(Const.getSend_Goods_Unit_List(),
					RESULT_CODE_GOODS_NUM);
		} else if (((Send_item1) views.get("需要货物类型")).content_btn == v) {// 需要货物类型
			intentToOptionsChoose(Const.getSend_Goods_Category_List(),
					RESULT_CODE_GOODS_CATEGORY);
		} else if (((Send_item3) views.get("自动重发")).content_btn_1 == v) {// *自动重发
			intentToOptionsChoose(AutoSend_Service.getAutoSend_Number(),
					RESULT_CODE_AUTOSEND_NUM);
		} else if (((Send_item3) views.get("自动重发")).content_btn_2 == v) {
			intentToOptionsChoose(AutoSend_Service.getAutoSend_Time(),
					RESULT_CODE_AUTOSEND_TIME);
		} else if (((Send_item7) views.get("发布按钮")).send_btn == v) {// 发布按钮
			// Validation runs before any field is read, so an incomplete form only shows the toast
			// and the highlighting done inside infoWriteIsComplete.
			if (infoWriteIsComplete() == false) {
				Toast.makeText(context, "请完整填写表单后提交信息", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// Credentials are read from the saved config at send time, not cached in the adapter.
			Config_Model config = Config_Model.getDefault(context);
			String content = ((Send_item5) views.get("信息内容")).content_et.getText()
					.toString().trim();
			// The category is fixed for this adapter; "车源" is the value sent and stored for every
			// auto-send row.
			String category = "车源";
			String yxq = ((Send_item1) views.get("信息有效期")).content_tv.getText()
					.toString().trim();
			String start_Detail = ((Send_item2) views.get("出发详址")).content_et.getText()
					.toString().trim();
			String end_Detail = ((Send_item2) views.get("到达详址")).content_et.getText()
					.toString().trim();
			context.send_Content(config.getUsername(), config.getPassword(), content, category,
					yxq, start, start_Detail, end, end_Detail);
			// The insert happens on its own thread, so AutoSend_Service.open on the next line runs
			// without waiting for the rows to be written.
			insertAutoServiceDB(content, category, yxq, start, end);
			AutoSend_Service.open(context);
		}
	}

	/**
	 * The only TextWatcher callback with a body; the other two are required by the interface.
	 */
	public void afterTextChanged(Editable s) {
		updateContentViewString();
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Concatenates fixed words with whichever fields are filled. For example, direction D, length
	 * 9.6, type T, count 2, amount 10 with unit U, and no goods type gives "有D9.6米T车2辆，求10U货".
	 * With everything empty it is "有车，求货", so after any rebuild the content is never empty. Any
	 * text the user typed into "信息内容" is overwritten.
	 */
	public void updateContentViewString() {
		String resultString = "";
		resultString += "有";
		if (((Send_item1) views.get("行驶方向")).content_tv.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item1) views.get("行驶方向")).content_tv.getText()
					.toString().trim();
		}
		if (((Send_item4) views.get("货车数量")).content_et_2.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item4) views.get("货车数量")).content_et_2.getText()
					.toString().trim()+"米";
		}
		if (((Send_item1) views.get("货车类型")).content_tv.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item1) views.get("货车类型")).content_tv.getText()
					.toString().trim();
		}
		resultString += "车";
		if (((Send_item4) views.get("货车数量")).content_et_1.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item4) views.get("货车数量")).content_et_1.getText()
					.toString().trim()+"辆";
		}
		resultString += "，求";
		// The unit from content_tv is appended only together with a non-empty amount, so a unit
		// picked without an amount does not appear.
		if (((Send_item6) views.get("需要货物数量")).content_et.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item6) views.get("需要货物数量")).content_et
					.getText().toString().trim()
					+ ((Send_item6) views.get("需要货物数量")).content_tv.getText()
							.toString().trim();
		}
		if (((Send_item1) views.get("需要货物类型")).content_tv.getText().toString().trim()
				.length() > 0) {
			resultString += ((Send_item1) views.get("需要货物类型")).content_tv.getText()
					.toString().trim();
		}else {
			resultString += "货";
		}
		((Send_item5) views.get("信息内容")).content_et.setText(resultString);
	}

	/**
	 * Option pickers return their choice as the String in the "option_result_datalist" extra,
	 * while the city picker returns three separate strings. Every branch reads data directly, so
	 * each of these request codes expects a non-null Intent.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case RESULT_CODE_YXQ:
			((Send_item1) views.get(viewNames[4])).content_tv.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			break;
		case RESULT_CODE_START_CITY:
			// start and end are set only here, so each stays null until its own picker returns.
			start = new Select_City_Model(
					data.getStringExtra("key_province"),
					data.getStringExtra("key_city"),
					data.getStringExtra("key_area"));
			((Send_item1) views.get(viewNames[0])).content_tv.setText(start.toString());
			break;
		// Like the start city branch, this one does not rebuild the summary, since neither city
		// appears in it.
		case RESULT_CODE_END_CITY:
			end = new Select_City_Model(
					data.getStringExtra("key_province"),
					data.getStringExtra("key_city"),
					data.getStringExtra("key_area"));
			((Send_item1) views.get(viewNames[2])).content_tv.setText(end.toString());
			break;
		case RESULT_CODE_CAR_CATEGORY:
			((Send_item1) views.get(viewNames[5])).content_tv.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		case RESULT_CODE_CAR_RANGE:
			((Send_item1) views.get(viewNames[7])).content_tv.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		case RESULT_CODE_GOODS_NUM:
			((Send_item6) views.get(viewNames[8])).content_tv.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		case RESULT_CODE_GOODS_CATEGORY:
			((Send_item1) views.get(viewNames[9])).content_tv.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		// Both auto-send branches still call updateContentViewString, although the repeat count
		// and interval are not part of the summary text.
		case RESULT_CODE_AUTOSEND_NUM:
			((Send_item3) views.get(viewNames[11])).content_tv_1
			.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		case RESULT_CODE_AUTOSEND_TIME:
			((Send_item3) views.get(viewNames[11])).content_tv_2
			.setText((String) data
					.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		default:
			break;
		}
	}

	/**
	 * Only positions 0, 2 and 10 are checked. The loop does not stop at the first empty field, so
	 * fixViewColor is called on every missing one and resetViewColor on every filled one in a
	 * single pass, and the result is false if any of the three is empty.
	 */
	public Boolean infoWriteIsComplete() {
		Boolean isDone = true;
		for (int i = 0; i < viewNames.length; i++) {
			String name = viewNames[i];
			switch (i) {
			case 0:
				Send_item1 start_item = (Send_item1) views.get(name);
				if (start_item.content_tv.getText().toString().trim().length() > 0) {
					resetViewColor(start_item);
				} else {
					fixViewColor(start_item);
					isDone = false;
				}
				break;
			case 2:
				Send_item1 end_item = (Send_item1) views.get(name);
				if (end_item.content_tv.getText().toString().trim().length() > 0) {
					resetViewColor(end_item);
				} else {
					fixViewColor(end_item);
					isDone = false;
				}
				break;
			case 10:
				Send_item5 content_item = (Send_item5) views.get(name);
				if (content_item.content_et.getText().toString().trim().length() > 0) {
					resetViewColor(content_item);
				} else {
					fixViewColor(content_item);
					isDone = false;
				}
				break;
			default:
				break;
			}
		}
		return isDone;
	}

	/**
	 * Turns the chosen repeat count and interval into that many future-dated AutoSend_Model rows,
	 * done off the calling thread.
	 */
	public void insertAutoServiceDB(final String content,
			final String category, final String yxq,
			final Select_City_Model start, final Select_City_Model end) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Both labels are read inside the background thread, at the moment it runs.
				String item1 = ((Send_item3) views.get("自动重发")).content_tv_1
						.getText().toString().trim();
				String item2 = ((Send_item3) views.get("自动重发")).content_tv_2
						.getText().toString().trim();
				// Each table row maps a displayed label at index 0 to a numeric string at index 1.
				// The last matching row wins, and an unmatched count label keeps "0", so no rows
				// are inserted.
				String numbers = "0";
				for (int i = 0; i < AutoSend_Service.numbers.length; i++) {
					if (AutoSend_Service.numbers[i][0].equals(item1)) {
						numbers = AutoSend_Service.numbers[i][1];
					}
				}
				int num = Integer.parseInt(numbers);
				String intervalsString = "";
				for (int i = 0; i < AutoSend_Service.times.length; i++) {
					if (AutoSend_Service.times[i][0].equals(item2)) {
						intervalsString = AutoSend_Service.times[i][1];
					}
				}
				int interval = Integer.parseInt(intervalsString);
				for (int i = 0; i < num; i++) {
					AutoSend_Model autoSend_Model = new AutoSend_Model();
					autoSend_Model.setYxq(yxq);
					autoSend_Model.setContent(content);
					autoSend_Model.setCategory(category);
					if (start != null) {
						autoSend_Model.setStart_province(start.getProvice());
						autoSend_Model.setStart_city(start.getCity());
						autoSend_Model.setStart_area(start.getArea());
					}
					if (end != null) {
						autoSend_Model.setEnd_provice(end.getProvice());
						autoSend_Model.setEnd_city(end.getCity());
						autoSend_Model.setEnd_area(end.getArea());
					}
					// The interval is added to currentTimeMillis, so it is treated as
					// milliseconds. Using i + 1 puts the first copy one interval after now: with
					// num 3 and interval 60000, rows are due at now+60000, now+120000 and
					// now+180000.
					autoSend_Model.setSend_Time((System.currentTimeMillis() + ((i + 1) * interval))
							+ "");
					getDb_Model().insertOneAutoSendInfo(autoSend_Model);
				}
			}
		}).start();
	}

}
