/*
 * Builds the user's invite screen from UserComm.userInfo: the QR code image, avatar, user name and
 * the user code split into one character per cell of a horizontal list. Tapping the QR code asks
 * whether to save it and, once storage permission is held or granted, hands the image URL to
 * SaveNetPhotoUtils. The share button opens a share popup whose chosen scene is passed on to
 * WeChatShare together with a registration link carrying the user code. The back area finishes the
 * activity.
 */
package com.quavifen.chengxuan.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.Constant;
import com.quavifen.chengxuan.common.UserComm;
import com.quavifen.chengxuan.common.WeChatShare;
import com.quavifen.chengxuan.util.SaveNetPhotoUtils;
import com.quavifen.chengxuan.util.ToastUtil;
import com.quavifen.chengxuan.util.statusBar.StatusBarUtils;
import com.quavifen.chengxuan.widget.dialog.CustomDialog;
import com.quavifen.chengxuan.widget.popup.SharePopupView;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.l_back)
    LinearLayout lBack;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.riv_logo)
    RoundedImageView rivLogo;
    /**
     * Holds one single-character string per character of the user code; the adapter reads it
     * directly.
     */
    List<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        ButterKnife.bind(this);
        // The base title is hidden and this layout's fl_title bar is used instead, with the
        // status-bar padding helper applied to it.
        hideTitle();
        StatusBarUtils.setPaddingSmart(this, flTitle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(InviteActivity.this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycle.setLayoutManager(mLayoutManager);
        // An empty QR value loads the local placeholder; otherwise the image URL is loaded,
        // falling back to the same placeholder on error.
        if (TextUtils.isEmpty(UserComm.userInfo.getQrCode())) {
            Glide.with(this).load(R.drawable.ic_invite_code).into(ivCode);
        } else {
            Glide.with(this).load(Constant.getImageUrl(UserComm.userInfo.getQrCode()))
                    .error(R.drawable.ic_invite_code).into(ivCode);
        }
        // userInfo and its user code must be non-null here, since length() is called on the code
        // below.
        String userCode = UserComm.userInfo.getUserCode();
        Glide.with(mContext).load(Constant.getImageUrl(UserComm.userInfo.getUserIcon())).error(R.drawable.ic_head).into(rivLogo);
        tvNikeName.setText(UserComm.userInfo.getUserName());
        // Splits by UTF-16 char: a code "A1B2" yields the cells "A", "1", "B", "2".
        for (int i = 0; i < userCode.length(); i++) {
            data.add(userCode.substring(i, i + 1));
        }
        CommonAdapter mAdapter = new CommonAdapter<String>(InviteActivity.this, R.layout.item_text, data) {
            @Override
            protected void convert(ViewHolder holder, final String data, int position) {
                holder.setText(R.id.tv_text, data);
                TextView tvPage = holder.getView(R.id.tv_text);
            }
        };
        mRecycle.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_code, R.id.tv_commit, R.id.l_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                // The check is on the built image URL, not the raw QR value; when it is empty, no
                // dialog is shown.
                if (TextUtils.isEmpty(Constant.getImageUrl(UserComm.userInfo.getQrCode()))) {
                    return;
                }
                CustomDialog dialog = new CustomDialog(this);
                dialog.content("是否保存该二维码？");
                dialog.show();
                // Only confirming triggers saveImg; cancelling just closes the dialog.
                dialog.setOnCallBack(new CustomDialog.OnCallBack() {
                    @Override
                    public void onConfirm() {
                        saveImg();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.l_back:
                finish();
                break;
            case R.id.tv_commit:
                // The share link is the registration-form address with the user code appended.
                String url = "https://app.shop.example/Mobile/RegForm/" + UserComm.userInfo.getUserCode();
                new XPopup.Builder(mContext).moveUpToKeyboard(false)
                        .asCustom(new SharePopupView(mContext, new SharePopupView.CallBack() {
                            @Override
                            public void onCallBack(int scene) {
                                // The launcher icon is decoded as the share thumbnail; scene 1
                                // passes false as the second argument, and any other scene passes
                                // true.
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher, null);
                                WeChatShare.share(mContext, scene == 1 ? false : true, "邀请好友", "", bitmap, url);
                            }
                        })).show();
                break;
        }
    }


    public void saveImg() {
        // Above API 21 storage access is checked first; on 21 and below the photo is saved
        // directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 ties this request to the case handled in
                // onRequestPermissionsResult, which performs the save once granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                SaveNetPhotoUtils.savePhoto(this, Constant.getImageUrl(UserComm.userInfo.getQrCode()));
            }

        } else {
            SaveNetPhotoUtils.savePhoto(this, Constant.getImageUrl(UserComm.userInfo.getQrCode()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array means the request was interrupted, so nothing is saved.
                // Only the first entry is checked, which, given the order requested in saveImg, is
                // the read permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SaveNetPhotoUtils.savePhoto(this, Constant.getImageUrl(UserComm.userInfo.getQrCode()));
                }
                break;
        }
        // The superclass is called after the save so its own handling still sees every result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void saveImage(Bitmap photo) {
        Random random = new Random();
        String fileName = "";//图片名字.
        File file = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!file.exists()) {
            file.mkdir();
        }

        //文件名带0-9的随机数.
        fileName = "JPEG_" + "down" + random.nextInt(10) + ".jpg";

        File currentFile = new File(file, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(currentFile);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存图片后发送广播通知更新数据库
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), currentFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
        ToastUtil.showShort(mContext, "保存成功！");
    }

    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
