/*
 * Hooks into application creation in both the main process and sub processes, so that each process
 * registers its own activity tracking through the AppInit singleton.
 */
package com.elrario.plugin.screenshot;

import android.app.Application;

import io.dcloud.feature.uniapp.UniAppHookProxy;

/**
 * 应用初始化代理，在主进程和子进程创建时初始化截屏控制
 */
public class ScreenshotAppProxy implements UniAppHookProxy {
    private static final String TAG = "AppProxy";

    @Override
    public void onCreate(Application application) {
        init(application);
    }

    @Override
    public void onSubProcessCreate(Application application) {
        init(application);
    }

    private void init(Application application) {
        //初始化
        AppInit.get().init(application);
    }
}
