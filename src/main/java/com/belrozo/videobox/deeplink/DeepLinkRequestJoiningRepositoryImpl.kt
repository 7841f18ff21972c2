/*
 * Turns join-request callbacks from the deep-link manager into four Kotlin flows: new requests,
 * updates, results and cancellations. init must run first: it sets up the manager's notify handler
 * and registers one listener, and release unregisters that listener. Notify_JoinRequest sends a
 * callback to a flow chosen by its type code and caches each new request's time by message id.
 * Update_JoinRequest builds a GroupCallBackInfo from loose fields, reusing that cached time, and
 * sends it to the update or result flow.
 */
package com.belrozo.videobox.deeplink

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener
import com.belrozo.videobox.ptapp.IMProtos.BuddyUserInfo
import com.belrozo.videobox.ptapp.IMProtos.GroupCallBackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import us.zoom.proguard.DeepLinkRequestRepository
import us.zoom.proguard.ZoomMessengerHelper

class DeepLinkRequestJoiningRepositoryImpl: DeepLinkRequestRepository {

    /**
     * Held so that release can unregister the exact object that init added; null before init and
     * after release.
     */
    private var listener: DeepLinkV2ManagerUIListener? = null

    /**
     * These flows keep no replay or buffer, so emit suspends until every current collector takes
     * the value, and anything emitted while nobody collects is dropped.
     */
    private val joinRequestFlow = MutableSharedFlow<GroupCallBackInfo>()
    private val joinUpdateFlow  = MutableSharedFlow<GroupCallBackInfo>()
    private val joinResultFlow = MutableSharedFlow<GroupCallBackInfo>()
    private val joinCancelFlow = MutableSharedFlow<GroupCallBackInfo>()
    /**
     * Message id to the time of the original request, written only for type 15 callbacks and read
     * by Update_JoinRequest, which may run on a different thread, hence the concurrent map.
     */
    private val messageTimes = ConcurrentHashMap<String, Long>()
    /**
     * With SupervisorJob, one failing emit coroutine does not cancel the scope or the other
     * emissions; collectors receive on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun init() {
        ZoomMessengerHelper.getZoomMessenger()?.deepLinkManager?.setNotifyRequestHandler()
        listener = object : DeepLinkV2ManagerUIListener {

            override fun Notify_JoinRequest(
                groupCallbackinfo: GroupCallBackInfo?,
                callBackType: Int
            ) {
                // A null callback is dropped, and the when below has no else, so any type other
                // than 15 to 18 is ignored too.
                if (groupCallbackinfo == null) return
                when(callBackType) {
                    15 -> {
                        // Cached before the emit so a later Update_JoinRequest for this msgID
                        // keeps the request's own time.
                        messageTimes[groupCallbackinfo.msgID] = groupCallbackinfo.tm
                        scope.launch { joinRequestFlow.emit(groupCallbackinfo) }
                    }
                    16 -> scope.launch { joinUpdateFlow.emit(groupCallbackinfo) }
                    17 -> scope.launch { joinResultFlow.emit(groupCallbackinfo) }
                    18 -> scope.launch { joinCancelFlow.emit(groupCallbackinfo) }
                }
            }

            override fun Update_JoinRequest(
                actionOwner: String?,
                sessionId: String?,
                xmppGuid: String?,
                messageTime: Long,
                serverTime: Long,
                isValid: Boolean,
                isJoinRequestUpdate: Boolean,
                updateType: Int,
                operator: String?,
                operatorName: String?,
                fromAccountAdm: Int
            ) {
                // If any of these four strings is null, the whole update is dropped without
                // emitting.
                val groupId = sessionId ?: return
                val msgid = xmppGuid ?: return
                val operatorJid = operator ?: return
                val displayName = operatorName ?: return

                // Tm prefers the cached request time: a request with msgID "a" and tm 1000
                // followed by an update with messageTime 1200 yields tm 1000, and an unseen msgID
                // yields 1200.
                val groupCallBackInfo = GroupCallBackInfo.newBuilder()
                    .setGroupID(groupId)
                    .setMsgID(msgid)
                    .setActionOwner(
                        BuddyUserInfo.newBuilder()
                            .setJid(operatorJid)
                            .setDisplayName(displayName)
                            .build()
                    )
                    .setTm(messageTimes[msgid] ?: messageTime)
                    .setTmServerside(serverTime)
                    .setPrevMsgtime(0L)
                    .build()

                // Only update types 16 and 17 are forwarded; updates can never reach the request
                // or cancel flows.
                when(updateType) {
                    16 -> scope.launch { joinUpdateFlow.emit(groupCallBackInfo) }
                    17 -> scope.launch { joinResultFlow.emit(groupCallBackInfo) }
                }
            }
        }
        DeepLinkV2ManagerUI.getInstance().addListener(listener)

    }

    override fun release() {
        // Does nothing if init never ran or release was already called.
        listener?.let { DeepLinkV2ManagerUI.getInstance().removeListener(it) }
        listener = null
    }

    override fun getJoinUpdateFlow(): Flow<GroupCallBackInfo> {
        return joinUpdateFlow
    }

    override fun getJoinCancelFlow(): Flow<GroupCallBackInfo> {
        return joinCancelFlow
    }

    override fun getJoinRequestFlow(): Flow<GroupCallBackInfo> {
        return joinRequestFlow
    }

    override fun getJoinResultFlow(): Flow<GroupCallBackInfo> {
        return joinResultFlow
    }
}
