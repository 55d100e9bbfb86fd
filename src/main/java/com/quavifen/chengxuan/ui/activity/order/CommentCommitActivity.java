/*
 * Lets the user rate an ordered product, write a comment, attach pictures and submit them
 * together. onCreate fills the product summary from an OrderCommentBean in the intent and sets up
 * a three-column picture grid. On submit, the comment text must not be empty. Each picture in the
 * adapter is then base64-encoded and uploaded, and the returned addresses gather in uploadedUrls.
 * onUploadDone counts finished pictures until the count matches the adapter, and then
 * commitComment posts the form. selectPhoto asks for storage permission before photo opens the
 * picker, and the picker's result lands in onActivityResult, which adds compressed paths to the
 * adapter.
 */
package com.quavifen.chengxuan.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.chengxuan.App;
import com.quavifen.chengxuan.R;
import com.quavifen.chengxuan.bean.OrderCommentBean;
import com.quavifen.chengxuan.common.BaseActivity;
import com.quavifen.chengxuan.common.BaseObserver;
import com.quavifen.chengxuan.common.RefreshEvent;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.ui.adapter.CommentImageAdapter;
import com.quavifen.chengxuan.util.FrescoUtil;
import com.quavifen.chengxuan.util.ImageToBase64;
import com.quavifen.chengxuan.util.LogUtil;
import com.quavifen.chengxuan.util.StringUtil;
import com.quavifen.chengxuan.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//评价
public class CommentCommitActivity extends BaseActivity {
    @BindView(R.id.dv_cover)
    SimpleDraweeView dvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ed_content)
    EditText edContent;

    List<String> imgList = new ArrayList<>();
    CommentImageAdapter mAdapter;
    /**
     * Request code passed to the picker in photo and matched in onActivityResult.
     */
    private int REQUEST_IMG = 10086;
    /**
     * Replaced in onCreate by the OrderCommentBean extra, which supplies the product summary and
     * the OrderItemId sent on submit.
     */
    OrderCommentBean mBean = new OrderCommentBean();
    /**
     * star is sent as Level on submit; it starts at 1, but onCreate sets it to 5.
     */
    int star = 1, position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_commit);
        ButterKnife.bind(this);
        setTitle("评价");

        // The caller must pass both extras; position falls back to 0 when absent.
        mBean = (OrderCommentBean) getIntent().getSerializableExtra("OrderCommentBean");
        position = getIntent().getIntExtra("position", 0);
        FrescoUtil.loadHead(mBean.getProductImg(), dvCover);
        tvName.setText(mBean.getProductName());
        tvPrice.setText(StringUtil.priceDis(mBean.getProductPrice()));
        if (!TextUtils.isEmpty(mBean.getSkuName())) {
            // For example, a number of 2 and a SKU name of Red give 数量：2,Red; without a SKU name
            // only the count is shown.
            tvTag.setText("数量：" + mBean.getNumber() + "," + mBean.getSkuName());
        } else {
            tvTag.setText("数量：" + mBean.getNumber());
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CommentImageAdapter(this, imgList);
        recyclerView.setAdapter(mAdapter);
        simpleRatingBar.setRating(5.0f);
        // Set by hand because the listener is registered only afterwards and so does not see this
        // setRating call.
        star = 5;
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 would be sent as Level 3.
                star = (int) rating;
            }
        });
        tvCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edContent.getText().toString())) {
                ToastUtil.showShort(mContext, "请填写您的评价内容！");
            } else {
                // With no images the comment is sent at once, without Img. Otherwise every image
                // is uploaded afresh (addresses of an earlier try are dropped), and the reply that
                // completes the set triggers commitComment.
                if (mAdapter.getImageSize() == 0) {
                    commitComment(null);
                } else {
                    uploadedUrls.clear();
                    uploadDone = 0;
                    for (int i = 0; i < mAdapter.getImageSize(); i++) {
                        uploadImage(mAdapter.getImageUrl().get(i));
                    }
                }

            }
        });
    }

    /**
     * Filled in the order replies arrive, which need not match the picture order, and cleared at
     * the start of each submit.
     */
    List<String> uploadedUrls = new ArrayList<>();
    int uploadDone;

    /**
     * Counts one finished picture; commitComment runs only when the count reaches the adapter's
     * size. For example, with three pictures where the second path is empty, that picture counts
     * at once and the two replies bring the count to 3, sending two addresses.
     */
    private void onUploadDone() {
        uploadDone++;
        //队列中的图片已经全部处理时 调用提交评价方法
        if (mAdapter.getImageSize() == uploadDone) {
            // If every picture was skipped the list is empty and null is passed, so Img is left
            // out of the form.
            commitComment(uploadedUrls.isEmpty() ? null : StringUtil.toCsvStr(uploadedUrls));
        }
    }

    //上传图片
    public void uploadImage(final String path) {
        // An empty path is counted as finished without any upload.
        if (TextUtils.isEmpty(path)) {
            onUploadDone();
            return;
        }
        String base64 = ImageToBase64.imageToBase64(path);
        addDisposable(RetrofitHelper.getApi().setUploadImg(base64), new BaseObserver<String>(this) {
            @Override
            public void onSuccess(String data, String msg) {
                // A null address is not counted, so the comment is sent only once every image has
                // returned an address or was skipped.
                if (data != null) {
                    uploadedUrls.add(data);
                    onUploadDone();
                }

            }
        });
    }

    public void commitComment(String imgs) {
        Map<String, String> map = new HashMap<>();
        map.put("OrderItemId", "" + mBean.getOrderItemId());
        map.put("uId", App.getUId());
        map.put("Level", "" + star);
        map.put("Content", edContent.getText().toString());
        // isEmpty covers null as well, so a comment with no pictures carries no Img key.
        if (!TextUtils.isEmpty(imgs)) {
            map.put("Img", imgs);
        }
        LogUtil.showParam(map);
        addDisposable(RetrofitHelper.getApi().setCommitComment(map), new BaseObserver<String>(this) {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.showShort(mContext, msg);
                // Posts a refresh event on RxBus so subscribers can react, then opens the order
                // list.
                RxBus.getDefault().post(new RefreshEvent<>(11, 3));
                startActivity(new Intent(mContext, OrderListActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            if (resultCode == RESULT_OK) {
                mSelected = PictureSelector.obtainMultipleResult(data);
                if (mSelected != null) {
                    for (int i = 0; i < mSelected.size(); i++) {
                        // Checked per item, so the remaining selections are no longer added once
                        // the adapter holds 10 paths.
                        if (mAdapter.getImageSize() < 10) {
                            // The compressed path is used, which the picker fills because photo
                            // turns compression on.
                            mAdapter.addList(mSelected.get(i).getCompressPath());
                        }
                    }
                }
            }
        }
    }

    List<LocalMedia> mSelected;
    /**
     * Upper bound on pictures; photo lets the picker offer only the remaining slots.
     */
    public static final int imageNum = 9;

    public void selectPhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Only a granted permission opens the picker; a refusal shows a toast and
                        // errors are ignored.
                        if (value) {
                            photo();
                        } else {
                            ToastUtil.showShort(mContext, "请开启获取相册权限！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void photo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imageNum - mAdapter.getImageSize())
                .minSelectNum(1)
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropWH(400, 400)
                .scaleEnabled(true)
                .forResult(REQUEST_IMG);
    }
}
