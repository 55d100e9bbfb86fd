// Stand-in for the Meiqia SDK's chat screen (com.meiqia, not served). No Meiqia server is reached: it
// stores the client info it was opened with in MQManager and shows who is asking (customer id, name) and
// that no agent is online.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.core.MQManager;

import java.util.Map;

public class MQConversationActivity extends Activity {

    public static final String EXTRA_CUSTOMIZED_ID = "com.meiqia.customizedId";
    public static final String EXTRA_CLIENT_INFO = "com.meiqia.clientInfo";
    public static final String EXTRA_UPDATE_CLIENT_INFO = "com.meiqia.updateClientInfo";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        MQManager manager = MQManager.getInstance(this);
        manager.setClientInfo((Map<String, String>) getIntent().getSerializableExtra(EXTRA_CLIENT_INFO), null);
        manager.setClientInfo((Map<String, String>) getIntent().getSerializableExtra(EXTRA_UPDATE_CLIENT_INFO), null);
        Map<String, String> info = manager.getClientInfo();

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView who = new TextView(this);
        String name = info.get("name");
        who.setText("客户：" + (name != null ? name : "") + "（" + getIntent().getStringExtra(EXTRA_CUSTOMIZED_ID) + "）");
        root.addView(who);
        TextView state = new TextView(this);
        state.setText("客服暂不在线，请稍后再试");
        root.addView(state);
        setContentView(root);
    }
}
