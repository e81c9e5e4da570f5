/*
 * Empty subclass placing the inherited WeChat callback activity in this package.
 */
package com.tordelio.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
