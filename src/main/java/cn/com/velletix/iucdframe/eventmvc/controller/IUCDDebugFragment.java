package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;

import cn.com.velletix.iucdframe.service.MemoryService;

public abstract class IUCDDebugFragment extends IUCDFragment {
    private long onCreatStart = 0;
    private long onCreatEnd = 0;
    private long onResunmeStart = 0;
    private long onResunmeEnd = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the first span covers the subclass body that follows its
        // super call, until onStart.
        this.onCreatStart = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.onCreatEnd = System.currentTimeMillis();
        this.onResunmeStart = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.onResunmeEnd = System.currentTimeMillis();
        // Writes the same static fields as IUCDDebugActivity, so whichever screen resumed last
        // overwrites the other, e.g. "80;12".
        MemoryService.topActivityName = getClass().getSimpleName();
        MemoryService.topActivityTime = String.valueOf(this.onCreatEnd - this.onCreatStart) + ";" + (this.onResunmeEnd - this.onResunmeStart);
    }
}
