/*
 * Blocks or allows screenshots by setting or clearing FLAG_SECURE on activity windows. init
 * registers lifecycle callbacks that keep a list of live activities and add the flag to each
 * window as it starts while screenshots are off. setScreenShotEnable updates the shared switch and
 * re-applies it to every listed window. init must run before activities are created, since
 * activities created earlier are never listed.
 */
package com.elrario.plugin.screenshot;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AppInit {
    private final static String TAG = "AppInit";

    private final static AppInit sAppInit = new AppInit();

    public static AppInit get() {
        return sAppInit;
    }


    /**
     * Starts false, so screenshots are blocked until setScreenShotEnable(true) is called.
     */
    private boolean isScreenShotEnable = false;

    public AppInit() {

    }

    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed, so that
     * setScreenShotEnable can reach windows that already exist.
     */
    private final List<Activity> mActivityList = Collections.synchronizedList(new LinkedList<>());

    public void init(Application application) {
        LogUtils.i(TAG, "init Application");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                mActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Window window = activity.getWindow();
                if (window == null) {
                    return;
                }

                // This only adds the flag. When screenshots are enabled, newly started windows are
                // left unchanged.
                if (!isScreenShotEnable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
            }
        });

    }

    public void setScreenShotEnable(boolean enable) {
        LogUtils.i(TAG, "setScreenShotEnable enable:" + enable);
        // The switch is stored before the loop, so activities started later follow the new value
        // through onActivityStarted.
        isScreenShotEnable = enable;
        for (Activity activity : mActivityList) {
            Window window = activity.getWindow();
            // A window can be absent, for example before attachment; such an activity is skipped.
            if (window == null) {
                continue;
            }
            if (isScreenShotEnable) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    public boolean isScreenShotEnable() {
        return isScreenShotEnable;
    }

}
