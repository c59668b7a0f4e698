/*
 * Bottom-tab host fragment: it builds the Bottom view, then switches three content fragments
 * (home, my focus, settings) inside its bottom_frame_item container, adding each the first time
 * and only hiding or showing it afterwards. Fragments are looked up again by tag at every tab
 * change, so the cached fields match what the fragment manager holds. Tab 2 does not switch
 * content; it opens a popup whose two items start Send_VC for a car or goods post. The shared
 * fragmentTransaction field must be begun before any add*_VC call and committed after it.
 */
package com.selbetec.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.R;
import com.selbetec.home.Home_VC;
import com.selbetec.mine.Mine_Focus_VC;
import com.selbetec.send.Send_VC;
import com.selbetec.setting.Setting_VC;
import com.selbetec.views.Bottom;
import com.selbetec.views.Menu_CheckView;

import main.java.com.u1aryz.android.lib.newpopupmenu.MenuItem;
import main.java.com.u1aryz.android.lib.newpopupmenu.PopupMenu;

public class Bottom_VC extends Base_Fragment implements PopupMenu.OnItemSelectedListener {
    private Context context;
    private Bottom view;
    private Home_VC home_VC;
    private Mine_Focus_VC mine_Focus_VC;
    private Setting_VC setting_VC;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private MyApplication myApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MainActivity fills pro, screenW and screenH just before it creates this fragment. This
        // call also sets the context field that popSelector uses.
        view = new Bottom(getContext(), getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
        //获取fragmentManager
        fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        //为菜单栏设置监听器
        view.menu_check.setListener(new Menu_CheckView.Menu_Check_Listener() {
            @Override
            public void SelectorViewClicked(int position) {
                // Menu positions are 1 home, 2 publish popup, 3 my focus, 4 settings; any other
                // value hides all three existing fragments and shows none.
                if (position == 2) {
                    //选择发布货源或者车源
                    popSelector();
                } else {
                    //开启事务
                    fragmentTransaction = fragmentManager.beginTransaction();
                    //寻找所有的Fragment
                    home_VC = (Home_VC) fragmentManager.findFragmentByTag("home_VC");
                    // Refreshing the fields from the manager each time lets the add*_VC methods
                    // choose between add and show on current state rather than a stale reference.
                    mine_Focus_VC = (Mine_Focus_VC) fragmentManager.findFragmentByTag("mine_Focus_VC");
                    setting_VC = (Setting_VC) fragmentManager.findFragmentByTag("setting_VC");

                    //隐藏未选中的Fragment
                    if (home_VC != null && position != 1) {
                        fragmentTransaction.hide(home_VC);
                    }
                    if (mine_Focus_VC != null && position != 3) {
                        fragmentTransaction.hide(mine_Focus_VC);
                    }
                    if (setting_VC != null && position != 4) {
                        fragmentTransaction.hide(setting_VC);
                    }

                    //判断是否需要加入新的Fragment
                    if (position == 1 && position != view.menu_check.getPosition()) {
                        addHome_VC();
                    } else if (position == 3 && position != view.menu_check.getPosition()) {
                        addMine_Focus_VC();
                    } else if (position == 4 && position != view.menu_check.getPosition()) {
                        addSetting_VC();
                    }
                    //提交事务
                    fragmentTransaction.commit();
                }
            }
        });


        //获取fragmentManager
        fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        //开启事务
        fragmentTransaction = fragmentManager.beginTransaction();
        //先寻找是否已有首页Fragment
        home_VC = (Home_VC) fragmentManager.findFragmentByTag("home_VC");
        //没有则创建首页Fragment，有则显示
        addHome_VC();
        //提交事务
        fragmentTransaction.commit();
        // By now the first transaction has added Home_VC, or shown one already held under its tag,
        // so home is the initial content.
        return view;
    }

    @Override
    public void onMessage(Object msg) {

    }

    @Override
    public void onMessageMainThread(Object msg) {

    }

    @Override
    public void onMessageBackgroundThread(Object msg) {

    }

    @Override
    public void onClick(View arg0) {

    }

    @Override
    public EventMessage initEventMessage() {
        return null;
    }

    /**
     * Casts the host to MainActivity, so this fragment only works inside that activity; the result
     * is cached for later calls.
     */
    public Context getContext() {
        if (context == null) {
            context = (MainActivity) getActivity();
        }
        return context;
    }

    public MyApplication getMyApplication() {
        if (myApplication == null) {
            myApplication = (MyApplication) getActivity().getApplication();
        }
        return myApplication;
    }

    /**
     * Needs fragmentTransaction to be open; the tag it adds under is the one findFragmentByTag
     * uses, so later calls take the show branch.
     */
    public void addHome_VC() {
        if (home_VC == null) {
            fragmentTransaction.add(view.bottom_frame_item.getId(), new Home_VC(), "home_VC");
        } else {
            fragmentTransaction.show(home_VC);
        }
    }

    public void addMine_Focus_VC() {
        if (mine_Focus_VC == null) {
            fragmentTransaction.add(view.bottom_frame_item.getId(), new Mine_Focus_VC(), "mine_Focus_VC");
        } else {
            fragmentTransaction.show(mine_Focus_VC);
        }
    }

    public void addSetting_VC() {
        if (setting_VC == null) {
            fragmentTransaction.add(view.bottom_frame_item.getId(), new Setting_VC(), "setting_VC");
        } else {
            fragmentTransaction.show(setting_VC);
        }
    }

    public void popSelector() {
        PopupMenu menu = new PopupMenu(context);
        menu.setHeaderTitle("请选择发布类型");
        menu.setOnItemSelectedListener(this);
        // Item ids 1 and 2 are the cases onItemSelected switches on; changing one side needs the
        // other changed too.
        menu.add(1, "发布车源").setIcon(getResources().getDrawable(R.drawable.send_car_little_icon));
        menu.add(2, "发布货源").setIcon(getResources().getDrawable(R.drawable.send_goods_little_icon));
        menu.show();
    }

    @Override
    public void onItemSelected(MenuItem item) {
        // Each case opens Send_VC with INTENT_CATEGORY_KEY set to its category; any other id does
        // nothing.
        switch (item.getItemId()) {
            case 1:
                Intent intent1 = new Intent(getContext(), Send_VC.class);
                intent1.putExtra(Send_VC.INTENT_CATEGORY_KEY, Send_VC.CATEGORY_CAR);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(getContext(), Send_VC.class);
                intent2.putExtra(Send_VC.INTENT_CATEGORY_KEY, Send_VC.CATEGORY_GOODS);
                startActivity(intent2);
                break;
        }
    }

}
