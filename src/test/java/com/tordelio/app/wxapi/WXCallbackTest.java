package com.tordelio.app.wxapi;

import static org.junit.Assert.assertEquals;

import com.elrario.plugin.screenshot.UniAppHostExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat opens these by package and name, so each must be declared exported in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    @Test
    public void entryActivityIsExportedAndCloses() throws Exception {
        assertEquals("WXEntryActivity closed=true resultCode=0", new UniAppHostExample().step("wx"));
    }

    @Test
    public void payEntryActivityClosesUnpaid() throws Exception {
        // 0 is RESULT_CANCELED.
        assertEquals("WXPayEntryActivity closed=true resultCode=0", new UniAppHostExample().step("wxpay"));
    }
}
