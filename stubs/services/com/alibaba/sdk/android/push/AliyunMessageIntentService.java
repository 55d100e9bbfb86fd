// Stand-in for Aliyun push's AliyunMessageIntentService (com.alibaba.sdk.android.push, not served): the
// base of a service that would receive push messages; the stand-in delivers none.
package com.alibaba.sdk.android.push;

import android.app.Service;

public abstract class AliyunMessageIntentService extends Service {
}
