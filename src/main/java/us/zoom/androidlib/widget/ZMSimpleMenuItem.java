/*
 * A mutable menu entry that implements IZMMenuItem. It holds an action id, a label, an optional
 * sub-label, a text color, selected and disabled flags, an opaque extra-data object, and up to
 * three icon sources: a Drawable, a drawable resource id, and a path string. The static constants
 * give drawable resource ids that can be passed as the iconRes argument or to setIconRes. Each
 * constructor fills a different subset of fields, and the rest keep Java defaults, except
 * mIconRes, whose initializer makes it ICON_NONE. Getters and setters read and write the fields
 * directly, with no validation and no notification of any view.
 */
package us.zoom.androidlib.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import us.zoom.androidlib.R;

/**
 * Each getter returns the stored field unchanged, so whatever a constructor, updateMenuItem or a
 * setter last wrote is exactly what IZMMenuItem callers read.
 */
public class ZMSimpleMenuItem implements IZMMenuItem {

    /**
     * These constants are resolved from R when the class loads. ICON_UNBLOCK is assigned
     * ICON_MARK_NOT_SPAM, so those two constants hold the same id and cannot be told apart by
     * value.
     */
    public static final int ICON_ADD_COMMENTS_MESSAGE = R.drawable.zm_menu_icon_reply;

    public static final int ICON_SHARE = R.drawable.zm_menu_icon_share;

    public static final int ICON_COPY = R.drawable.zm_menu_icon_copy;

    public static final int ICON_UNREAD = R.drawable.zm_menu_icon_mark_as_unread;

    public static final int ICON_READ = R.drawable.zm_menu_icon_mark_as_read;

    public static final int ICON_EDIT = R.drawable.zm_menu_icon_edit;

    public static final int ICON_SAVE_IMAGE = R.drawable.zm_menu_icon_save_image;

    public static final int ICON_SAVE_EMOJI = R.drawable.zm_menu_icon_save_as_emoji;

    public static final int ICON_PIN = R.drawable.zm_menu_icon_pin;

    public static final int ICON_UNPIN = R.drawable.zm_menu_icon_unpin;

    public static final int ICON_STAR = R.drawable.zm_menu_icon_star_v2;

    public static final int ICON_UNSTAR = R.drawable.zm_menu_icon_unstar_v2;

    public static final int ICON_JOIN_MEETING = R.drawable.zm_menu_icon_join_meeting;

    public static final int ICON_PHONE = R.drawable.zm_menu_icon_phone;

    public static final int ICON_ADD_CONTACT = R.drawable.zm_menu_icon_add_contact;

    public static final int ICON_INVITE_CONTACT = R.drawable.zm_menu_icon_invite_contact;

    public static final int ICON_PROFILE = R.drawable.zm_menu_icon_profile;

    public static final int ICON_PLAY = R.drawable.zm_menu_icon_play;

    public static final int ICON_DELETE_ITEM = R.drawable.zm_menu_icon_delete_item;

    public static final int ICON_PARK = R.drawable.zm_menu_icon_park;

    // 标记为不是垃圾消息
    public static final int ICON_MARK_NOT_SPAM = R.drawable.zm_menu_icon_mark_not_spam;

    // 切换到短信
    public static final int ICON_SWITCH_TO_CARRIER = R.drawable.zm_menu_icon_switch_to_carrier;

    // 缩小
    public static final int ICON_MINIMIZE = R.drawable.zm_menu_icon_minimize;

    // 邀请入会
    public static final int ICON_INVITE_TO_MEETING = R.drawable.zm_menu_icon_invite_to_meeting;

    // 拉黑
    public static final int ICON_BLOCK = R.drawable.zm_menu_icon_block;

    // 取消拉黑
    public static final int ICON_UNBLOCK = ICON_MARK_NOT_SPAM;
    
    /**
     * Like the other constants, this is only a resource id; nothing in this class ties it to a
     * particular action value.
     */
    public static final int ICON_HAND_OFF_TO_ROOM = R.drawable.zm_menu_icon_hand_off_to_room;

    // 发短信
    public static final int ICON_SEND_TEXT_MESSAGE = R.drawable.zm_menu_icon_sms;

    // 静音
    public static final int ICON_MUTE = R.drawable.zm_menu_icon_mute_channel;

    // 取消静音
    public static final int ICON_UNMUTE = R.drawable.zm_menu_icon_unmute_channel;

    // 提醒我
    public static final int ICON_REMIND = R.drawable.zm_menu_icon_remind_me;

    // 取消提醒
    public static final int ICON_CANCEL_REMINDER = R.drawable.zm_menu_icon_cancel_reminder;

    // 发邮件
    public static final int ICON_SEND_EMAIL = R.drawable.zm_menu_icon_send_email;
    
    // 共享OneDrive
    public static final int ICON_SHARE_ONEDRIVE = R.drawable.zm_menu_icon_share_onedrive;
    
    // 共享OneDrive----Light
    public static final int ICON_SHARE_ONEDRIVE_LIGHT = R.drawable.zm_menu_icon_share_onedrive_light;
    
    // 共享 Google Drive
    public static final int ICON_SHARE_GOOGLE_DRIVE = R.drawable.zm_menu_icon_share_google_drive;
    
    // 共享 Sharepoint
    public static final int ICON_SHARE_SHAREPOINT = R.drawable.zm_menu_icon_share_sharepoint;
    
    // 共享 Box
    public static final int ICON_SHARE_BOX = R.drawable.zm_menu_icon_share_box;
    
    // 共享 照片
    public static final int ICON_SHARE_PHOTO = R.drawable.zm_menu_icon_share_photo;
    
    // 共享 文档
    public static final int ICON_SHARE_DOCMENT = R.drawable.zm_menu_icon_share_doc;
    
    // 分享Web链接
    public static final int ICON_SHARE_WEB_URL = R.drawable.zm_menu_icon_share_link;
    
    // 分享书签 web content-书签
    public static final int ICON_SHARE_BOOKMARK = R.drawable.zm_menu_icon_share_bookmark;
    
    // 共享屏幕
    public static final int ICON_SHARE_SCREEN = R.drawable.zm_menu_icon_share_screen;
    
    // 共享摄像头/共享本地摄像头
    public static final int ICON_SHARE_CAMERA = R.drawable.zm_menu_icon_share_camera;
    
    //分享白板
    public static final int ICON_SHARE_WHITEBOARD = R.drawable.zm_menu_icon_share_whiteboard;
    
    //参会者列表 中一键解除所有人静音
    public static final int ICON_PLIST_ASK_ALL_UNMUTE = R.drawable.zm_menu_icon_plist_unmute;
    
    // 更多界面 举手
    public static final int ICON_MORE_RAISE_HANDS = R.drawable.zm_menu_icon_more_raise_hand;
    
    // 更多界面 放下
    public static final int ICON_MORE_LOWER_HANDS = R.drawable.zm_menu_icon_more_lower_hand;
    
    // 更多界面 开始录制/停止录制
    public static final int ICON_MORE_SRAT_RECORD = R.drawable.zm_menu_icon_more_start_record;
    
    // 更多界面 结束所有突破房间/退出 突破房间
    public static final int ICON_MORE_END_ALL_BO = R.drawable.zm_menu_icon_more_end_all_bo;
    
    // 更多界面 断开音频
    public static final int ICON_MORE_DISCONNECT_AUDIO = R.drawable.zm_menu_icon_disconnect_audio;
    
    // 更多界面 安全选项
    public static final int ICON_MORE_SECURITY = R.drawable.zm_menu_icon_more_security;
    
    // 更多界面 聊天
    public static final int ICON_MORE_CHAT = R.drawable.zm_menu_icon_more_chat;
    
    // 更多界面 同声传译
    public static final int ICON_MORE_LANGUAGE_INTERPRETATION = R.drawable.zm_menu_icon_more_language_interpretation;
    
    // 更多界面 原音
    public static final int ICON_MORE_ENABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_enable_original_sound;
    
    // 更多界面 关闭原音
    public static final int ICON_MORE_DISABLE_ORIGINAL_SOUND = R.drawable.zm_menu_icon_more_disable_original_sound;
    
    // 更多界面 以主持人身份登录
    public static final int ICON_MORE_LOGIN_AS_HOST = R.drawable.zm_menu_icon_more_sign_in_as_host;
    
    // 更多界面 更改会议主持人
    public static final int ICON_MORE_CLAIM_HOST_ROLE = R.drawable.zm_menu_icon_more_claim_host_key;
    
    // 更多界面 开启实时转录字幕
    public static final int ICON_MORE_ENABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_enable_live_transcript;
    
    // 更多界面 停止实时转录字幕
    public static final int ICON_MORE_DISABLE_LIVE_TRANSCRIPT = R.drawable.zm_menu_icon_more_disable_live_transcript;
    
    // 更多界面 查看完整字幕
    public static final int ICON_MORE_VIEW_FULL_TRANSCRIPT = R.drawable.zm_menu_icon_more_view_full_trans;

    // 更多界面 会议设置
    public static final int ICON_MORE_MEETING_SETTINGS = R.drawable.zm_menu_icon_more_settings;
    
    // 更多界面 虚拟背景
    public static final int ICON_MORE_VB = R.drawable.zm_menu_icon_more_virtual_background;

    // 更多界面 直播 more
    public static final int ACTION_MORE_LIVE_STREAM_OPTIONS = R.drawable.zm_next_arrow;
    // 更多界面 直播 Youtobe
    public static final int ACTION_MORE_LIVE_STREAM_YOUTOBE = R.drawable.zm_menu_icon_more_youtube;
    // 更多界面 直播 Facebook
    public static final int ACTION_MORE_LIVE_STREAM_FACEBOOK = R.drawable.zm_menu_icon_more_facebook;
    // 更多界面 直播 Workplace
    public static final int ACTION_MORE_LIVE_STREAM_WORKPLACE = R.drawable.zm_menu_icon_more_workplace;
    // 更多界面 直播 自定义
    public static final int ACTION_MORE_CUSTOM_LIVE_STREAM = R.drawable.zm_menu_icon_more_custom;
    
    // 通讯录列表
    public static final int ACTION_PLIST_INVITE_TYPE_ADDR_BOOK = R.drawable.zm_menu_icon_plist_contacts;
    
    // 拨打电话
    public static final int ACTION_PLIST_INVITE_TYPE_BY_PHONE = R.drawable.zm_menu_icon_plist_phone;
    
    // 复制邀请链接
    public static final int ACTION_PLIST_INVITE_TYPE_COPY_LINK = R.drawable.zm_menu_icon_plist_copylink;
    
    // Zoom Room
    public static final int ACTION_PLIST_INVITE_TYPE_ZOOM_ROOMS = R.drawable.zm_menu_icon_plist_zoom_rooms;
    
    // 房间系统
    public static final int ACTION_PLIST_INVITE_TYPE_ROOM_SYSTEM = R.drawable.zm_menu_icon_plist_room_system;
    
    // Zoom Phone
    public static final int ACTION_PLIST_INVITE_TYPE_ZOOM_PHONE = R.drawable.zm_menu_icon_plist_zoom_phone;

    /**
     * Sentinel for "no resource icon". It is -1 rather than 0, so code checking for a missing
     * resource icon has to compare against ICON_NONE.
     */
    @DrawableRes
    public static final int ICON_NONE = -1;

    /**
     * Integer returned by getAction. Nothing here checks uniqueness, so several items may carry
     * the same action, and the label-plus-Drawable constructor always gives 0.
     */
    private int mAction;

    private String mLabel;

    /**
     * Returned by getIcon. It is stored independently of mIconRes and mIconPath, and nothing in
     * this class chooses between the three icon sources.
     */
    private Drawable mIcon;

    private boolean mSelected;

    /**
     * Stays 0 unless a constructor or setTextColor sets it. Read as an ARGB color int, 0 is fully
     * transparent, so an explicit transparent color looks the same as "not set".
     */
    private int mTextColor;

    /**
     * Whether the item shows its labels in the multi-label style.
     */
    private boolean mIsMultiLabelStyle;

    /**
     * Secondary text, which stays null unless a sub-label constructor or setSubLabel supplies it.
     */
    private String mSubLabel;

    /**
     * Some actions need to save some extra data.
     */
    private Object mExtraData;

    /**
     * Set only by the iconPath constructor, and there is no setter, so it is fixed once the item
     * is built.
     */
    private String mIconPath;

    /**
     * This initializer runs before every constructor body, so constructors that take no iconRes
     * still leave ICON_NONE here rather than 0.
     */
    @DrawableRes
    private int mIconRes = ICON_NONE;

    /**
     * Independent of whether any icon source is set. The iconRes constructors without a showIcon
     * parameter force it to true, and the others leave it false unless they are given it.
     */
    private boolean mShowIcon;

    private boolean mDisable;

    /**
     * Every assignment here repeats a default or the initializer, so the result equals an item
     * built with no body at all.
     */
    public ZMSimpleMenuItem() {
        super();
        this.mAction = 0;
        this.mSelected = false;
        this.mDisable = false;
        this.mTextColor = 0;
        this.mIsMultiLabelStyle = false;
        this.mIconRes = ICON_NONE;
        this.mShowIcon = false;
    }

    /**
     * Leaves mShowIcon false and mIconRes at ICON_NONE, so no icon is requested.
     */
    public ZMSimpleMenuItem(int action, String label, int textColor) {
        this.mAction = action;
        this.mLabel = label;
        this.mTextColor = textColor;
    }

    /**
     * Turns mShowIcon on unconditionally, even if iconRes is ICON_NONE.
     */
    public ZMSimpleMenuItem(int action, String label, int textColor, @DrawableRes int iconRes) {
        this.mAction = action;
        this.mLabel = label;
        this.mTextColor = textColor;
        this.mIconRes = iconRes;
        this.mShowIcon = true;
    }

    /**
     * Can set mShowIcon true while mIconRes stays ICON_NONE and mIcon stays null, so showing an
     * icon is requested with no icon source.
     */
    public ZMSimpleMenuItem(int action, String label, int textColor, boolean showIcon) {
        this.mAction = action;
        this.mLabel = label;
        this.mTextColor = textColor;
        mShowIcon = showIcon;
    }

    /**
     * Leaves mShowIcon false even when icon is non-null, because getIcon and isShowIcon are
     * tracked separately. mTextColor stays 0.
     */
    public ZMSimpleMenuItem(int action, String label, Drawable icon, boolean selected, boolean disable) {
        this.mAction = action;
        this.mLabel = label;
        this.mIcon = icon;
        this.mSelected = selected;
        this.mDisable = disable;
    }

    /**
     * No color is taken here, so mTextColor stays 0 and no icon is requested.
     */
    public ZMSimpleMenuItem(int action, String label, String subLabel) {
        this.mAction = action;
        this.mLabel = label;
        this.mSubLabel = subLabel;
    }

    /**
     * Same as the label, color and iconRes constructor, except that it stores a sub-label instead
     * of a color and forces mShowIcon true.
     */
    public ZMSimpleMenuItem(int action, String label, String subLabel, @DrawableRes int iconRes) {
        this.mAction = action;
        this.mLabel = label;
        this.mSubLabel = subLabel;
        mShowIcon = true;
        mIconRes = iconRes;
    }

    /**
     * The only constructors that can set mIsMultiLabelStyle. This one and the next differ only in
     * whether the icon comes as a Drawable or as a path, and both leave mShowIcon false.
     */
    public ZMSimpleMenuItem(int action, String label, String subLabel, Drawable icon, Object extraData, boolean isMultiLabelStyle) {
        this.mAction = action;
        this.mLabel = label;
        this.mSubLabel = subLabel;
        this.mIcon = icon;
        this.mExtraData = extraData;
        this.mIsMultiLabelStyle = isMultiLabelStyle;
    }

    public ZMSimpleMenuItem(int action, String label, String subLabel, String iconPath, Object extraData, boolean isMultiLabelStyle) {
        this.mAction = action;
        this.mLabel = label;
        this.mSubLabel = subLabel;
        this.mIconPath = iconPath;
        this.mExtraData = extraData;
        this.mIsMultiLabelStyle = isMultiLabelStyle;
    }

    /**
     * Takes showIcon and iconRes separately, so a caller can store a resource id but still keep it
     * hidden.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon, @DrawableRes int iconRes) {
        this.mAction = action;
        this.mLabel = label;
        this.mShowIcon = showIcon;
        this.mIconRes = iconRes;
    }

    /**
     * Adds extraData to the previous form, and mTextColor stays 0.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon, @DrawableRes int iconRes, Object extraData) {
        this.mAction = action;
        this.mLabel = label;
        this.mShowIcon = showIcon;
        this.mIconRes = iconRes;
        this.mExtraData = extraData;
    }

    /**
     * The only resource-icon form that sets all of showIcon, iconRes, extraData and textColor
     * together.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon, @DrawableRes int iconRes, Object extraData, @ColorInt int textColor) {
        this.mAction = action;
        this.mLabel = label;
        this.mShowIcon = showIcon;
        this.mIconRes = iconRes;
        this.mExtraData = extraData;
        this.mTextColor = textColor;
    }

    /**
     * Drawable counterpart of the showIcon and iconRes form. mIconRes keeps ICON_NONE, so
     * getIconRes cannot report this icon.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon, Drawable icon, Object extraData) {
        this.mAction = action;
        this.mLabel = label;
        this.mShowIcon = showIcon;
        this.mIcon = icon;
        this.mExtraData = extraData;
    }

    /**
     * Adds an explicit text color to the previous Drawable form.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon, Drawable icon, Object extraData, @ColorInt int textColor) {
        this.mAction = action;
        this.mLabel = label;
        this.mShowIcon = showIcon;
        this.mIcon = icon;
        this.mExtraData = extraData;
        this.mTextColor = textColor;
    }

    /**
     * Chains through the four-argument Drawable constructor to the five-argument one, with action
     * 0 and selected and disabled both false.
     */
    public ZMSimpleMenuItem(String label, Drawable icon) {
        this(0, label, icon, false);
    }

    public ZMSimpleMenuItem(int action, String label) {
        // The null argument resolves to the Drawable overload, which chains to the five-argument
        // constructor with selected and disable both false.
        this(action, label, null, false);
    }


    /**
     * The literal 0 binds to the int textColor position, so this reaches the (action, label,
     * textColor, showIcon) constructor with color 0.
     */
    public ZMSimpleMenuItem(int action, String label, boolean showIcon) {
        this(action, label, 0, showIcon);
    }

    /**
     * Fills in disable as false for the five-argument constructor.
     */
    public ZMSimpleMenuItem(int action, String label, Drawable icon, boolean selected) {
        this(action, label, icon, selected, false);
    }

    /**
     * Replaces the label and both flags but leaves every icon field, the sub-label and the color
     * as they were.
     */
    public void updateMenuItem(String label, boolean selected, boolean disable) {
        this.mLabel = label;
        this.mSelected = selected;
        this.mDisable = disable;
    }

    /**
     * Also replaces mIcon, and passing null clears the Drawable icon. mIconRes and mShowIcon are
     * left untouched.
     */
    public void updateMenuItem(String label, Drawable icon, boolean selected, boolean disable) {
        this.mLabel = label;
        this.mIcon = icon;
        this.mSelected = selected;
        this.mDisable = disable;
    }

    @Override
    public @NonNull String toString() {
        return mLabel;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#getLabel()
     */
    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#getIcon()
     */
    @Override
    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable mIcon) {
        this.mIcon = mIcon;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#getAction()
     */
    @Override
    public int getAction() {
        // Returns mAction as stored, so callers comparing it with their own ids must use the same
        // values they gave the constructor or setAction.
        return mAction;
    }

    public void setAction(int mAction) {
        this.mAction = mAction;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#isSelected()
     */
    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public boolean isDisable() {
        return mDisable;
    }

    /**
     * Together with updateMenuItem, the only way to change the disabled flag after construction.
     */
    public void setmDisable(boolean mDisable) {
        this.mDisable = mDisable;
    }

    /**
     * Changes only the selected flag. Any other selected items in the same menu are not touched
     * here.
     */
    public void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#getTextColor()
     */
    @Override
    public int getTextColor() {
        return mTextColor;
    }

    /* (non-Javadoc)
     * @see us.zoom.androidlib.widget.IZMMenuItem#getExtraData()
     */
    @Override
    public Object getExtraData() {
        // Returns the same reference that was stored, with no copy, so changes a caller makes to
        // that object are seen by every holder of this item.
        return mExtraData;
    }

    @Override
    public String getSubLabel() {
        return mSubLabel;
    }

    public void setSubLabel(String mSubLabel) {
        this.mSubLabel = mSubLabel;
    }

    @Override
    public String getIconPath() {
        // Returns null unless the iconPath constructor was used.
        return mIconPath;
    }

    @Override
    public boolean isMultiLabelStyle() {
        // Fixed at construction, since this class has no setter for it.
        return mIsMultiLabelStyle;
    }

    /**
     * Setting 0 goes back to the same value as "not set" that the color-less constructors leave.
     */
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public int getIconRes() {
        // Returns ICON_NONE when no resource id was given, never 0 by default.
        return mIconRes;
    }

    /**
     * Does not change mShowIcon, so setting a resource id alone may leave the icon hidden.
     */
    public void setIconRes(@DrawableRes int mIconRes) {
        this.mIconRes = mIconRes;
    }

    public boolean isShowIcon() {
        // True only if a constructor or setShowIcon turned it on. It says nothing about whether
        // any icon source is actually present.
        return mShowIcon;
    }

    public void setShowIcon(boolean mShowIcon) {
        // Changes only the flag, so turning it on with no icon source set leaves the item with
        // nothing to show.
        this.mShowIcon = mShowIcon;
    }
}
