/*
 * Hosts the app's five-tab shell: a bottom navigation bar drives a pager whose pages are the
 * HomeFragment, ClassFragment, ShoppingCartFragment, CommunityFragment and MineFragment screens.
 * When a logged-out user picks the cart or profile tab, the app opens the login screen instead. On
 * creation it routes any deep link, then asks the presenter for region, version and location.
 * Presenter results come back through the MineContract.View callbacks, which show the
 * version-update and home popups, store user info and unread counts, and broadcast RxBus refresh
 * events. Numeric event codes link the pieces: the floating service ball posts 14 to open the
 * customer-service chat, and choosing the profile tab posts 5 to reload user data.
 */
package com.quavifen.chengxuan.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.quavifen.chengxuan.App
import com.quavifen.chengxuan.R
import com.quavifen.chengxuan.bean.IndexPopUp
import com.quavifen.chengxuan.bean.UserInfoBean
import com.quavifen.chengxuan.bean.VersionUpdate
import com.quavifen.chengxuan.common.AppManager
import com.quavifen.chengxuan.common.BaseFragment
import com.quavifen.chengxuan.common.BaseMvpActivity
import com.quavifen.chengxuan.common.Constant
import com.quavifen.chengxuan.common.RefreshEvent
import com.quavifen.chengxuan.common.UserComm
import com.quavifen.chengxuan.ui.activity.common.LoginActivity
import com.quavifen.chengxuan.ui.activity.common.WebActivity
import com.quavifen.chengxuan.ui.activity.home.EventsDetailsActivity
import com.quavifen.chengxuan.ui.activity.home.GoodsDetailActivity
import com.quavifen.chengxuan.ui.activity.home.SearchResultActivity
import com.quavifen.chengxuan.ui.fragment.ClassFragment
import com.quavifen.chengxuan.ui.fragment.CommunityFragment
import com.quavifen.chengxuan.ui.fragment.HomeFragment
import com.quavifen.chengxuan.ui.fragment.MineFragment
import com.quavifen.chengxuan.ui.fragment.ShoppingCartFragment
import com.quavifen.chengxuan.ui.mvpcontract.MineContract
import com.quavifen.chengxuan.ui.mvppresenter.MinePresenter
import com.quavifen.chengxuan.util.DimensionUtil
import com.quavifen.chengxuan.util.SharedPreUtil
import com.quavifen.chengxuan.util.StringUtil
import com.quavifen.chengxuan.util.SystemUtil
import com.quavifen.chengxuan.util.ToastUtil
import com.quavifen.chengxuan.widget.NoTouchViewPager
import com.quavifen.chengxuan.widget.SpecialTab
import com.quavifen.chengxuan.widget.popup.HomePopupView
import com.quavifen.chengxuan.widget.popup.UpdataVersionPopupView
import com.luck.picture.lib.rxbus2.RxBus
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import com.lxj.xpopup.XPopup
import com.meiqia.core.MQManager
import com.meiqia.core.callback.OnClientInfoCallback
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.zhengjt.floatingball.FloatBall

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class MainActivity : BaseMvpActivity<MinePresenter>(), MineContract.View {

    /**
     * Null until initView builds it, which is why every use is null-checked. Its item order must
     * match getFragments, so that tab indices line up with pages and with the setSelect(0) and
     * setSelect(4) calls in eventBus.
     */
    private var bottomNavigationBar: NavigationController? = null;
    /**
     * Set in initView; updateId sends chat client info through it and does nothing while it is
     * still null.
     */
    private var mqManager: MQManager? = null;

    /**
     * Matched in onRequestPermissionsResult, so granting the storage permission goes on to open
     * the chat.
     */
    private val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x1;

    private var mFragments = ArrayList<BaseFragment>()//Fragment数组界面
    /**
     * Built once in show() on the first onResume and reused; its visibility is recomputed on every
     * resume.
     */
    var floatBall: FloatBall? = null

    /**
     * Filled by openLink from the deep-link query. id and type may stay set even when a later
     * parameter is missing and the link is dropped.
     */
    var id: Int? = null
    var type: Int? = null
    var goodtype: Int? = null
    /**
     * Both are refreshed on each onVersionUp call: the installed version code, and the yyyy-MM-dd
     * string last saved under SHOW_V_TIME.
     */
    var systemVersion: Int? = null
    var showVersionTime: String? = null
    override fun onUpLevelOnDealer() {
        TODO("not implemented")
    }

    override fun onVersionUp(update: VersionUpdate?) {
        if (update==null){
            return;
        }
        showVersionTime= SharedPreUtil.getString("SHOW_V_TIME","")
        systemVersion=SystemUtil.getAPPLocalVersionCode(this)
        // An update counts only when the installed version code is lower than update.version and
        // isOnline is exactly "1". update.version must parse as a decimal integer or
        // Integer.valueOf throws. Example: local 5 against "6" with isOnline "1" passes, while
        // "5", or isOnline "0", shows nothing.
        if (systemVersion!! < Integer.valueOf(update.version) && update.isOnline == "1") {
            // Forced updates skip the date gate. For optional ones, the first check ever saves
            // today's date and shows the popup. Later checks show it, and re-save today's date,
            // only when StringUtil.compare returns true for the saved and current dates; otherwise
            // they return silently.
            if (update.isForceUpdate != "1") {
                if (TextUtils.isEmpty(showVersionTime)) {
                    SharedPreUtil.saveString("SHOW_V_TIME", SimpleDateFormat("yyyy-MM-dd").format(Date()).toString())
                } else if (StringUtil.compare(showVersionTime, SimpleDateFormat("yyyy-MM-dd").format(Date()).toString())) {
                    SharedPreUtil.saveString("SHOW_V_TIME", SimpleDateFormat("yyyy-MM-dd").format(Date()).toString())
                } else {
                    return;
                }
            }
            // A forced update cannot be closed with Back, and no update popup closes on an outside
            // tap.
            XPopup.Builder(mContext)
                .dismissOnBackPressed(update.isForceUpdate != "1")
                .dismissOnTouchOutside(false)
                .asCustom(UpdataVersionPopupView(mContext, update))
                .show()
        }
    }

    private var popupView: HomePopupView? = null;
    override fun onIndexPopUp(bean: IndexPopUp?) {
        if (bean != null) {
            // Needs a non-empty linkType. popupView is assigned here and never cleared, so at most
            // one home popup is built per activity instance, even if the presenter reports again.
            if (!TextUtils.isEmpty(bean.linkType)&& popupView==null){
                // Each callback opens the screen for its link kind, then dismisses the popup. The
                // extra keys, and the fixed values type 1 and searchInt 1, are set here for the
                // target screens.
                popupView = HomePopupView(this,bean, object : HomePopupView.CallBack {
                    override fun goGoodsDetail(id: Int) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                GoodsDetailActivity::class.java
                            )
                                .putExtra("id", id)
                                .putExtra("type", 1)
                        )
                        popupView?.dismiss()
                    }

                    override fun goH5(url: String) {
                        mContext.startActivity(Intent(mContext, WebActivity::class.java).putExtra("web_url", url))
                        popupView?.dismiss()
                    }

                    override fun goEvents(eventId: Int) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                EventsDetailsActivity::class.java
                            ).putExtra("id", eventId)
                        )
                        popupView?.dismiss()
                    }

                    override fun goGoodsList(classId: Int) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                SearchResultActivity::class.java
                            ).putExtra("classId2", classId)
                        )
                        popupView?.dismiss()
                    }

                    override fun goSearchGoods(classId: String) {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                SearchResultActivity::class.java
                            ).putExtra("searchStr", classId)
                                .putExtra("searchInt", 1)
                        )
                        popupView?.dismiss()
                    }
                })

                // Unlike the update popup, this one closes on Back or on an outside tap.
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(false)
                    .asCustom(popupView)
                    .show()
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all MainActivity instances. doubleClick2Exit
         * sets it on the first press, and a timer clears it two seconds later.
         */
        var isExit = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The launching intent's link is handled before the presenter requests start; links that
        // arrive while the activity runs come through onNewIntent.
        openLink(intent.data)
        mPresenter.getRegionId()
        mPresenter.getVersion()
        mPresenter.getLocation()
    }

    /**
     * Runs on the main thread because it changes tab selection. Code 0 binds the device id when
     * logged in; 1 and 20 return to tab 0; 5 reloads user data and the unread count; 14 opens the
     * chat; 19 switches to tab 4 and reloads data. Other codes reach only the base class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventBus(event: RefreshEvent<*>?) {
        super.eventBus(event)
        if (event?.what == 0) {
            if (App.isLogin()) {
                mPresenter.bindDeviceId()
            }
        } else if (event?.what == 1) {
            if (bottomNavigationBar != null) {
                bottomNavigationBar!!.setSelect(0)
            }
        }else if (event?.what == 5){
            if (App.isLogin()){
                mPresenter.getData()
                mPresenter.getUnReadMessage()
            }
        }else if (event?.what == 14){
            if (App.isLogin()){
                conversationWrapper()
            }
        }else if (event?.what == 19){
            if (App.isLogin()){
                if (bottomNavigationBar != null) {
                    bottomNavigationBar!!.setSelect(4)
                }
                mPresenter.getData()
            }
        }else if (event?.what == 20){
            if (bottomNavigationBar != null) {
                bottomNavigationBar!!.setSelect(0)
            }
        }
    }

    override fun initView() {
        hideTitle()
        mqManager = MQManager.getInstance(this)
        // The five tabs are added in the same order that getFragments returns pages, so bar index
        // n shows fragment n.
        bottomNavigationBar =
            findViewById<PageNavigationView>(R.id.tab).custom()//底部tab栏对象
                .addItem(newItem(R.drawable.ic_main_1,  R.drawable.ic_main_1_y, "首页"))
                .addItem(newItem(R.drawable.ic_main_2,  R.drawable.ic_main_2_y, "分类"))
                .addItem(newItem(R.drawable.ic_main_3,  R.drawable.ic_main_3_y, "购物车"))
                .addItem(newItem(R.drawable.ic_main_4,  R.drawable.ic_main_4_y, "社区"))
                .addItem(newItem(R.drawable.ic_main_5,  R.drawable.ic_main_5_y, "我的"))
                .build()

        mFragments = getFragments()
        // The page count comes from the bar's item count (5). If the bar were null, the pager
        // would get no adapter.
        findViewById<NoTouchViewPager>(R.id.viewPager).adapter = bottomNavigationBar?.itemCount?.let {
            supportFragmentManager.let { it1 ->
                MyViewPagerAdapter(
                    it1, it, mFragments
                )
            }
        }
        // A limit of 4 with five pages keeps every page attached whichever tab is selected, so
        // switching tabs does not tear pages down.
        findViewById<NoTouchViewPager>(R.id.viewPager).setOffscreenPageLimit(4)
        bottomNavigationBar?.setupWithViewPager(findViewById(R.id.viewPager))
        // Tabs 2 and 4 require login. A logged-out user is sent to LoginActivity and the bar is
        // reset to the previous tab. A logged-in selection of tab 4 posts event 5, which eventBus
        // turns into a reload of user data and unread messages.
        bottomNavigationBar?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                val intent = Intent()
                when(index){
                    2->{
                        if (!App.isLogin()){
                            intent.setClass(this@MainActivity,LoginActivity::class.java)
                            startActivity(intent)
                            bottomNavigationBar?.setSelect(old)
                        }
                    }
                    4->{
                        if (!App.isLogin()){
                            intent.setClass(this@MainActivity,LoginActivity::class.java)
                            startActivity(intent)
                            bottomNavigationBar?.setSelect(old)
                        }else{
                            RxBus.getDefault().post(RefreshEvent<Any>(5, null))
                        }
                    }
                }
            }

            override fun onRepeat(index: Int) {

            }
        })
        // User data loads only for logged-in users, whereas the device id binding and the home
        // popup request always run.
        if (App.isLogin()){
            mPresenter.getData()
            mPresenter.getUnReadMessage()
        }
        mPresenter.bindDeviceId()
        mPresenter.getIndexPopUp()
    }

    override fun setData(userInfoBean: UserInfoBean?) {
        // Saves the received info through UserComm, then posts event 6. onFailure posts the same
        // event, so listeners are notified whether or not the request succeeded.
        UserComm.SetUserInfo(userInfoBean,true)
        RxBus.getDefault().post(RefreshEvent<Any>(6, null))
    }

    override fun onFailure() {
        RxBus.getDefault().post(RefreshEvent<Any>(6, null))
    }

    override fun unReadMsg(num: Int) {
        // The count is only saved to preferences under MSG_NUM; nothing in this activity displays
        // it.
        SharedPreUtil.saveInt("MSG_NUM",num)
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val mainTab = SpecialTab(this)
        // Passes the same text for both label arguments; the default and checked colours are fixed
        // for every tab.
        mainTab.initialize(drawable, checkedDrawable, text, text)
        mainTab.setTextDefaultColor(-0x777778)
        mainTab.setTextCheckedColor(-0x74a9)
        return mainTab
    }

    private fun getFragments(): ArrayList<BaseFragment> {
        // The order fixes tab indices 0 to 4. The cart fragment is created with argument 0.
        val fragments = ArrayList<BaseFragment>()
        fragments.add(HomeFragment.newInstance())
        fragments.add(ClassFragment.newInstance())
        fragments.add(ShoppingCartFragment.newInstance(0))
        fragments.add(CommunityFragment.newInstance())
        fragments.add(MineFragment.newInstance())
        return fragments
    }

    private fun openLink(data: Uri?) {
        if (data != null) {
            // A deep link must carry numeric "id" and "type" query parameters; a missing or
            // non-numeric one opens nothing.
            id = data.getQueryParameter("id")?.toIntOrNull() ?: return
            type = data.getQueryParameter("type")?.toIntOrNull() ?: return
            // Type 0, or any value other than 1 and 2, opens nothing. Example:
            // ?id=12&type=1&goodtype=3 opens GoodsDetailActivity with id 12 and type 3, while
            // ?id=12&type=2 opens EventsDetailsActivity with id 12.
            if (type != 0) {
                val intent2 = Intent()
                if (type == 1) {
                    // Goods links also need a numeric goodtype, which is passed on as the detail
                    // screen's "type" extra.
                    goodtype = data.getQueryParameter("goodtype")?.toIntOrNull() ?: return
                    intent2.setClass(this@MainActivity, GoodsDetailActivity::class.java)
                    intent2.putExtra("id", id!!)
                    intent2.putExtra("type", goodtype!!)
                    startActivity(intent2)
                } else if (type == 2) {
                    intent2.setClass(this@MainActivity, EventsDetailsActivity::class.java)
                    intent2.putExtra("id", id!!)
                    startActivity(intent2)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // MainActivity is singleTask: a link opened while it runs arrives here, not in onCreate.
        openLink(intent?.data)
    }


    /**
     * 监听返回键事件
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        // With no fragment back-stack entries, Back starts the two-press exit. Otherwise each
        // BaseFragment is asked in list order, and the first that returns true consumes the press;
        // if none does, the default handling runs.
        if (fragmentManager.backStackEntryCount < 1) {
            doubleClick2Exit()
        } else {
            for (fragment in fragments) {
                if (fragment is BaseFragment) {
                    if (fragment.onBackPressed()) {
                        return
                    }
                }
            }
            super.onBackPressed()
        }

    }

    /**
     * 双击退出
     */
    private fun doubleClick2Exit() {
        if (!isExit) {
            isExit = true
            ToastUtil.showShort(this, getString(R.string.click_again_back))
            // Opens a two-second window: a second press inside it finishes every activity through
            // AppManager. After the window, the flag is cleared and the next press only shows the
            // toast again.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        } else {
            AppManager.getInstance().finishAllActivity()
        }
    }

    /**
     * size is passed separately from the list, and getItem indexes fragments directly, so size
     * must not exceed the list's length.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager, var size: Int, var fragments: List<BaseFragment>) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }


    private fun conversationWrapper() {
        // Without the storage permission only the request is made; the chat opens once it is
        // granted (onRequestPermissionsResult).
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE
            )
        } else {
            conversation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Returns on denial or on an empty result. Request code 100 re-runs getRegionId, and the
        // storage code continues the chat that conversationWrapper started.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (requestCode == 100) {
            mPresenter.getRegionId()
        } else if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            conversation()
        }
    }

    private fun conversation() {
        // Builds two maps with the same name and avatar. clientInfo is sent to MQManager through
        // updateId and also set on the chat intent, while cusInfo is passed to updateClientInfo.
        // The chat user is keyed by the app user's userId.
        val clientInfo = HashMap<String, String>()
        clientInfo["name"] = UserComm.userInfo.userName
        // The avatar is the full URL that Constant.getImageUrl builds from the stored user icon.
        clientInfo["avatar"] = Constant.getImageUrl(UserComm.userInfo.userIcon)


        var cusInfo = HashMap<String,String>()
        cusInfo["name"] = UserComm.userInfo.userName
        cusInfo["avatar"] = Constant.getImageUrl(UserComm.userInfo.userIcon)

        updateId(clientInfo)
        startActivity(
            MQIntentBuilder(this)
                .setCustomizedId(UserComm.userInfo.userId)
                .setClientInfo(clientInfo)
                .updateClientInfo(cusInfo)
                .build()
        )
    }

    private fun updateId(clientInfo: HashMap<String, String>) {
        // Both result callbacks are empty, so a failed update is ignored and the chat screen still
        // opens.
        mqManager?.setClientInfo(clientInfo, object : OnClientInfoCallback {
            override fun onFailure(i: Int, s: String) {
            }

            override fun onSuccess() {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the floating ball's visibility follows the current openWindow
        // preference.
        show()
    }


    private fun show() {
        // On first run (IsFirst unset), openWindow is switched on and IsFirst is recorded, so a
        // fresh install shows the ball. Later resumes only read openWindow.
        if (!SharedPreUtil.getBoolean("IsFirst",false)){
            SharedPreUtil.saveBoolean("openWindow",true)
            SharedPreUtil.saveBoolean("IsFirst",true)
        }
        if (floatBall == null) {
            // Attached to the activity_material_design view, 160dp above the bottom at the right
            // edge and 50dp square. Tapping it posts event 14, which eventBus turns into the chat
            // when the user is logged in.
            floatBall = FloatBall.Builder(this, findViewById(R.id.activity_material_design))
                .setBottomMargin(DimensionUtil.dp2pxInt(160f))
                .setRightMargin(0)
                .setHeight(DimensionUtil.dp2pxInt(50f))
                .setWidth(DimensionUtil.dp2pxInt(50f))
                .setRes(R.drawable.ic_window_service)
                .setDuration(400)
                .setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        RxBus.getDefault().post(RefreshEvent<Any>(14, null))
                    }
                })
                .setBall(ImageView(this))
                .build()
        }
        if (SharedPreUtil.getBoolean("openWindow",false)){
            floatBall!!.visibility = View.VISIBLE
        }else{
            floatBall!!.visibility = View.GONE
        }
    }
}
