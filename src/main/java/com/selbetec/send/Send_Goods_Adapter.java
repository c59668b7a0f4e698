/*
 * Builds the goods-posting form inside the Send_VC screen and turns what the user enters into a
 * submission. The constructor creates one custom row per label in viewNames and adds them in order
 * to the screen body. getView labels each row and attaches this adapter as its click or text
 * listener. Picker rows launch chooser activities with a request code, and onActivityResult writes
 * the returned choice back into the row and rebuilds the message text through
 * updateContentViewString. The submit button checks the required rows, hands the fields to the
 * screen's send_Content, queues auto-resend records on a background thread and opens
 * AutoSend_Service.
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

public class Send_Goods_Adapter extends Send_Adapter{

	/**
	 * Rows keyed by their label. Every lookup elsewhere uses the same literal label strings, so a
	 * label changed here must also change in every views.get call.
	 */
	private Hashtable<String, View> views;
	/**
	 * Display order and row labels. An index into this array is the position used by the switch
	 * statements in getView and infoWriteIsComplete, so reordering it changes which case handles
	 * which row.
	 */
	private String[] viewNames = {"出发地","出发详址","目的地",
									"到达详址","信息有效期","货物类型",
									"货物数量","货物费用","需要货车数量",
									"需要货车类型","信息内容","自动重发","发布按钮"};
	/**
	 * Values copied from the application object and passed to every row constructor.
	 */
	private float pro,screenH,screenW;
	/**
	 * Start and end locations returned by the city chooser. They stay null until a choice comes
	 * back, and insertAutoServiceDB skips the location fields while they are null.
	 */
	public Select_City_Model start,end;
	/**
	 * Request codes passed to startActivityForResult. onActivityResult switches on them to tell
	 * which row the returned value belongs to.
	 */
	public static final int RESULT_CODE_YXQ = 100;
	public static final int RESULT_CODE_START_CITY = 101;
	public static final int RESULT_CODE_END_CITY = 102;
	public static final int RESULT_CODE_GOODS_CATEGORY = 103;
	public static final int RESULT_CODE_GOODS_COST = 104;
	public static final int RESULT_CODE_GOODS_UNIT = 105;
	public static final int RESULT_CODE_CAR_CATEGORY = 106;
	public static final int RESULT_CODE_AUTOSEND_NUM = 107;
	public static final int RESULT_CODE_AUTOSEND_TIME = 108;

    /**
	 * 构造方法，根据传进来的context获取到对应的数据
	*/
	public Send_Goods_Adapter(Send_VC context){
		this.context = context;
		// These values must be read before any row is created, because each row constructor takes
		// them.
		pro = getMyApplication().pro;
		screenW = getMyApplication().screenW;
		screenH = getMyApplication().screenH;
		
		views = new Hashtable<String, View>();
		
		// The last argument is false for the ordinary picker rows and true only for the truck type
		// row.
		views.put("出发地", new Send_item1(context,pro,screenW,screenH,false));
		views.put("出发详址", new Send_item2(context,pro,screenW,screenH));
		
		views.put("目的地", new Send_item1(context,pro,screenW,screenH,false));
		views.put("到达详址", new Send_item2(context,pro,screenW,screenH));
		
		views.put("信息有效期", new Send_item1(context,pro,screenW,screenH,false));
		views.put("货物类型", new Send_item1(context,pro,screenW,screenH,false));
		views.put("货物数量", new Send_item6(context,pro,screenW,screenH));
		views.put("货物费用", new Send_item6(context,pro,screenW,screenH));
		
		views.put("需要货车数量", new Send_item4(context,pro,screenW,screenH));
		views.put("需要货车类型", new Send_item1(context,pro,screenW,screenH,true));
		
		views.put("信息内容", new Send_item5(context,pro,screenW,screenH));
		views.put("自动重发", new Send_item3(context,pro,screenW,screenH));
		views.put("发布按钮", new Send_item7(context,pro,screenW,screenH));
		
		// Each row is wired by getView and appended to the body in viewNames order. For the 13
		// labels this adds 13 rows and 12 dividers, because no divider follows the submit button.
		for (int i = 0; i < viewNames.length; i++) {
			context.view.body.addView(getView(i, null, null));
			if (!(i==viewNames.length-1)) {
				View view = new View(context);
				// A full-width divider one pixel high with zero weight.
				LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1,0);
				view.setBackgroundColor(Color.GRAY);
				view.setLayoutParams(view_params);
				
				context.view.body.addView(view);
			}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The same row object comes back on every call, since views holds one instance per label;
		// convertView and parent are ignored.
		String name = viewNames[position];
		View view = null;
		// Each case casts to the row class the constructor stored for that label, so the cast
		// fails if the constructor and this switch disagree.
		switch (position) {
		case 0:
			// Start and destination show the required marker, and their buttons open the city
			// chooser through onClick.
			view = views.get(name);
			((Send_item1)view).name_tv.setText(name);
			((Send_item1)view).important_tv.setVisibility(View.VISIBLE);
			((Send_item1)view).content_btn.setOnClickListener(this);
			break;
		case 1:
			// Detail address rows are free text; each edit reaches afterTextChanged, which
			// rebuilds the message text.
			view = views.get(name);
			((Send_item2)view).name_tv.setText(name);
			((Send_item2)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item2)view).content_et.addTextChangedListener(this);
			break;
		case 2:
			view = views.get(name);
			((Send_item1)view).name_tv.setText(name);
			((Send_item1)view).important_tv.setVisibility(View.VISIBLE);
			((Send_item1)view).content_btn.setOnClickListener(this);
			break;
		case 3:
			view = views.get(name);
			((Send_item2)view).name_tv.setText(name);
			((Send_item2)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item2)view).content_et.addTextChangedListener(this);
			break;
		case 4:
			// Validity period starts at the 1天 default, so it is not empty even before the user
			// chooses.
			view = views.get(name);
			((Send_item1)view).name_tv.setText(name);
			((Send_item1)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item1)view).content_btn.setOnClickListener(this);
			((Send_item1)view).content_tv.setText("1天");
			break;
		case 5:
			view = views.get(name);
			((Send_item1)view).name_tv.setText(name);
			((Send_item1)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item1)view).content_btn.setOnClickListener(this);
			break;
		case 6:
			// Quantity and cost rows take a typed number plus a unit picked through content_btn,
			// and both feed updateContentViewString.
			view = views.get(name);
			((Send_item6)view).name_tv.setText(name);
			((Send_item6)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item6)view).content_et.addTextChangedListener(this);
			((Send_item6)view).content_btn.setOnClickListener(this);
			break;
		case 7:
			view = views.get(name);
			((Send_item6)view).name_tv.setText(name);
			((Send_item6)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item6)view).content_et.addTextChangedListener(this);
			((Send_item6)view).content_btn.setOnClickListener(this);
			break;
		//需要车数
		case 8:
			// Two text fields: updateContentViewString uses the first as a truck count and the
			// second as a length in metres.
			view = views.get(name);
			((Send_item4)view).name_tv.setText(name);
			((Send_item4)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item4)view).content_et_1.addTextChangedListener(this);
			((Send_item4)view).content_et_2.addTextChangedListener(this);
			break;
		//需要车型
		case 9:
			view = views.get(name);
			((Send_item1)view).name_tv.setText(name);
			((Send_item1)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item1)view).content_btn.setOnClickListener(this);
			break;
		//信息内容
		case 10:
			// The message body is required. This adapter gives its field a click listener rather
			// than registering itself as that field's text watcher.
			view = views.get(name);
			((Send_item5)view).name_tv.setText(name);
			((Send_item5)view).important_tv.setVisibility(View.VISIBLE);
			((Send_item5)view).content_et.setOnClickListener(this);
			break;
		//自动重发
		case 11:
			// Auto-resend has two pickers, one for the number of resends and one for the interval.
			view = views.get(name);
			((Send_item3)view).name_tv.setText(name);
			((Send_item3)view).important_tv.setVisibility(View.INVISIBLE);
			((Send_item3)view).content_btn_1.setOnClickListener(this);
			((Send_item3)view).content_btn_2.setOnClickListener(this);
			break;
		//发布按钮
		case 12:
			// The submit row only needs its button wired and gets no label.
			view = views.get(name);
			((Send_item7)view).send_btn.setOnClickListener(this);
			break;
		}
		return view;
	}
	
	@Override
	public void onClick(View v) {
		// The clicked view is found by identity comparison against the buttons held in views. The
		// branches are tried in order, and a click from any other view does nothing.
		if (((Send_item1)views.get("出发地")).content_btn == v) {
			
			// The chooser's result comes back to onActivityResult under RESULT_CODE_START_CITY and
			// becomes the start model.
			Intent intent = new Intent(context,City_Choose_VC.class);
			context.startActivityForResult(intent, RESULT_CODE_START_CITY);
			
		}else if (((Send_item1)views.get("目的地")).content_btn == v) {
			
			Intent intent = new Intent(context,City_Choose_VC.class);
			context.startActivityForResult(intent, RESULT_CODE_END_CITY);
			
		}else if (((Send_item1)views.get("信息有效期")).content_btn == v) {
			
			// Each picker passes its option list and the request code that onActivityResult uses
			// to route the chosen string back to this row.
			intentToOptionsChoose(Const.getSearch_YXQ(),RESULT_CODE_YXQ);
			
		}else if (((Send_item1)views.get("货物类型")).content_btn == v) {
			
			intentToOptionsChoose(Const.getSend_Goods_Category_List(),RESULT_CODE_GOODS_CATEGORY);
			
		}else if (((Send_item6)views.get("货物数量")).content_btn == v) {
			
			intentToOptionsChoose(Const.getSend_Goods_Unit_List(),RESULT_CODE_GOODS_UNIT);
			
		}else if (((Send_item6)views.get("货物费用")).content_btn == v) {
			
			intentToOptionsChoose(Const.getSend_Goods_Cost_Unit_List(),RESULT_CODE_GOODS_COST);
			
		}else if (((Send_item1)views.get("需要货车类型")).content_btn == v) {
			
			intentToOptionsChoose(Const.getSend_Car_Category_List(),RESULT_CODE_CAR_CATEGORY);
			
		}
		else if (((Send_item3)views.get("自动重发")).content_btn_1 == v) {
			 
			// insertAutoServiceDB later looks the chosen resend labels up in
			// AutoSend_Service.numbers and times.
			intentToOptionsChoose(AutoSend_Service.getAutoSend_Number(),RESULT_CODE_AUTOSEND_NUM);
			
		}else if (((Send_item3)views.get("自动重发")).content_btn_2 == v) {
			
			intentToOptionsChoose(AutoSend_Service.getAutoSend_Time(),RESULT_CODE_AUTOSEND_TIME);
			
		}else if (((Send_item7)views.get("发布按钮")).send_btn == v) {
			
			// The check runs before any field is read, and it marks each required row that is
			// empty.
			if (!infoWriteIsComplete()) {
				
				Toast.makeText(context, "请完整填写表单后提交信息", Toast.LENGTH_SHORT).show();
				
			}else {
				Config_Model config_Model = Config_Model.getDefault(context);
				String content = ((Send_item5)views.get("信息内容")).content_et.getText().toString().trim();
				// This adapter always uses this category, and each auto-resend record stores the
				// same string.
				String category = "货源";
				String yxq = ((Send_item1)views.get("信息有效期")).content_tv.getText().toString().trim();
				String start_Detail = ((Send_item2)views.get("出发详址")).content_et.getText().toString().trim();
				String end_Detail = ((Send_item2)views.get("到达详址")).content_et.getText().toString().trim();
				
				// Credentials come from the stored default config. start and end are the models
				// set by the city chooser.
				context.send_Content(config_Model.getUsername(), 
										config_Model.getPassword(),
										content,category,yxq, 
										start, start_Detail, 
										end, end_Detail);
				// Resend records are queued after the send call, with the same content, category,
				// validity and locations.
				insertAutoServiceDB(content,category,yxq,start,end);
				
				AutoSend_Service.open(context);
			}
		}
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Send_VC forwards here only when data is non-null, so data is read directly, and
		// resultCode is not checked. Every option picker returns its choice as a String under
		// option_result_datalist.
		switch (requestCode) {
		case RESULT_CODE_YXQ:
			
			((Send_item1)views.get("信息有效期")).content_tv.setText((String)data.getSerializableExtra("option_result_datalist"));
			break;
			
		case RESULT_CODE_START_CITY:
			
			// The location model is built from the province, city and area extras, and its
			// toString is shown in the row.
			start = new Select_City_Model(data.getStringExtra("key_province"), data.getStringExtra("key_city"),data.getStringExtra("key_area"));
			((Send_item1)views.get("出发地")).content_tv.setText(start.toString());
			break;
			
		case RESULT_CODE_END_CITY:
			
			end = new Select_City_Model(data.getStringExtra("key_province"), data.getStringExtra("key_city"), data.getStringExtra("key_area"));
			((Send_item1)views.get("目的地")).content_tv.setText(end.toString());
			break;
			
		case RESULT_CODE_GOODS_CATEGORY:
			
			((Send_item1)views.get("货物类型")).content_tv.setText((String)data.getSerializableExtra("option_result_datalist"));
			// Choices that appear in the message text rebuild it. Validity and the two locations
			// do not, because updateContentViewString does not read them.
			updateContentViewString();
			break;
			
		case RESULT_CODE_GOODS_COST:
			
			((Send_item6)views.get("货物费用")).content_tv.setText((String)data.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
			
		case RESULT_CODE_GOODS_UNIT:
			
			((Send_item6)views.get("货物数量")).content_tv.setText((String)data.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
			
		case RESULT_CODE_CAR_CATEGORY:
			
			((Send_item1)views.get("需要货车类型")).content_tv.setText((String)data.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
			
		case RESULT_CODE_AUTOSEND_NUM:
			
			((Send_item3)views.get("自动重发")).content_tv_1.setText((String)data.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
			
		case RESULT_CODE_AUTOSEND_TIME:
			
			((Send_item3)views.get("自动重发")).content_tv_2.setText((String)data.getSerializableExtra("option_result_datalist"));
			updateContentViewString();
			break;
		}
	}
	
	/**
	 * Checks only the start, destination and message rows, the three that show the required
	 * marker. Every row is visited even after a failure, so each empty one goes through
	 * fixViewColor and each filled one through resetViewColor. The result is false if any of the
	 * three is blank after trimming.
	 */
	public Boolean infoWriteIsComplete(){
		
		Boolean isDone = true;
		for (int i = 0; i < viewNames.length; i++) {
			String name = viewNames[i];
			switch (i) {
			case 0:
				Send_item1 start_item = (Send_item1)views.get(name);
				if (start_item.content_tv.getText().toString().trim().length() <= 0) {
					fixViewColor(start_item);
					isDone = false;
				}else {
					resetViewColor(start_item);
				}
				break;
			case 2:
				Send_item1 end_item = (Send_item1)views.get(name);
				if (end_item.content_tv.getText().toString().trim().length() <= 0) {
					fixViewColor(end_item);
					isDone = false;
				}else {
					resetViewColor(end_item);
				}
				break;
			case 10:
				Send_item5 content_item1 = (Send_item5)views.get(name);
				if (content_item1.content_et.getText().toString().trim().length() <= 0) {
					fixViewColor(content_item1);
					isDone = false;
				}else {
					resetViewColor(content_item1);
				}
				break;
			}
		}
		return isDone;
	}
	
	public void  insertAutoServiceDB(String content,String category,String yxq,Select_City_Model start,Select_City_Model end){
		// Records are built on a new thread so the database inserts run off the caller's thread.
		// The resend row texts are read inside run, at the time the thread executes.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				String item1 = ((Send_item3)views.get("自动重发")).content_tv_1.getText().toString().trim();
				String item2 = ((Send_item3)views.get("自动重发")).content_tv_2.getText().toString().trim();
				// Count defaults to 0, which inserts no records when the chosen label matches no
				// entry in AutoSend_Service.numbers. If several entries match, the last one wins.
				String numbers = "0";

				
				//获取将要重发的次数
				for (int i = 0; i < AutoSend_Service.numbers.length; i++) {
					if (AutoSend_Service.numbers[i][0].equals(item1)) {
						numbers = AutoSend_Service.numbers[i][1];
					}
				}
				int num = Integer.parseInt(numbers);
				
				//获取将要重发的时间间隔
				String intervalsString ="";
				for (int j = 0; j < AutoSend_Service.times.length; j++) {
					if (AutoSend_Service.times[j][0].equals(item2)) {
						intervalsString = AutoSend_Service.times[j][1];
					}
				}
				int interval = Integer.parseInt(intervalsString);
				
				// One record per resend, each scheduled one interval later than the one before.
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
					// Send time is stored as a string. With num 3 and interval 600000 the times
					// are now+600000, now+1200000 and now+1800000, in the same units as
					// System.currentTimeMillis.
					autoSend_Model.setSend_Time(System.currentTimeMillis() + (i+1)*interval +"");
					getDb_Model().insertOneAutoSendInfo(autoSend_Model);
				}
			}
		}).start();
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Every edit in a watched field rebuilds the message text.
		updateContentViewString();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
	@Override
	public void updateContentViewString(){
		// Assembles 有 [quantity+unit] [goods type or 货]，求 [count辆] [length米] [truck type]车
		// [，cost+unit]. For example: quantity 10 with unit U, no goods type, count 2, length 9.6,
		// no truck type and no cost gives 有10U货，求2辆9.6米车.
		String resultString = "";
		
		resultString += "有";
		// Unit text is added only together with a typed quantity, so a unit on its own is left
		// out.
		if (((Send_item6)views.get("货物数量")).content_et.getText().toString().trim().length() > 0) {
			resultString += ((Send_item6)views.get("货物数量")).content_et.getText().toString().trim() + 
										((Send_item6)views.get("货物数量")).content_tv.getText().toString().trim();
		}
		
		if (((Send_item1)views.get("货物类型")).content_tv.getText().toString().trim().length() > 0) {
			resultString += ((Send_item1)views.get("货物类型")).content_tv.getText().toString().trim();
		}else {
			resultString += "货";
		}
		
		resultString += "，求";
		if (((Send_item4)views.get("需要货车数量")).content_et_1.getText().toString().trim().length() > 0) {
			resultString += ((Send_item4)views.get("需要货车数量")).content_et_1.getText().toString().trim() +
								"辆";
		}
		if (((Send_item4)views.get("需要货车数量")).content_et_2.getText().toString().trim().length() > 0) {
			resultString += ((Send_item4)views.get("需要货车数量")).content_et_2.getText().toString().trim() +
					"米";
		}
		if (((Send_item1)views.get("需要货车类型")).content_tv.getText().toString().trim().length() > 0) {
			resultString += ((Send_item1)views.get("需要货车类型")).content_tv.getText().toString().trim();
		}
		resultString += "车";
		
		// Cost, when typed, is added after a comma, followed by its unit text.
		if (((Send_item6)views.get("货物费用")).content_et.getText().toString().trim().length() > 0) {
			resultString += "，" + ((Send_item6)views.get("货物费用")).content_et.getText().toString().trim()
								+ ((Send_item6)views.get("货物费用")).content_tv.getText().toString().trim();
		}
		
		((Send_item5)views.get("信息内容")).content_et.setText(resultString);
	}
}
