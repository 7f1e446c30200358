/*
 * Share panel that fills a GridView with share targets, sends the chosen one through UMShareAPI
 * and ShareAction, and then closes an optional host Dialog. A caller passes the data to
 * setShareData, which rebuilds shareItems and sets a new ShareItemAdapter. setUseChannels must be
 * called before setShareData for the channel list to take effect. A click reads the same index
 * into shareItems, so grid position, item list and channel list, or the fixed cases 0, 1 and 2,
 * must keep one order. Results come back to shareListener, which shows a toast, posts a ShareEvent
 * on EventBus and closes the dialog.
 */
package com.garsalix.teacher.common.view.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.share.SharedPlatInfo;
import com.garsalix.teacher.common.util.DisplayUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.eventbus.share.ShareEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享自定义view，默认有微信、微信朋友圈、复制分享链接三项
 */
public class CustomSharedView extends RelativeLayout implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = CustomSharedView.class.getSimpleName();

    private GridView gridView;
    private String[] itemTitles;
    private int[] itemIcons;
    private int[] disabledIcons;
    /**
     * Optional host dialog. It is closed after a share is launched, after a share result, and
     * after a click on the container or the cancel text, but only while it is showing.
     */
    private Dialog parentDialog;
    /**
     * Rebuilt on every setShareData call. Its order is the grid order that both the adapter and
     * onItemClick index into.
     */
    private List<SharedPlatInfo> shareItems;
    private String shareTitle;
    private String shareUrl;
    private UMImage thumbImage;
    /**
     * May be null, in which case buildWebMessage falls back to the default description.
     */
    private ShareContentType contentType;
    /**
     * Starts empty but setShareData can store null. buildWebMessage turns null or empty into an
     * empty string.
     */
    private String shareContent = "";
    /**
     * Set only when the view's Context is an Activity; otherwise it stays null.
     */
    private Activity activity;
    UMShareAPI shareApi;
    /**
     * Rebuilt from the current fields by buildWebMessage right before each web share.
     */
    UMWeb webContent;

    /**
     * 上一次分享的平台
     */
    private String lastSharePlatform = "";

    /**
     * setUseChannels(true) fills this with weixin only. In channel mode, entry i is both grid item
     * i and the platform chosen on a click at i.
     */
    private List<ShareChannel> channels;
    private boolean useChannels;

    /**
     * 内容类型
     */
    public static enum ShareContentType {
        /**
         * In buildWebMessage only product changes the description. getShareMessage treats wap
         * specially.
         */
        wap, product, post
    }

    /**
     * 目前允许配置只显示微信组
     */
    public static enum ShareChannel {
        weixin
    }

    /**
     * Every constructor ends in initView, so child views exist whatever way the view is created.
     */
    public CustomSharedView(Context context) {
        super(context);
        initView();
    }

    public CustomSharedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomSharedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * @description 视图初始化
     */
    private void initView() {
        // Attaches the layout to this view; the findViewById calls below depend on it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_sharedview, this);
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        shareApi = UMShareAPI.get(activity);
        gridView = (GridView) findViewById(R.id.view_custom_shared_gridview);
        gridView.setOnItemClickListener(this);
        // The container and the cancel text both go to onClick, which closes the dialog.
        findViewById(R.id.view_custom_shared_container).setOnClickListener(this);
        findViewById(R.id.view_custom_shared_cancle_text).setOnClickListener(this);
    }

    /**
     * @description 构建Grid显示项
     */
    private void setupShareItems() {
        // Start index of the default-list loop; at 0 the loop starts from the first title.
        int too = 0;
        shareItems = new ArrayList<>();
        // Channel mode makes one item per channel, enabled only when the SHARE_MEDIA.WEIXIN client
        // is installed. The return below skips the default list.
        if (this.useChannels && null != this.channels && this.channels.size() > 0) {
            for (ShareChannel channel : this.channels) {
                SharedPlatInfo item = new SharedPlatInfo();
                item.enable = true;
                switch (channel) {
                    case weixin:
                        item.sharedTitle = "分享到微信";
                        item.sharedImage = R.drawable.shared_btn_weixin_selector;
                        item.disenableImage = R.drawable.icon_share_wechat_n;
                        // 检查微信判断逻辑
                        item.enable = shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN);
                        break;
                }
                shareItems.add(item);
            }
            gridView.setAdapter(new ShareItemAdapter());
            return;
        }

        // Item i reads itemIcons[i] and disabledIcons[i], so these arrays need at least as many
        // entries as the title array.
        itemTitles = getResources().getStringArray(R.array.shared_item_title);
        itemIcons = new int[]{R.drawable.shared_btn_weixin_selector};

        disabledIcons = new int[]{R.drawable.icon_share_wechat_n};
        for (int i = too; i < itemTitles.length; i++) {
            SharedPlatInfo item = new SharedPlatInfo();
            item.sharedTitle = itemTitles[i];
            item.sharedImage = itemIcons[i];
            item.disenableImage = disabledIcons[i];
            item.enable = true;
            // enable is already true from the line above, so if an install check throws, the item
            // stays enabled. Index 2 (copy link) is always enabled.
            try {
                switch (i) {
                    case 0:
                        // 检查微信判断逻辑
                        item.enable = shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN);
                        break;
                    case 1:
                        item.enable = shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 2:
                        // 设置复制为可用操作
                        item.enable = true;
                        break;
                }
            } catch (Exception e) {
                if (MyLogger.isDebug) {
                    e.printStackTrace();
                }
            }
            String logMsg = "name=" + item.sharedTitle + "; enabled" + item.enable;
            MyLogger.d("PackageChangedMonitor", logMsg);
            shareItems.add(item);
        }
        gridView.setAdapter(new ShareItemAdapter());
    }

    /**
     * 是否启用自定义的分享渠道，由用户指定了显示哪几种转发信息
     */

    public void setUseChannels(boolean use) {
        // true sets channels to [weixin] and the container height to 194dp. false only clears the
        // flag and leaves channels and the height as they were.
        this.useChannels = use;
        if (use) {
            channels = new ArrayList<>();
            channels.add(ShareChannel.weixin);
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) findViewById(R.id.view_custom_shared_container).getLayoutParams();
            rp.height = DisplayUtils.dpToPx(getContext(), 194);
            findViewById(R.id.view_custom_shared_container).setLayoutParams(rp);
        }
    }

    /**
     * @param title   分享的标题
     * @param content 分享的内容
     * @param url     指定的分享的路径地址
     * @param image   指定的分享的缩略图
     * @param type    指定的分享逻辑所属的类型
     * @description 指定分享的分享信息数据
     */
    public void setShareData(String title, String content, final String url, UMImage image, @Nullable ShareContentType type) {
        // Stores the fields and rebuilds the grid on every call, so a later call replaces the
        // items shown.
        shareTitle = title;
        shareContent = content;
        shareUrl = url;
        thumbImage = image;
        contentType = type;
        setupShareItems();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A disabled item does nothing, and the dialog is not closed.
        if (!shareItems.get(position).enable) {
            return;
        }
        // With an empty URL the whole click is ignored, including copy and channel mode.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // 如果只是用微信分享的情况下可以直接拿此处做处理
        if (this.useChannels && null != this.channels && this.channels.size() > 0) {
            // Channel mode sends only thumbImage as media to SHARE_MEDIA.WEIXIN, with no title or
            // URL, and leaves lastSharePlatform unchanged.
            ShareChannel channel = this.channels.get(position);
            switch (channel) {
                case weixin:
                    new ShareAction(activity).withMedia(thumbImage).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                    break;
            }
            if (parentDialog != null && parentDialog.isShowing()) {
                parentDialog.dismiss();
            }
            return;
        }

        // Positions match the default list: 0 is WEIXIN, 1 is WEIXIN_CIRCLE, and 2 copies shareUrl
        // to the clipboard and shows a toast.
        switch (position) {
            case 0:
                // Must run before withText, because it may replace an empty shareTitle with the
                // app name and it fills webContent.
                buildWebMessage();
                new ShareAction(activity).withText(shareTitle).withMedia(webContent).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                lastSharePlatform = "weixin";
                break;
            case 1:
                buildWebMessage();
                new ShareAction(activity).withText(shareTitle).withMedia(webContent).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                lastSharePlatform = "weixin_circle";
                break;
            case 2:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareUrl);
                ToastManager.getInstance().showToastCenter(activity, "复制成功", ToastManager.TOAST_TYPE.DONE);
                break;
        }
        // The dialog closes right after launching. The result arrives later in shareListener,
        // which closes it only if it is still showing.
        if (parentDialog != null && parentDialog.isShowing()) {
            parentDialog.dismiss();
        }
    }

    /**
     * 构建分享微信消息
     */
    private void buildWebMessage() {
        // The title falls back to app_name and the field keeps it for later shares. For example,
        // with type null or wap and content "", the description is the title. With product and
        // content "x", it is app_name + " - x".
        webContent = new UMWeb(shareUrl);
        // 标题
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = activity.getResources().getString(R.string.app_name);
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "";
        }
        webContent.setTitle(shareTitle);
        if (thumbImage != null) {
            webContent.setThumb(thumbImage);
        }

        // 未指定类型时按默认内容处理
        if (contentType == null) {
            webContent.setDescription(TextUtils.isEmpty(shareContent) ? shareTitle : shareContent);
            return;
        }
        switch (contentType) {
            case product:
                // 内容
                webContent.setDescription(getContext().getResources().getString(R.string.app_name) + " - " + shareContent);
                break;
            default:
                webContent.setDescription(TextUtils.isEmpty(shareContent) ? shareTitle : shareContent);
                break;
        }
    }

    /**
     * Builds webContent like buildWebMessage but with other descriptions. For wap, wap_share_weibo
     * is formatted with title, content and URL in that order. Otherwise title "A", content "B" and
     * URL "u" give "A-Bu".
     */
    private void getShareMessage() {
        webContent = new UMWeb(shareUrl);
        // 标题
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = activity.getResources().getString(R.string.app_name);
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "";
        }
        webContent.setTitle(shareTitle);
        // 内容

        switch (contentType) {
            case wap:
                // 内容
                webContent.setDescription(String.format(getContext().getString(R.string.wap_share_weibo), shareTitle, shareContent, shareUrl));
                break;
            default:
                webContent.setDescription(shareTitle + "-" + shareContent + shareUrl);
                break;
        }

        UMImage media = thumbImage;
        if (media != null) {
            webContent.setThumb(media);
        }

    }

    /**
     * Reads shareItems live. getItem and getItemId both return the position itself.
     */
    private class ShareItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shareItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SharedPlatInfo item = shareItems.get(position);
            SharedItemView sharedItemView;
            // Reused views are cast to SharedItemView, the only kind of view this adapter creates.
            if (convertView == null) {
                sharedItemView = new SharedItemView(getContext());
            } else {
                sharedItemView = (SharedItemView) convertView;
            }
            sharedItemView.setData(item);
            return sharedItemView;
        }
    }

    public void setParentDialog(Dialog dialog) {
        this.parentDialog = dialog;
    }

    /**
     * Estimates size at 4 bytes per pixel, divided as integers into MiB. Only when the result is
     * above 2 does it crop and scale to 750x350. For example, 1000x1000 gives 4000000/1048576 = 3,
     * so a thumbnail is made, while 800x600 gives 1, so the original is kept. It also falls back
     * to the original if extraction throws or returns null.
     */
    private Bitmap compressThumbnail(Bitmap bitmap) {
        Bitmap bitmap2 = null;
        try {
            // 估算内存超过 2M 时生成缩略图
            if ((bitmap.getWidth() * bitmap.getHeight() * 4) / (1024 * 1024) > 2) {
                bitmap2 = ThumbnailUtils.extractThumbnail(bitmap, 750, 350);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap2 != null) {
            return bitmap2;
        }
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_custom_shared_cancle_text:
            case R.id.view_custom_shared_container:
                if (parentDialog != null && parentDialog.isShowing()) {
                    parentDialog.dismiss();
                }
                break;
        }
    }


    /**
     * 分享结果返回
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("dayin", "start"+platform.getName());
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //友盟 控件的信息 微信分享不显示Toast
            String  str = null;
            // Shows no toast for any platform whose toString starts with WEIXIN's toString. Other
            // platforms get the success toast.
            if(platform != null && !platform.toString().startsWith(SHARE_MEDIA.WEIXIN.toString())){
                str = "分享成功";
                ToastManager.getInstance().showToastCenter(activity, str, ToastManager.TOAST_TYPE.DONE);
            }
            // The success event is posted for every platform, whether or not a toast was shown.
            EventBus.getDefault().post(ShareEvent.build("share","shareSuccess"));
            // 分享成功后的处理
            TeacherApplication.getMainHandler().post(shareCompleteTask);
            // For the platforms without a toast, str is still null here, so the log shows "null".
            MyLogger.d(TAG, "分享结果[" + str + "] " + str);
            if (parentDialog != null && parentDialog.isShowing()) {
                parentDialog.dismiss();
            }
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            String  str = "分享失败";
            // The throwable's message is appended straight after the failure text.
            ToastManager.getInstance().showToastCenter(activity, str + t.getMessage(), ToastManager.TOAST_TYPE.ERROR);
            EventBus.getDefault().post(ShareEvent.build("share","shareFailed"));
            MyLogger.d(TAG, "分享结果[" + str + "] " + str);
            if (parentDialog != null && parentDialog.isShowing()) {
                parentDialog.dismiss();
            }
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            String  str = "取消分享";
            ToastManager.getInstance().showToastCenter(activity, str, ToastManager.TOAST_TYPE.ERROR);
            // Cancelling posts the same shareFailed event as onError, so subscribers cannot tell
            // the two apart.
            EventBus.getDefault().post(ShareEvent.build("share","shareFailed"));
            MyLogger.d(TAG, "分享结果[" + str + "] " + str);
            if (parentDialog != null && parentDialog.isShowing()) {
                parentDialog.dismiss();
            }
        }
    };

    /**
     * 分享成功只标记一次
     */
    private boolean shareCompleted = false;
    /**
     * Runs on the main handler after each success. Only the first run sets shareCompleted, later
     * runs return early, and nothing here resets it.
     */
    private Runnable shareCompleteTask = new Runnable() {
        @Override
        public void run() {
            if (shareCompleted) {
                return;
            }
            shareCompleted = true;
        }
    };
}
