/*
 * Empty subclass placing the inherited WeChat pay callback activity here.
 */
package com.tordelio.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
