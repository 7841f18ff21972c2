/*
 * Checks that DeepLinkRequestJoiningRepositoryImpl, once init() has run, turns callbacks fired on
 * the DeepLinkV2ManagerUI singleton into items on four flows, and that release() stops that
 * delivery. Each flow is collected into its own list by a coroutine on the main dispatcher, so
 * nothing is recorded until idle() drains the Robolectric main looper. Notify_JoinRequest carries
 * a serialised GroupCallBackInfo and a type number. Update_JoinRequest carries loose fields that
 * the repository assembles into one item.
 */
package com.belrozo.videobox.deeplink

import android.os.Looper
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.ptapp.IMProtos.GroupCallBackInfo
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRequestJoiningRepositoryImplTest {

    private val core = DeepLinkV2ManagerUI.getInstance()
    private val repo = DeepLinkRequestJoiningRepositoryImpl()
    /**
     * SupervisorJob keeps one failed collector from cancelling the other three. The Main
     * dispatcher runs on the main looper, which only advances when idle() is called.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val requests = mutableListOf<GroupCallBackInfo>()
    private val updates = mutableListOf<GroupCallBackInfo>()
    private val results = mutableListOf<GroupCallBackInfo>()
    private val cancels = mutableListOf<GroupCallBackInfo>()

    /**
     * Launches one collector per flow that appends every emitted item and keeps running until
     * tearDown cancels the scope.
     */
    private fun collect(flow: Flow<GroupCallBackInfo>, into: MutableList<GroupCallBackInfo>) {
        scope.launch { flow.collect { into.add(it) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun payload(msgId: String, tm: Long) =
        GroupCallBackInfo.newBuilder().setGroupID("g1").setMsgID(msgId).setTm(tm).build().toByteArray()

    /**
     * Every update is for owner "owner" with 5000 as the server-side time, which the second test
     * expects back as tmServerside.
     */
    private fun update(session: String?, msg: String?, time: Long, type: Int, operator: String?, name: String?) =
        core.Update_JoinRequest("owner", session, msg, time, 5000L, true, true, type, operator, name, 0)

    @Before
    fun setUp() {
        ZoomMessenger.setInstance(ZoomMessenger())
        // The messenger singleton is installed before init(). The idle() below lets every
        // collector subscribe before a test fires any callback.
        repo.init()
        collect(repo.joinRequestFlow, requests)
        collect(repo.joinUpdateFlow, updates)
        collect(repo.joinResultFlow, results)
        collect(repo.joinCancelFlow, cancels)
        idle()
    }

    @After
    fun tearDown() {
        // The third test has already called release(), so here a second release must not throw.
        repo.release()
        scope.cancel()
        idle()
    }

    @Test
    fun coreCallbacksReachTheirFlowsAndOthersAreDropped() {
        core.Notify_JoinRequest(payload("m15", 1), 15)
        core.Notify_JoinRequest(payload("m16", 2), 16)
        core.Notify_JoinRequest(payload("m17", 3), 17)
        core.Notify_JoinRequest(payload("m18", 4), 18)
        // A null payload, an unparseable one and the unknown type 19 each add nothing, so every
        // list holds exactly one ID.
        core.Notify_JoinRequest(null, 15)
        core.Notify_JoinRequest(byteArrayOf(0x7f, 0x7f), 15)
        core.Notify_JoinRequest(payload("m19", 5), 19)
        idle()
        assertEquals(listOf("m15"), requests.map { it.msgID })
        assertEquals(listOf("m16"), updates.map { it.msgID })
        assertEquals(listOf("m17"), results.map { it.msgID })
        assertEquals(listOf("m18"), cancels.map { it.msgID })
    }

    @Test
    fun updatesCarryOperatorAndOriginalRequestTimeAndIncompleteOnesAreDropped() {
        core.Notify_JoinRequest(payload("m1", 1000L), 15)
        update("g1", "m1", 2000L, 16, "op@jid", "Olga")
        update("g2", "m2", 3000L, 17, "op@jid", "Olga")
        update(null, "m1", 2000L, 16, "op@jid", "Olga")
        update("g1", null, 2000L, 16, "op@jid", "Olga")
        update("g1", "m1", 2000L, 17, null, "Olga")
        update("g1", "m1", 2000L, 17, "op@jid", null)
        update("g1", "m1", 2000L, 18, "op@jid", "Olga")
        idle()

        // single() fails if any incomplete update below also got through: a null session, message,
        // operator or name is dropped.
        val update = updates.single()
        assertEquals("g1", update.groupID)
        assertEquals("m1", update.msgID)
        assertEquals("op@jid", update.actionOwner.jid)
        assertEquals("Olga", update.actionOwner.displayName)
        // The update reports 1000, the time of the m1 request seen earlier, not its own 2000.
        assertEquals(1000L, update.tm)
        assertEquals(5000L, update.tmServerside)
        // No request was seen for m2: its own time is kept.
        assertEquals(listOf(3000L), results.map { it.tm })
        // The type-18 update reaches no flow, even though all its fields are present.
        assertTrue(cancels.isEmpty())
    }

    @Test
    fun nothingArrivesAfterReleaseAndReleaseBeforeInitIsHarmless() {
        repo.release()
        // A repository that was never initialised must also release without throwing.
        DeepLinkRequestJoiningRepositoryImpl().release()
        core.Notify_JoinRequest(payload("m1", 1), 15)
        update("g1", "m1", 2000L, 16, "op@jid", "Olga")
        idle()
        assertTrue(requests.isEmpty())
        assertTrue(updates.isEmpty())
    }
}
