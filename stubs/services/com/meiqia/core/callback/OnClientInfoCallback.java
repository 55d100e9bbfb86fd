// Stand-in for the Meiqia SDK's OnClientInfoCallback (com.meiqia, not served): the answer to
// MQManager.setClientInfo.
package com.meiqia.core.callback;

public interface OnClientInfoCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
