package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;

import cn.com.velletix.iucdframe.service.MemoryService;

public abstract class IUCDDebugActivity extends IUCDActivity {
    private long onCreatStart = 0;
    private long onCreatEnd = 0;
    private long onResunmeStart = 0;
    private long onResunmeEnd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the first span covers the subclass onCreate body that
        // follows its super call, through to onStart.
        this.onCreatStart = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.onCreatEnd = System.currentTimeMillis();
        this.onResunmeStart = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.onResunmeEnd = System.currentTimeMillis();
        MemoryService.topActivityName = getClass().getSimpleName();
        // Result has the form "create;resume", e.g. "120;35". After a restart onCreatStart is not
        // reset, so the first number includes time spent stopped.
        MemoryService.topActivityTime = String.valueOf(this.onCreatEnd - this.onCreatStart) + ";" + (this.onResunmeEnd - this.onResunmeStart);
    }
}
