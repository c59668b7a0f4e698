/*
 * Main screen and startup sequence: on the first layout of the body frame it measures the display
 * against a 480x800, density 1.5 design, stores the scale and screen size in MyApplication, puts
 * Bottom_VC into the body and then starts Loading_VC for result. When Loading_VC closes,
 * onActivityResult reads the saved user and opens Login_VC if no user id is stored. It also
 * registers a receiver for the exit action that finishes this activity, asks the update agent for
 * updates, queries a remote switch, and confirms the back key with a dialog.
 */
package com.selbetec.main;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.utils.UIScreenCalculationUtil;

import com.selbetec.R;
import com.selbetec.constant.Const;
import com.selbetec.home.Login_VC;
import com.selbetec.model.User_Model;
import com.umeng.update.UmengUpdateAgent;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class MainActivity extends Base_Fragment_Activity {
    /**
     * Finishes this activity on any broadcast it gets; it is registered only for Const.EXIT_ACTION
     * in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            MainActivity.this.finish();
        }

    };
    private Bottom_VC bottom_VC;

    /**
     * This private field hides the parent's myApplication; it is set in onCreate, while
     * isNeedLogin goes through getMyApplication(), which fills the parent's field instead.
     */
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myApplication = (MyApplication) getApplication();
        // 首先创建Fragment的事务管理器
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The transaction begun above is committed only inside the first layout callback, once
        // screen sizes are known.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.body);
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean isFirst = true;

            @Override
            public void onGlobalLayout() {
                // onGlobalLayout runs on every layout pass; isFirst limits the setup to the first
                // one, so the fragment is added and Loading_VC started once.
                if (isFirst) {
                    isFirst = false;
                    UIScreenCalculationUtil uiScreenCalculation = new UIScreenCalculationUtil();
                    DisplayMetrics metric = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metric);
                    // Design size and density; UIScreenCalculationUtil derives pro from these and
                    // the real metrics passed on the next line.
                    uiScreenCalculation.putUI_W_H_D(480, 800, 1.5f);
                    uiScreenCalculation.putScreen_W_H_D(metric.widthPixels, metric.heightPixels, metric.density);
                    myApplication.pro = uiScreenCalculation.getScreenUIProportion();
                    myApplication.screenW = uiScreenCalculation.screenW;
                    myApplication.screenH = uiScreenCalculation.screenH;

                    // Bottom_VC reads pro, screenW and screenH in onCreateView, so they must be
                    // stored before this commit.
                    bottom_VC = new Bottom_VC();
                    transaction.replace(R.id.body, bottom_VC);
                    transaction.commit();
                    // onActivityResult ignores request and result codes, so returning from any
                    // activity started for result here runs the login check.
                    MainActivity.this.startActivityForResult(new Intent(MainActivity.this, Loading_VC.class), 1);
                }
            }
        });

        //注册广播，使得应用都能够关闭
        IntentFilter filter = new IntentFilter();
        filter.addAction(Const.EXIT_ACTION);
        registerReceiver(broadcastReceiver, filter);
        checkUpdate();//友盟更新

        // 远程开关，返回值不为"1"时退出程序
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.get("http://host.example/open.php", new AjaxCallBack<Object>() {

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                if (!t.equals("1")) {
                    System.exit(0);
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isNeedLogin()) {
            startActivity(new Intent(this, Login_VC.class));
        }
    }

    /**
     * Login is needed when no saved user can be read or the saved user has no id.
     */
    protected boolean isNeedLogin() {
        User_Model user_Model = User_Model.readFromFile(getMyApplication());
        if (user_Model == null) {
            return true;
        } else if (user_Model.getId() == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every startActivity from this activity, Login_VC included, gets the push-up enter and
        // exit animation.
        super.startActivity(intent);
        this.overridePendingTransition(R.anim.iucd_push_up_in,
                R.anim.iucd_push_up_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key opens the dialog; the method returns false for
        // every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 创建退出对话框
            final AlertDialog isExit = new AlertDialog.Builder(this).create();
            // 设置对话框标题
            isExit.setTitle("系统提示");
            // 设置对话框消息
            isExit.setMessage("确定要退出吗");
            // 添加选择按钮并注册监听
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
                            MainActivity.this.exitWithBroadCast();
                            break;
                        case AlertDialog.BUTTON_NEGATIVE:// "取消"按钮取消对话框
                            isExit.cancel();
                            break;
                        default:
                            break;
                    }
                }
            };
            // setButton and setButton2 bind the positive and negative buttons that the switch
            // above tests.
            isExit.setButton("确定", listener);
            isExit.setButton2("取消", listener);
            // 显示对话框
            isExit.show();

        }
        return false;

    }


    @Override
    protected void exitWithBroadCast() {
        Intent intent = new Intent();
        intent.setAction(Const.EXIT_ACTION);
        this.sendBroadcast(intent);
    }

    public void checkUpdate() {


        UmengUpdateAgent.update(this);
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

    @Override
    public void onPositiveButtonClicked(int requestCode) {

    }

    @Override
    public void onCancelled(int requestCode) {

    }

    /**
     * These overrides widen the dialog helpers from protected to public so code outside the
     * activity can call them.
     */
    @Override
    public void showMessageDialog(String content) {
        super.showMessageDialog(content);
    }

    @Override
    public void showProgressDialog(String content) {
        super.showProgressDialog(content);
    }

    @Override
    public void dissMessageDialog() {
        super.dissMessageDialog();
    }

    @Override
    public void dissProgressDialog() {
        super.dissProgressDialog();
    }
}
