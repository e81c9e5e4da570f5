/*
 * Tests under Robolectric that the plug-in's start hooks and its JavaScript-callable setting
 * decide whether page windows carry FLAG_SECURE. Every action goes through the host example's step
 * commands, so pages pass through real activity lifecycles. A test starts the plug-in, opens
 * pages, sends setScreenShotEnable steps and reads the flag with secure().
 */
package com.elrario.plugin.screenshot;

import static com.elrario.plugin.screenshot.UniAppHostExample.secure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotJobsTest {
    private final UniAppHostExample host = new UniAppHostExample();

    /** AppInit is process-wide: set it back and destroy the pages, so it tracks none. */
    @After
    public void resetAppInit() throws Exception {
        host.step("setScreenShotEnable:false");
        // Each close pops the top page and resumes the one below, so the loop destroys every page
        // before the deque empties.
        while (!host.pages.isEmpty()) {
            host.step("close");
        }
    }

    private static void start() {
        new ScreenshotAppProxy().onCreate(RuntimeEnvironment.getApplication());
    }

    private Activity open() throws Exception {
        host.step("open");
        // push adds at the head, so peek returns the page just opened.
        return host.pages.peek().get();
    }

    @Test
    public void startHookSecuresPagesStartedAfterOnCreate() throws Exception {
        start();
        assertTrue(secure(open()));
    }

    @Test
    public void subProcessStartSecuresPagesToo() throws Exception {
        new ScreenshotAppProxy().onSubProcessCreate(RuntimeEnvironment.getApplication());
        assertTrue(secure(open()));
    }

    @Test
    public void setScreenShotEnableClearsAndSetsTheFlagOfOpenPages() throws Exception {
        start();
        Activity page = open();
        host.step("setScreenShotEnable:true");
        assertFalse(secure(page));
        host.step("setScreenShotEnable:false");
        assertTrue(secure(page));
    }

    @Test
    public void isScreenShotEnableReportsTheSetting() throws Exception {
        // No start() here: reading the setting needs no hook, and after the reset it reads false.
        assertEquals("{\"isEnable\":false}", host.step("isScreenShotEnable").toString());
        host.step("setScreenShotEnable:true");
        assertEquals("{\"isEnable\":true}", host.step("isScreenShotEnable").toString());
    }

    @Test
    public void stoppedPageIsUpdatedButDestroyedPageIsNotTouched() throws Exception {
        start();
        Activity stopped = open();
        // Three pages: the close below destroys the third and resumes the second, while the first
        // stays stopped.
        open();
        Activity destroyed = open();
        host.step("close");
        host.step("setScreenShotEnable:true");
        assertFalse(secure(stopped));
        assertTrue(secure(destroyed));
    }

    @Test
    public void pageStartedAfterEnablingStaysWithoutTheFlag() throws Exception {
        start();
        host.step("setScreenShotEnable:true");
        assertFalse(secure(open()));
    }
}
