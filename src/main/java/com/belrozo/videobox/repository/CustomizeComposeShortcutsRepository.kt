/*
 * Supplies compose-box shortcut lists and related chat lookups by reading from a messenger that is
 * obtained once, handing most results back through cold flows that emit a single value. Fixed
 * shortcuts are built locally from LocalFixedComposeShortcuts and always come before the
 * messenger's customized shortcuts in the combined list. The call shortcut among them appears only
 * when canCallBuddy allows it. canCallBuddy and loadBuddyMetaInfo share cachedBuddyMetaInfo, so
 * loading meta info for one session changes what a later call check starts from.
 */
package com.belrozo.videobox.repository

import android.content.Context
import android.text.TextUtils

import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import com.belrozo.videobox.view.mm.MMMessageItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ICustomizeComposeShortcutsRepository
import us.zoom.proguard.ZoomMessengerHelper

class CustomizeComposeShortcutsRepository : ICustomizeComposeShortcutsRepository {

    /**
     * Starts as a new GUID for each repository instance and changes only through
     * regenerateRequestId.
     */
    private var requestId: String = AppUtil.getGUID()

    /**
     * Fetched on first access, and lazy also keeps a null result, so a messenger missing at that
     * moment stays null for this instance.
     */
    private val messengerService: ZoomMessenger? by lazy {
        ZoomMessengerHelper.getZoomMessenger()
    }

    private val messenger: ZoomMessenger?
        get() = messengerService
        

    /**
     * Returns null when the messenger or its list is absent, which callers can tell apart from an
     * empty list. Internal items always pass, and the others pass only while chat-app shortcuts
     * are enabled. For example, with that setting off, one internal item and two app items yield
     * one item, marked as not fixed.
     */
    private fun buildMessengerShortcutList(): List<ComposeShortcutItem>? {
        return messenger?.customizedComposeShortcuts?.customizedComposeShortcutsList?.mapNotNull { item ->
            when {
                item.isInternal || isChatAppsShortcutsEnabled() -> ComposeShortcutItem(item, false)
                else -> null
            }
        }
    }

    override fun getAllShortcutsFlow(
        sessionId: String,
        isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>> = flow {
        // Both lists are built when the flow is collected, not when it is created.
        val list = buildMessengerShortcutList()

        val fixed = buildFixedShortcuts(sessionId, isGroup)

        // With no messenger data the fixed shortcuts are still emitted on their own.
        if (list == null) {
            emit(fixed)
        } else {
            emit(fixed + list)
        }
    }

    override fun getScrollableShortcutsFlow(
        sessionId: String,
        isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>?> = flow {
        emit(buildMessengerShortcutList())
    }

    override fun getRequestId(): String {
        return requestId
    }

    /**
     * Each local entry becomes a visible, internal item keyed by its key and flagged as fixed.
     * Going through canCallBuddy, this call may replace cachedBuddyMetaInfo.
     */
    private fun buildFixedShortcuts(sessionId: String, isGroup: Boolean?): List<ComposeShortcutItem> {
        val showCallBuddy = canCallBuddy(sessionId, isGroup)
        val list = LocalFixedComposeShortcuts.getFixedShortcuts(showCallBuddy)
        return list.map {
            val item = IMProtos.CustomizedComposeShortcutItem.newBuilder()
                .setIsHide(false)
                .setShortcutId(it.key)
                .setIsInternal(true)
                .build()
            ComposeShortcutItem(item, true)
        }
    }

    override fun getFixedShortcutsFlow(
        sessionId: String,
        isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>> = flow {
        emit(buildFixedShortcuts(sessionId, isGroup))
    }

    override fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts? {
        return messenger?.getOneChatAppShortcutFromJID(robotJid)
    }

    override fun isShowAppsInReplyBox(): Boolean {
        return messenger?.isShowAppsInReplyBox ?: false
    }

    override fun isGroupSession(sessionId: String): Boolean {
        // A missing messenger or an unknown session counts as not a group.
        val session = messenger?.getSessionById(sessionId) ?: return false
        return session.isGroup
    }

    override fun getBuddyPicturePath(robotJid: String): String? {
        return messenger?.getBuddyWithJID(robotJid)?.localPicturePath
    }

    override fun isChatAppsShortcutsEnabled(): Boolean {
        return messenger?.isChatAppsShortcutsEnabled ?: false
    }

    override fun regenerateRequestId(): String {
        requestId = AppUtil.getGUID()
        return requestId
    }

    private var cachedBuddyMetaInfo: ZmBuddyMetaInfo? = null

    /**
     * Clears the shared cache first, so the result is null for a group, an empty session id, a
     * missing messenger or an unknown buddy. Otherwise it holds the buddy found by using the
     * session id as a JID.
     */
    override fun loadBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? {
        cachedBuddyMetaInfo = null
        if (messenger == null) {
            return cachedBuddyMetaInfo
        }
        if (!TextUtils.isEmpty(sessionId) && !isGroup) {
            val buddy = messenger!!.getBuddyWithJID(sessionId)
            if (buddy != null) {
                cachedBuddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy)
            }
        }
        return cachedBuddyMetaInfo
    }

    override fun createMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context,
    ): MMMessageItem? {
        if (messenger == null) {
            return null
        }
        val session = messenger?.getSessionById(sessionId) ?: return null
        // An item is built only for a non-empty thread id whose message exists in the session, and
        // every other path returns null.
        if (!TextUtils.isEmpty(threadId)) {
            val myself = messenger!!.myself ?: return null
            val message = session.getMessageById(threadId)
            if (message != null) {
                // Comparing the sender with the current user's JID decides whether the item counts
                // as sent by self.
                val isSelfSend = TextUtils.equals(message.senderID, myself.jid)
                return MMMessageItem.createFromZoomMessage(message, sessionId, messenger, isGroup, isSelfSend, context, buddyMetaInfo, null)
            }
        }
        return null
    }

    override fun canCallBuddy(sessionId: String, isGroup: Boolean?): Boolean {
        // 群聊不支持拨打电话
        if (isGroup ?: isGroupSession(sessionId)) {
            return false
        }
        // The cached buddy info is reused only while it belongs to this session's buddy.
        if (cachedBuddyMetaInfo?.jid != sessionId) {
            // A mismatch reloads the info: a cached jid A with session B triggers a lookup of B
            // and overwrites the shared cache.
            cachedBuddyMetaInfo = loadBuddyMetaInfo(sessionId, false)
        }
        // Missing meta info or missing extend info gives false.
        return cachedBuddyMetaInfo?.buddyExtendInfo?.canMakePhoneCall() == true
    }

    override fun updateScrollableShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>> = flow {
        // A false or null answer from the messenger becomes a failure result, and the flow emits
        // exactly once.
        emit(
            if (messenger?.updateCustomizedComposeShortcutsConfig(scrollableShortcuts, requestId) == true) {
                Result.success(true)
            } else {
                Result.failure(RuntimeException("false"))
            }
        )
    }

    override fun resetScrollableShortcutsConfig(): Flow<Result<Boolean>> = flow {
        emit(
            if (messenger?.resetCustomizedComposeShortcutsConfig() == true) {
                Result.success(true)
            } else {
                Result.failure(RuntimeException("false"))
            }
        )
    }
}
