/*
 * Stand-in for the Java face of the product's native messenger core, which is not rebuilt here:
 * a plain in-memory messenger that holds what callers put in (myself, buddies, sessions, the
 * compose-shortcut settings, feature switches and flags) and does the work asked of it.
 */
package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.HashMap;
import java.util.Map;

public class ZoomMessenger {

    @Nullable
    private static ZoomMessenger sInstance = new ZoomMessenger();

    @Nullable
    private ZoomBuddy mMyself;
    private final Map<String, ZoomBuddy> mBuddies = new HashMap<>();
    private final Map<String, ZoomChatSession> mSessions = new HashMap<>();
    private final DeepLinkV2Manager mDeepLinkManager = new DeepLinkV2Manager();
    private boolean mShowPresenceToExternalContacts;
    private boolean mChatAppsShortcutsEnabled;
    private boolean mContactsFeatureEnabled;
    private boolean mEditMessageEnabled;
    private boolean mMp4Enabled;
    @Nullable
    private IMProtos.ChatAppsCustomizedComposeShortcuts mDefaultShortcuts;
    @Nullable
    private IMProtos.ChatAppsCustomizedComposeShortcuts mShortcuts;
    @Nullable
    private String mLastShortcutsRequestId;

    /**
     * The messenger of the signed-in user, or null when there is none.
     */
    @Nullable
    public static ZoomMessenger getInstance() {
        return sInstance;
    }

    public static void setInstance(@Nullable ZoomMessenger messenger) {
        sInstance = messenger;
    }

    @Nullable
    public ZoomBuddy getMyself() {
        return mMyself;
    }

    public void setMyself(@Nullable ZoomBuddy myself) {
        mMyself = myself;
    }

    public void addBuddy(@NonNull ZoomBuddy buddy) {
        mBuddies.put(buddy.getJid(), buddy);
    }

    @Nullable
    public ZoomBuddy getBuddyWithJID(@Nullable String jid) {
        return mBuddies.get(jid);
    }

    /**
     * Adds a contact with that email; the email serves as its jid.
     */
    public boolean addBuddyByEmailToXmpp(@Nullable String email) {
        if (email == null || email.isEmpty()) {
            return false;
        }
        if (!mBuddies.containsKey(email)) {
            mBuddies.put(email, new ZoomBuddy(email, email));
        }
        return true;
    }

    public boolean isShowPresenceToExternalContacts() {
        return mShowPresenceToExternalContacts;
    }

    public void setShowPresenceToExternalContacts(boolean show) {
        mShowPresenceToExternalContacts = show;
    }

    public void addSession(@NonNull ZoomChatSession session) {
        mSessions.put(session.getSessionId(), session);
    }

    @Nullable
    public ZoomChatSession getSessionById(@Nullable String sessionId) {
        return mSessions.get(sessionId);
    }

    @NonNull
    public DeepLinkV2Manager getDeepLinkManager() {
        return mDeepLinkManager;
    }

    /**
     * Sets the compose shortcuts, which also become the default that a reset goes back to.
     */
    public void setCustomizedComposeShortcuts(@Nullable IMProtos.ChatAppsCustomizedComposeShortcuts shortcuts) {
        mDefaultShortcuts = shortcuts;
        mShortcuts = shortcuts;
    }

    @Nullable
    public IMProtos.ChatAppsCustomizedComposeShortcuts getCustomizedComposeShortcuts() {
        return mShortcuts;
    }

    public boolean updateCustomizedComposeShortcutsConfig(@NonNull IMProtos.ChatAppsCustomizedComposeShortcuts shortcuts, @NonNull String requestId) {
        mShortcuts = shortcuts;
        mLastShortcutsRequestId = requestId;
        return true;
    }

    @Nullable
    public String getLastShortcutsRequestId() {
        return mLastShortcutsRequestId;
    }

    /**
     * Goes back to the shortcuts last given with setCustomizedComposeShortcuts.
     */
    public boolean resetCustomizedComposeShortcutsConfig() {
        mShortcuts = mDefaultShortcuts;
        return true;
    }

    /**
     * Nothing puts a chat app's shortcuts in this stand-in, so there are none.
     */
    @Nullable
    public ZMsgProtos.OneChatAppShortcuts getOneChatAppShortcutFromJID(@Nullable String robotJid) {
        return null;
    }

    /**
     * Nothing turns on apps in the reply box in this stand-in.
     */
    public boolean isShowAppsInReplyBox() {
        return false;
    }

    public boolean isChatAppsShortcutsEnabled() {
        return mChatAppsShortcutsEnabled;
    }

    public void setChatAppsShortcutsEnabled(boolean enabled) {
        mChatAppsShortcutsEnabled = enabled;
    }

    public boolean isContactsFeatureEnabled() {
        return mContactsFeatureEnabled;
    }

    public void setContactsFeatureEnabled(boolean enabled) {
        mContactsFeatureEnabled = enabled;
    }

    public boolean isEditMessageEnabled() {
        return mEditMessageEnabled;
    }

    public void setEditMessageEnabled(boolean enabled) {
        mEditMessageEnabled = enabled;
    }

    public boolean isMp4Enabled() {
        return mMp4Enabled;
    }

    public void setMp4Enabled(boolean enabled) {
        mMp4Enabled = enabled;
    }
}
