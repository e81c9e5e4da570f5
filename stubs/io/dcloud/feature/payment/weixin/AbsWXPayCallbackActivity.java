// Stand-in for the uni-app runtime's WeChat Pay callback, which is not rebuilt: it answers unpaid
// (RESULT_CANCELED) and closes.
package io.dcloud.feature.payment.weixin;

import android.os.Bundle;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setResult(RESULT_CANCELED);
        super.onCreate(savedInstanceState);
    }
}
