/*
 * Plays the host app for the screenshot plug-in under Robolectric. Each text step does one of
 * three things: moves a stack of activities through lifecycle states, opens a WeChat callback
 * activity by component name, or calls a module method marked @UniJSMethod by reflection. run()
 * reads space-separated steps from the steps property. For each step it prints the result, then
 * whether each page is resumed or stopped and has FLAG_SECURE. Other tests call step() directly
 * and read pages to inspect the activities.
 */
package com.elrario.plugin.screenshot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.WindowManager;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Does uni-app's and WeChat's part for the steps in -Dsteps="..." (see README.md). */
@RunWith(RobolectricTestRunner.class)
public class UniAppHostExample {
    /**
     * The head is the visible page; push, peek and pop all work there, so the deque acts as a
     * stack.
     */
    final Deque<ActivityController<Activity>> pages = new ArrayDeque<>();
    private final ScreenshotUniModule module = new ScreenshotUniModule();

    @Test
    public void run() throws Exception {
        new ScreenshotAppProxy().onCreate(RuntimeEnvironment.getApplication());
        // With no property, "" splits to one empty step, which matches no method and prints
        // "error: no @UniJSMethod ".
        for (String step : System.getProperty("steps", "").trim().split(" +")) {
            StringBuilder line = new StringBuilder(step + " -> " + step(step));
            // Iteration starts at the head, so numbers count down and the bottom page is page 1;
            // with three pages the top prints as page 3.
            int number = pages.size();
            for (ActivityController<Activity> page : pages) {
                line.append(" | page ").append(number--).append(page.get().isResumed() ? " resumed" : " stopped")
                        .append(secure(page.get()) ? " FLAG_SECURE" : " no FLAG_SECURE");
            }
            System.out.println(line);
        }
    }

    static boolean secure(Activity page) {
        return (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    public Object step(String step) throws Exception {
        if (step.equals("open")) {
            if (!pages.isEmpty()) {
                // The current top is stopped before the new page is pushed, as when a new page
                // covers it.
                pages.peek().pause().stop();
            }
            pages.push(Robolectric.buildActivity(Activity.class).create().start().resume());
            return "opened";
        }
        if (step.equals("close")) {
            // ArrayDeque.pop throws on an empty deque, so close needs an open page; the uncovered
            // page is then started and resumed again.
            pages.pop().pause().stop().destroy();
            if (!pages.isEmpty()) {
                pages.peek().start().resume();
            }
            return "closed";
        }
        if (step.startsWith("wx")) {
            // Any step starting with "wx" other than exactly "wxpay" opens WXEntryActivity.
            return weChat(step.equals("wxpay") ? "WXPayEntryActivity" : "WXEntryActivity");
        }
        String name = step.split(":")[0];
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                if (method.getParameterCount() == 0) {
                    // The return value goes back to the caller; the tests compare its toString.
                    return method.invoke(module);
                }
                // Text after the colon is parsed: "setScreenShotEnable:true" passes true. Without
                // a colon, indexOf gives -1, so the whole step is parsed and yields false.
                method.invoke(module, Boolean.parseBoolean(step.substring(step.indexOf(':') + 1)));
                return "done";
            }
        }
        return "error: no @UniJSMethod " + name;
    }

    /** Opens a callback activity as WeChat does: by package and class name, from another app. */
    private String weChat(String name) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName("com.tordelio.app", "com.tordelio.app.wxapi." + name));
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Resolving through the package manager makes an activity that is missing from the
        // manifest, or not exported, report an error instead of launching.
        if (resolved == null || !resolved.activityInfo.exported) {
            return "error: " + name + " is not declared exported";
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), intent).create();
        // Finishing state and result code are read right after create, before destroy.
        String result = name + " closed=" + controller.get().isFinishing()
                + " resultCode=" + shadowOf(controller.get()).getResultCode();
        controller.destroy();
        return result;
    }
}
