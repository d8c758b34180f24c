// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
// DingTalk returns to this activity after a share; with no DingTalk SDK here there is no response
// to read, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
