package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.flow.Flow

/**
 * Where the compose shortcuts screen reads a session's shortcuts and stores the user's changes.
 * A null isGroup means: ask the messenger whether the session is a group.
 */
interface ICustomizeComposeShortcutsRepository {

    /** The app's fixed shortcuts followed by the messenger's. */
    fun getAllShortcutsFlow(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>>

    /** The messenger's shortcuts alone; null when it has none to give. */
    fun getScrollableShortcutsFlow(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>?>

    /**
     * The app's fixed shortcuts alone; getAllShortcutsFlow puts these before the messenger's.
     */
    fun getFixedShortcutsFlow(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>>

    /** The id that tags this screen's update requests to the messenger. */
    fun getRequestId(): String

    /**
     * Makes a new id and returns it, in place of the one getRequestId gave.
     */
    fun regenerateRequestId(): String

    /**
     * May return null, which callers must handle.
     */
    fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts?

    fun isShowAppsInReplyBox(): Boolean

    /**
     * Asks the messenger; this answers the null isGroup case of the other calls.
     */
    fun isGroupSession(sessionId: String): Boolean

    /**
     * Null when there is no picture path for robotJid.
     */
    fun getBuddyPicturePath(robotJid: String): String?

    fun isChatAppsShortcutsEnabled(): Boolean

    /** The contact of a one-to-one session; null for a group or an unknown contact. */
    fun loadBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo?

    /** The thread's root message as a screen shows it, or null when there is none. */
    fun createMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context,
    ): MMMessageItem?

    fun canCallBuddy(sessionId: String, isGroup: Boolean?): Boolean

    /** Stores the messenger's shortcuts in the order and shown state given. */
    fun updateScrollableShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>>

    /** Puts the messenger's shortcuts back to its default. */
    fun resetScrollableShortcutsConfig(): Flow<Result<Boolean>>
}
