/*
 * Base activity that times its own startup and writes the results into static fields of
 * MemoryService. onCreate records the start after the base registration has run. onStart closes
 * the create phase and opens the resume phase. onResume stores the simple class name and both
 * durations in milliseconds.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;

import cn.com.velletix.iucdframe.service.MemoryService;

public abstract class IUCDDebugActivity extends IUCDActivity {
    /**
     * Wall-clock stamps in milliseconds that stay zero until the matching callback has run.
     */
    private long onCreateStart = 0;
    private long onCreateEnd = 0;
    private long onResumeStart = 0;
    private long onResumeEnd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.onCreateStart = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.onCreateEnd = System.currentTimeMillis();
        this.onResumeStart = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.onResumeEnd = System.currentTimeMillis();
        MemoryService.topActivityName = getClass().getSimpleName();
        // Result has the form "create;resume", e.g. "120;35". After a restart onCreateStart is not
        // reset, so the first number includes time spent stopped.
        MemoryService.topActivityTime = String.valueOf(this.onCreateEnd - this.onCreateStart) + ";" + (this.onResumeEnd - this.onResumeStart);
    }
}
