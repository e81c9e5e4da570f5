/*
 * Exposes the screenshot switch to JavaScript by delegating to the AppInit singleton.
 */
package com.elrario.plugin.screenshot;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * 截屏开关对应的js方法实现类
 */
public class ScreenshotUniModule extends UniModule {
    /**
     * Runs on the UI thread because it changes window flags.
     */
    @UniJSMethod(uiThread = true)
    public void setScreenShotEnable(boolean enable) {
        AppInit.get().setScreenShotEnable(enable);
    }

    @UniJSMethod(uiThread = false)
    public JSONObject isScreenShotEnable() {
        JSONObject object = new JSONObject();
        // The result looks like {"isEnable": false}.
        object.put("isEnable", AppInit.get().isScreenShotEnable());

        return object;
    }
}
