// Stand-in for the uni-app runtime, which no registry serves: it calls these hooks of a plug-in's
// proxy class when the main process and each sub-process start.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
