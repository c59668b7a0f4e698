/*
 * Holds app-wide constants: a broadcast action string built from a fixed prefix, and static
 * factories for the fixed Chinese option lists used when searching and publishing (validity
 * periods, search category, goods category, goods unit, price unit, vehicle type and route type).
 * Each getter builds and fills a new ArrayList on every call, so a caller may sort, add to or
 * remove from its copy without changing what later callers receive. The order of the add calls is
 * the order of the returned list.
 */
package com.selbetec.constant;

import java.util.ArrayList;

public class Const {
	
	//-------------------------------------------广播---------------------------------------------------
	
	private static final String PACKAGE_NAME = "con.selbetec.";
	
	/**
	 * Formed by plain concatenation of the private prefix and "exit"; any sender and receiver of
	 * this action must use this same constant.
	 */
	public static final String EXIT_ACTION = PACKAGE_NAME + "exit";
	
	
	
	//-------------------------------------------列表数组---------------------------------------------------
	
	
	
	public static ArrayList<String> getSearch_YXQ() {
		// Durations in days, from shortest to longest: 1, 2, 3, 7 and 30, five entries in all.
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		tmpArrayList.add("1天");
		tmpArrayList.add("2天");
		tmpArrayList.add("3天");
		tmpArrayList.add("7天");
		tmpArrayList.add("30天");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSearch_Category_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		// Index 0 means no filter (全部, all), ahead of the two concrete kinds, vehicle offers and
		// goods offers.
		tmpArrayList.add("全部");
		tmpArrayList.add("车源");
		tmpArrayList.add("货源");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSend_Goods_Category_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		tmpArrayList.add("整车货");
		tmpArrayList.add("零担货");
		tmpArrayList.add("重货");
		tmpArrayList.add("普货");
		tmpArrayList.add("泡货");
		tmpArrayList.add("设备");
		tmpArrayList.add("配件");
		tmpArrayList.add("蔬菜");
		tmpArrayList.add("水果");
		tmpArrayList.add("粮食");
		tmpArrayList.add("鲜活");
		tmpArrayList.add("牲畜");
		tmpArrayList.add("化工货");
		tmpArrayList.add("钢材");
		tmpArrayList.add("木材");
		tmpArrayList.add("树苗");
		tmpArrayList.add("饲料");
		tmpArrayList.add("化肥");
		tmpArrayList.add("电器");
		tmpArrayList.add("矿产");
		tmpArrayList.add("液态货");
		tmpArrayList.add("气态货");
		tmpArrayList.add("散装货");
		tmpArrayList.add("件装货");
		tmpArrayList.add("农产品");
		tmpArrayList.add("冷冻品");
		tmpArrayList.add("水产品");
		tmpArrayList.add("危险品");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSend_Goods_Unit_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		// Quantity units for a goods amount; 整车 stands for a whole truckload rather than a
		// measured amount.
		tmpArrayList.add("吨");
		tmpArrayList.add("方");
		tmpArrayList.add("米");
		tmpArrayList.add("整车");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSend_Goods_Cost_Unit_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		// Every entry is a price per unit in yuan, so each string already carries the "元/" prefix.
		tmpArrayList.add("元/方");
		tmpArrayList.add("元/车");
		tmpArrayList.add("元/吨");
		tmpArrayList.add("元/台");
		tmpArrayList.add("元/件");
		tmpArrayList.add("元/全价");
		tmpArrayList.add("元/到车");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSend_Car_Category_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		tmpArrayList.add("车位");
		tmpArrayList.add("高栏");
		tmpArrayList.add("半挂");
		tmpArrayList.add("平板");
		tmpArrayList.add("低板");
		tmpArrayList.add("高低");
		tmpArrayList.add("单桥");
		tmpArrayList.add("箱式");
		tmpArrayList.add("保温");
		tmpArrayList.add("冷藏");
		tmpArrayList.add("特种");
		tmpArrayList.add("自卸");
		tmpArrayList.add("油罐");
		tmpArrayList.add("罐");
		tmpArrayList.add("危品");
		tmpArrayList.add("集装箱");
		tmpArrayList.add("半封闭");
		return tmpArrayList;
	}
	
	public static ArrayList<String> getSend_Car_Range_List() {
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		tmpArrayList.add("回程");
		tmpArrayList.add("本地");
		tmpArrayList.add("顺路");
		tmpArrayList.add("专线");
		tmpArrayList.add("专向");
		return tmpArrayList;
	}
	
	
}
