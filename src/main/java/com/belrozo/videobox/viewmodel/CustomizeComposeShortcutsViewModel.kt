package com.belrozo.videobox.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.repository.CustomizeComposeShortcutsRepository
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.launch
import us.zoom.proguard.ICustomizeComposeShortcutsRepository
import us.zoom.proguard.ShortcutItem

/**
 * Holds the compose shortcuts of one session for MMCustomizeComposeShortcutsFragment and takes its
 * loads, saves and resets to CustomizeComposeShortcutsRepository.
 */
class CustomizeComposeShortcutsViewModel : ViewModel() {

    /**
     * One repository per view model, created with it.
     */
    private val repository: ICustomizeComposeShortcutsRepository = CustomizeComposeShortcutsRepository()

    private val _shortcuts = MutableLiveData<List<ShortcutItem>>()

    /** The session's shortcuts, fixed ones first, each checked when shown. */
    val shortcuts: LiveData<List<ShortcutItem>> = _shortcuts

    private val _finishResult = MutableLiveData<Boolean>()

    /** Set once a save is over: whether the messenger took the list. */
    val finishResult: LiveData<Boolean> = _finishResult

    private val _refreshResult = MutableLiveData<Boolean>()

    /** Set once a reset is over: whether the messenger went back to its default. */
    val refreshResult: LiveData<Boolean> = _refreshResult

    private val _countResult = MutableLiveData<Pair<String, Int>>()

    /** Set once a save is over: its request id and the number of failed requests (0 or 1). */
    val countResult: LiveData<Pair<String, Int>> = _countResult

    fun loadShortcuts(sessionId: String, isGroup: Boolean) {
        viewModelScope.launch {
            // Collected for as long as viewModelScope lives; each emission replaces the whole
            // list.
            repository.getAllShortcutsFlow(sessionId, isGroup).collect { items ->
                _shortcuts.value = items.map { ShortcutItem(it, !it.item.isHide) }
            }
        }
    }

    /**
     * Stores the messenger's shortcuts in the order of items with their shown state; the fixed
     * ones are the app's own and are not stored. Without saveRequired nothing is stored and the
     * save is over at once.
     */
    fun saveShortcuts(items: List<ShortcutItem>, saveRequired: Boolean) {
        // Nothing is sent, yet finishResult is still set so observers see the same completion as
        // after a save; countResult is not set.
        if (!saveRequired) {
            _finishResult.value = true
            return
        }
        val config = IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder()
        // Fixed shortcuts are the app's own and left out; the remaining ones keep the order of
        // items.
        items.filterNot { it.shortcutInfo.isFixed }.forEach {
            // isHide is stored as the inverse of isChecked, so an unchecked item is saved as
            // hidden.
            config.addCustomizedComposeShortcuts(it.shortcutInfo.item.toBuilder().setIsHide(!it.isChecked))
        }
        // Taken before the launch so countResult reports the id that the request used.
        val requestId = repository.getRequestId()
        viewModelScope.launch {
            // countResult is set before finishResult; for example a failure gives (requestId, 1),
            // then false.
            repository.updateScrollableShortcutsConfig(config.build(), requestId).collect { result ->
                _countResult.value = requestId to if (result.isSuccess) 0 else 1
                _finishResult.value = result.isSuccess
            }
        }
    }

    /**
     * A save is needed when forced, and otherwise while the messenger shows apps in the reply
     * box, whose order follows the stored list.
     */
    fun isSaveRequired(force: Boolean): Boolean = force || repository.isShowAppsInReplyBox()

    /**
     * Each result of the reset sets refreshResult to whether it succeeded.
     */
    fun reset() {
        viewModelScope.launch {
            repository.resetScrollableShortcutsConfig().collect { result ->
                _refreshResult.value = result.isSuccess
            }
        }
    }

    /**
     * Decided from the session id alone, apart from any isGroup given to loadShortcuts.
     */
    fun isChannelSession(sessionId: String): Boolean = repository.isGroupSession(sessionId)

    fun getBuddyInfo(sessionId: String, isChannel: Boolean): ZmBuddyMetaInfo? =
        repository.loadBuddyMetaInfo(sessionId, isChannel)

    fun getThreadMessage(
        sessionId: String,
        threadId: String,
        isChannel: Boolean,
        buddyInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MMMessageItem? = repository.createMessageItem(sessionId, threadId, isChannel, buddyInfo, context)
}
