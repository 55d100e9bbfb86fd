/*
 * Launches MainActivity and checks what its start sends and stores: user info, the unread count,
 * the area list, the region code for the located city, and the binding of the push device id to
 * the user. Answers come from the ShopServer, and stored results are read back through
 * SharedPreUtil. The location fix comes from the amap.location system property, which MainScreen
 * clears after each test. The region also waits on the location permission.
 */
package com.quavifen.chengxuan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.Shop;
import com.quavifen.chengxuan.bean.AddressBean;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.ui.MainActivity;
import com.quavifen.chengxuan.ui.activity.common.LoginActivity;
import com.quavifen.chengxuan.ui.fragment.MineFragment;
import com.quavifen.chengxuan.util.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import shopserver.ShopServer;

/** The start keeps the session fresh (user, unread count, areas, region, push device). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends MainScreen {

    @Test
    public void startRefreshesUserUnreadAreasRegionAndDevice() {
        Shop.start();
        // The push stand-in's registration answer reaches App, which keeps the device id.
        shadowOf(Looper.getMainLooper()).idle();
        // The stored device id is what the bind request must carry later.
        String deviceId = SharedPreUtil.getString("device_id", "");
        assertFalse(deviceId.isEmpty());
        Shop.login();
        // Latitude, longitude, city and district; the city is what GetAreaCode sends as AreaName.
        System.setProperty("amap.location", "30.27,120.15,杭州市,西湖区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MainActivity activity = launch(null);

        assertEquals("1001", Shop.request("GetUserInfo").get("uId"));
        TextView name = mine(activity).getView().findViewById(R.id.tv_name);
        // The Mine page shows the name once the user info answer arrives.
        Shop.idleUntil(() -> "陈小选".equals(name.getText().toString()));
        assertEquals("1001", UserComm.userInfo.getUserId());
        assertEquals("1001", Shop.request("GetUnReadMessage").get("uId"));
        Shop.idleUntil(() -> SharedPreUtil.getInt("MSG_NUM", 0) == 2);
        Shop.request("GetAreaList");
        // Waits for the stored area list, whose first entry's first child is the located city.
        Shop.idleUntil(() -> !SharedPreUtil.getDataList("address_list", AddressBean.Child.class).isEmpty());
        List<AddressBean.Child> areas = SharedPreUtil.getDataList("address_list", AddressBean.Child.class);
        assertEquals("杭州市", areas.get(0).getChilds().get(0).getValue());
        assertEquals("杭州市", Shop.request("GetAreaCode").get("AreaName"));
        // The region code from the answer is kept under regionId.
        Shop.idleUntil(() -> "330100".equals(SharedPreUtil.getString("regionId", "")));
        ShopServer.Request bind = Shop.request("GetBindUserDeviceId");
        assertEquals("1001", bind.get("UserId"));
        assertEquals(deviceId, bind.get("DeviceId"));
    }

    /** Without the location permission the start asks for it, and the region follows the grant. */
    @Test
    public void regionFollowsTheLocationGrant() {
        Shop.start();
        System.setProperty("amap.location", "39.92,116.46,北京市,朝阳区");
        // Planted before launch so that the region request after the grant gets code 110100.
        Shop.start().put("GetAreaCode", ShopServer.SUCCESS, "success", java.util.Collections.singletonMap("AreaCode", "110100"));
        MainActivity activity = launch(null);
        Shop.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The grant must be reported with request code 100 for the region request to follow.
        assertEquals(100, asked.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals("北京市", Shop.request("GetAreaCode").get("AreaName"));
        Shop.idleUntil(() -> "110100".equals(SharedPreUtil.getString("regionId", "")));
    }

    /** A login posts 0 and 5: MainActivity binds the device to the user and loads the user. */
    @Test
    public void loginBindsDeviceToTheUser() {
        Shop.start();
        shadowOf(Looper.getMainLooper()).idle();
        String deviceId = SharedPreUtil.getString("device_id", "");
        launch(null);
        Shop.settle();
        Shop.start();
        LoginActivity login = launch(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800001001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");

        login.findViewById(R.id.tv_login).performClick();

        ShopServer.Request bind = Shop.request("GetBindUserDeviceId");
        assertEquals("1001", bind.get("UserId"));
        assertEquals(deviceId, bind.get("DeviceId"));
        Shop.request("GetUnReadMessage");
    }

    /**
     * Looks through the activity's fragments for the Mine page and fails the test when none is
     * there.
     */
    private static MineFragment mine(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine page");
    }
}
