/*
 * Fragment version of the debug timing. It stamps times in onCreate, onStart and onResume, then
 * writes the simple class name and the "create;resume" milliseconds into MemoryService, replacing
 * whatever an activity or another fragment wrote last.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;

import cn.com.velletix.iucdframe.service.MemoryService;

public abstract class IUCDDebugFragment extends IUCDFragment {
    private long onCreateStart = 0;
    private long onCreateEnd = 0;
    private long onResumeStart = 0;
    private long onResumeEnd = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.onCreateStart = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.onCreateEnd = System.currentTimeMillis();
        this.onResumeStart = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.onResumeEnd = System.currentTimeMillis();
        MemoryService.topActivityName = getClass().getSimpleName();
        // For a fragment the create span reaches onStart, so it includes view creation; for
        // example 80 ms to onStart and 12 ms to onResume give "80;12".
        MemoryService.topActivityTime = String.valueOf(this.onCreateEnd - this.onCreateStart) + ";" + (this.onResumeEnd - this.onResumeStart);
    }
}
