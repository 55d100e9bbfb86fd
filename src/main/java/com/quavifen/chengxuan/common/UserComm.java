package com.quavifen.chengxuan.common;

import com.quavifen.chengxuan.bean.UserInfoBean;

/**
 * The signed-in user's profile as last loaded (getUserInfo), for the screens that read it.
 */
public class UserComm {

    public static UserInfoBean userInfo;

    /**
     * @param replace true replaces the kept profile with bean (null included); false only fills it
     *                when none is kept yet
     */
    public static void SetUserInfo(UserInfoBean bean, boolean replace) {
        if (replace || userInfo == null) {
            userInfo = bean;
        }
    }
}
