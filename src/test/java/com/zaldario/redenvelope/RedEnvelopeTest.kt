package com.zaldario.redenvelope

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.redenvelope.data.entity.ReceiveUserBean
import com.zaldario.redenvelope.databinding.ActivityRedDetailLayoutBinding
import com.zaldario.redenvelope.databinding.DialogOpenRedLayoutBinding
import com.zaldario.redenvelope.databinding.FragmentRedEnvelopeListLayoutBinding
import com.zaldario.redenvelope.databinding.FragmentSendRedLayoutBinding
import com.zaldario.redenvelope.mvvm.ui.activity.CheckAuthActivity
import com.zaldario.redenvelope.mvvm.ui.activity.GetRedEnvelopeActivity
import com.zaldario.redenvelope.mvvm.ui.activity.RedDetailActivity
import com.zaldario.redenvelope.mvvm.ui.activity.RedEnvelopeRecordActivity
import com.zaldario.redenvelope.mvvm.ui.activity.SendPersonRedEnvelopeActivity
import com.zaldario.redenvelope.mvvm.ui.activity.SendRedEnvelopeActivity
import com.zaldario.redenvelope.mvvm.ui.fragment.RedEnvelopeListFragment
import com.zaldario.redenvelope.mvvm.ui.fragment.SendRedFragment
import com.zaldario.redenvelope.view.InputPwdDialog
import com.zaldario.redenvelope.view.RedEnvelopeDialog
import com.zaldario.resource.buskey.DataBusSendRedEnvelope
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeCheck
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store
import java.time.Duration

/**
 * Red packets: binding Alipay behind the account password, sending a group or personal packet
 * (paid through the Alipay stand-in), opening one as another member, its detail and the records.
 */
@RunWith(RobolectricTestRunner::class)
class RedEnvelopeTest : BackendTest() {

    @Test
    fun bindingAlipayAsksTheAccountPasswordRefusesAWrongOneThenOpensTheSendScreen() {
        ownUser(50601, "13800000601", "red601pass", "红包甲")
        ownUser(50602, "13800000602", "red602pass", "红包乙")
        val chat = server.groupChat("红包一群", 10001, 50601, listOf(50601L, 50602L))
        logIn("13800000601", "red601pass")
        val check = route("/redEnvelope/checkAuth", CheckAuthActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeCheck", RouterParamsRedEnvelopeCheck(1, chat.chatId, 0, "红包一群", 2))
        }

        confirmDialog(check.supportFragmentManager) // "您还没绑定支付方式" -> 确定
        val pwd = fragment<InputPwdDialog>(check)
        pwd.viewBinding.edPwd.setText("wrong-pass")
        pwd.viewBinding.tvSure.performClick()
        waitFor { "密码错误" in toasts() }
        assertTrue("密码错误" in toasts())
        assertNull(server.store().alipayBinds[50601L])

        Thread.sleep(900) // the button's debounce reads the wall clock
        AuthTask.grantNextAuth("2088000000000601")
        pwd.viewBinding.edPwd.setText("red601pass")
        pwd.viewBinding.tvSure.performClick()
        val send = opened(SendRedEnvelopeActivity::class.java)

        assertEquals("2088000000000601", server.store().alipayBinds[50601L])
        assertEquals(chat.chatId, send.intent.getStringExtra(SendRedEnvelopeActivity.CHAT_ID))
    }

    @Test
    fun alipayNotAuthorisingBindsNothing() {
        ownUser(50611, "13800000611", "red611pass", "红包丙")
        logIn("13800000611", "red611pass")
        val check = route("/redEnvelope/checkAuth", CheckAuthActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeCheck", RouterParamsRedEnvelopeCheck(0, "50602", 0, "红包乙"))
        }
        confirmDialog(check.supportFragmentManager)
        val pwd = fragment<InputPwdDialog>(check)
        pwd.viewBinding.edPwd.setText("red611pass")
        pwd.viewBinding.tvSure.performClick()

        waitFor { "授权失败" in toasts() }
        assertTrue("授权失败" in toasts())
        assertNull(server.store().alipayBinds[50611L])
    }

    @Test
    fun aBindTheServerRefusesShowsItsMessageAndOpensNoSendScreen() {
        ownUser(50693, "13800000693", "red693pass", "红包辛")
        logIn("13800000693", "red693pass")
        val check = route("/redEnvelope/checkAuth", CheckAuthActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeCheck", RouterParamsRedEnvelopeCheck(0, "50602", 0, "红包乙"))
        }
        confirmDialog(check.supportFragmentManager)
        val pwd = fragment<InputPwdDialog>(check)
        AuthTask.grantNextAuth("") // authorised without an Alipay user id, which the server refuses to bind
        pwd.viewBinding.edPwd.setText("red693pass")
        pwd.viewBinding.tvSure.performClick()

        waitFor { "支付宝授权失败" in toasts() }
        assertTrue("支付宝授权失败" in toasts())
        assertNull(server.store().alipayBinds[50693L])
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertFalse(started.any { it.component?.className == SendPersonRedEnvelopeActivity::class.java.name })
    }

    @Test
    fun groupLuckyPacketIsCreatedPaidAndHandedToTheChat() {
        val chat = boundGroup(50621, "13800000621", "red621pass")
        logIn("13800000621", "red621pass")
        val send = sendScreen(RouterParamsRedEnvelopeCheck(1, chat.chatId, 0, "红包二群", 3), SendRedEnvelopeActivity::class.java)
        val form = sendForm(send, 0)
        form.edCount.setText("3")
        form.edMoney.setText("10")
        val handed = handedToChat()

        PayTask.approveNextPayment()
        form.tvSend.performClick()
        waitFor { handedBy(handed, 50621).isNotEmpty() }

        val packet = server.store().redPackets.values.single { it.creator == 50621L }
        assertEquals(2, packet.redpkType)
        assertEquals(1000, packet.totalMoney)
        assertEquals(3, packet.totalNum)
        assertEquals(1000.0, handedBy(handed, 50621).single().totalMoney, 0.0)
        assertEquals(packet.payConfig, PayTask.lastOrderInfo())
        assertTrue(send.isFinishing)
        // Alipay told the server of the payment: the records count it
        assertEquals("发出 1 个红包 10.0元", sentRecords())
    }

    @Test
    fun unpaidPacketIsNotHandedToTheChat() {
        val chat = boundGroup(50631, "13800000631", "red631pass")
        logIn("13800000631", "red631pass")
        val send = sendScreen(RouterParamsRedEnvelopeCheck(1, chat.chatId, 0, "红包二群", 3), SendRedEnvelopeActivity::class.java)
        val form = sendForm(send, 0)
        form.edCount.setText("2")
        form.edMoney.setText("6")
        val handed = handedToChat()

        form.tvSend.performClick()
        waitFor { "支付失败" in toasts() }

        assertTrue("支付失败" in toasts())
        assertTrue(server.store().redPackets.values.any { it.creator == 50631L })
        assertTrue(handedBy(handed, 50631).isEmpty())
        assertFalse(send.isFinishing)
        assertEquals("发出 0 个红包 0.0元", sentRecords())
    }

    @Test
    fun personalPacketGoesToTheOtherMemberOfTheChat() {
        boundGroup(50641, "13800000641", "red641pass", 50642, "收包人")
        logIn("13800000641", "red641pass")
        val send = sendScreen(RouterParamsRedEnvelopeCheck(0, "50642", 0, "收包人"), SendPersonRedEnvelopeActivity::class.java)
        val form = sendForm(send, 2)
        form.edMoney.setText("5.2")
        val handed = handedToChat()

        PayTask.approveNextPayment()
        form.tvSend.performClick()
        waitFor { handedBy(handed, 50641).isNotEmpty() }

        val packet = server.store().redPackets.values.single { it.creator == 50641L }
        assertEquals(1, packet.redpkType)
        assertEquals(listOf(50642L), packet.assigned)
        assertEquals(520, packet.totalMoney)
        assertEquals(520.0, handedBy(handed, 50641).single().totalMoney, 0.0)
    }

    @Test
    fun personalPacketHandsTheReceiversNameToTheChat() {
        boundGroup(50683, "13800000683", "red683pass", 50684, "收包人丙")
        logIn("13800000683", "red683pass")
        val send = sendScreen(RouterParamsRedEnvelopeCheck(0, "50684", 0, "收包人丙"), SendPersonRedEnvelopeActivity::class.java)
        val form = sendForm(send, 2)
        form.edMoney.setText("1")
        val handed = handedToChat()

        PayTask.approveNextPayment()
        form.tvSend.performClick()
        waitFor { handedBy(handed, 50683).isNotEmpty() }

        val receivers = GsonUtil.getInstance().fromJson(handedBy(handed, 50683).single().redEnvelopeAssignUserList, Array<ReceiveUserBean>::class.java)!!
        assertEquals(listOf("50684" to "收包人丙"), receivers.map { it.uid to it.name })
    }

    @Test
    fun exclusivePacketGivesTheChosenMemberTheAmountTyped() {
        val chat = boundGroup(50691, "13800000691", "red691pass", 50692, "专享人")
        logIn("13800000691", "red691pass")
        val send = sendScreen(RouterParamsRedEnvelopeCheck(1, chat.chatId, 0, "红包二群", 2), SendRedEnvelopeActivity::class.java)
        val form = sendForm(send, 1)
        // 专享红包's 接收人 row opens the chat's member picker, where 专享人 is chosen
        form.llMember.performClick()
        waitFor { shadowOf(send).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(send).nextStartedActivityForResult
        val chosen = hashMapOf("50692" to ChatMemberBean("50692", null, null, "专享人"))
        shadowOf(send).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("mapData", GsonUtil.getInstance().toJson(chosen)))
        form.edMoney.setText("4.35")
        val handed = handedToChat()

        PayTask.approveNextPayment()
        form.tvSend.performClick()
        waitFor { handedBy(handed, 50691).isNotEmpty() }

        val packet = server.store().redPackets.values.single { it.creator == 50691L }
        assertEquals(3, packet.redpkType)
        assertEquals(listOf(50692L), packet.assigned)
        assertEquals(435, packet.totalMoney)
        assertEquals(435.0, handedBy(handed, 50691).single().totalMoney, 0.0)
    }

    @Test
    fun anotherMemberOpensAPacketAndSeesWhatTheyGot() {
        val chat = boundGroup(50651, "13800000651", "red651pass", 50652)
        bind(50652)
        val packet = packet(50651, 2, 900, 3)
        logIn("13800000652", "red652pass")
        val get = route("/redEnvelope/dialog", GetRedEnvelopeActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeDialog", RouterParamsRedEnvelopeDialog(packet.redpkId, 2, 20, 0, "恭喜发财", "红包丁", null, chat.chatId))
        }
        val dialog = fragment<RedEnvelopeDialog>(get)
        DialogOpenRedLayoutBinding.bind(dialog.requireView()).ivOpen.performClick()
        opened(CheckAuthActivity::class.java)
        val detail = opened(RedDetailActivity::class.java)

        val share = packet.receipts.single()
        assertEquals(50652L, share.receiverId)
        assertTrue(share.money in 1..900)
        val screen = ActivityRedDetailLayoutBinding.bind(detail.findViewById(R.id.mRefreshLayout))
        waitFor { screen.clNormalHeader.tvMoney.text.isNotEmpty() }
        assertEquals(String.format("%.2f 元", share.money / 100.0), screen.clNormalHeader.tvMoney.text.toString())
    }

    @Test
    fun detailListsWhoGotWhat() {
        val chat = boundGroup(50661, "13800000661", "red661pass", 50662, "红包己")
        val packet = packet(50661, 2, 500, 2)
        packet.receipts += share(50662, 180)
        packet.receipts += share(50661, 320)
        logIn("13800000661", "red661pass")
        val detail = route("/redEnvelope/detail", RedDetailActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeDialog", RouterParamsRedEnvelopeDialog(packet.redpkId, 2, 30, 0, "恭喜发财", "红包戊", null, chat.chatId))
        }
        val screen = ActivityRedDetailLayoutBinding.bind(detail.findViewById(R.id.mRefreshLayout))
        waitFor {
            layOut(screen.mRecyclerView)
            listOf("1.80元", "3.20元", "红包己").all { viewWithText(screen.mRecyclerView, it) != null }
        }
        // the wait's last turn of the looper may have handed the list a new answer: its rows are laid out again
        layOut(screen.mRecyclerView)

        assertEquals("3.20 元", screen.clNormalHeader.tvMoney.text.toString())
        assertTrue(viewWithText(screen.mRecyclerView, "1.80元") != null)
        assertTrue(viewWithText(screen.mRecyclerView, "3.20元") != null)
        assertTrue(viewWithText(screen.mRecyclerView, "红包己") != null)
    }

    @Test
    fun recordsCountWhatIReceivedAndSent() {
        boundGroup(50671, "13800000671", "red671pass", 50672)
        val sent = packet(50671, 2, 800, 2)
        val got = packet(50672, 1, 250, 1)
        got.assigned += 50671L
        got.receipts += share(50671, 250)
        logIn("13800000671", "red671pass")
        val records = route("/redEnvelope/record", RedEnvelopeRecordActivity::class.java) {}
        val lists = records.supportFragmentManager.fragments.filterIsInstance<RedEnvelopeListFragment>()
        val received = FragmentRedEnvelopeListLayoutBinding.bind(lists[0].requireView())
        val sentList = FragmentRedEnvelopeListLayoutBinding.bind(lists[1].requireView())
        waitFor { received.tvEnvelopeCount.text.isNotEmpty() && sentList.tvEnvelopeCount.text.isNotEmpty() }

        assertEquals("收到 1 个红包", received.tvEnvelopeCount.text.toString())
        assertEquals("2.5元", received.tvTotalMoney.text.toString())
        assertEquals("发出 1 个红包", sentList.tvEnvelopeCount.text.toString())
        assertEquals("8.0元", sentList.tvTotalMoney.text.toString())
        assertEquals(sent.redpkId, server.store().redPackets.values.single { it.creator == 50671L }.redpkId)
    }

    @Test
    fun expiredPacketCannotBeOpened() {
        val chat = boundGroup(50681, "13800000681", "red681pass", 50682)
        val packet = packet(50681, 2, 300, 3)
        packet.createTime = System.currentTimeMillis() - Duration.ofHours(25).toMillis()
        logIn("13800000682", "red682pass")
        val get = route("/redEnvelope/dialog", GetRedEnvelopeActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeDialog", RouterParamsRedEnvelopeDialog(packet.redpkId, 2, 20, 0, "恭喜发财", "红包庚", null, chat.chatId))
        }
        val dialog = DialogOpenRedLayoutBinding.bind(fragment<RedEnvelopeDialog>(get).requireView())

        assertEquals("红包已超过24小时", dialog.tvDesc.text.toString())
        assertEquals(View.INVISIBLE, dialog.ivOpen.visibility)
        assertTrue(packet.receipts.isEmpty())
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** A sender with a bound Alipay account in a group with one more member (made as needed). */
    private fun boundGroup(userId: Long, mobile: String, password: String, other: Long = userId + 1, otherName: String = "群成员$other"): Store.Chat {
        ownUser(userId, mobile, password, "发包人$userId")
        val id = other.toString().takeLast(3)
        ownUser(other, "13800000$id", "red${id}pass", otherName)
        bind(userId)
        return server.groupChat("红包二群", 10001, userId, listOf(userId, other))
    }

    /** What was handed to the chat for the packets a user made. */
    private fun handedBy(handed: List<DataBusSendRedEnvelope>, creator: Long): List<DataBusSendRedEnvelope> {
        val ids = server.store().redPackets.values.filter { it.creator == creator }.map { it.redpkId }
        return handed.filter { it.redEnvelopeId in ids }
    }

    private fun bind(userId: Long) {
        synchronized(server.store()) { server.store().alipayBinds[userId] = "2088" + userId }
    }

    private fun packet(creator: Long, type: Int, money: Int, num: Int): Store.RedPacket {
        val p = Store.RedPacket()
        p.redpkId = server.store().newId().toString()
        p.creator = creator
        p.redpkType = type
        p.totalMoney = money
        p.totalNum = num
        p.description = "恭喜发财"
        p.paid = true
        synchronized(server.store()) { server.store().redPackets[p.redpkId] = p }
        return p
    }

    private fun share(userId: Long, money: Int) = Store.RedReceipt().also {
        it.receivedId = server.store().newId().toString()
        it.receiverId = userId
        it.money = money
    }

    /** What the sent page of 红包记录 counts: the number of packets and their sum. */
    private fun sentRecords(): String {
        val records = route("/redEnvelope/record", RedEnvelopeRecordActivity::class.java) {}
        val sent = FragmentRedEnvelopeListLayoutBinding.bind(records.supportFragmentManager.fragments.filterIsInstance<RedEnvelopeListFragment>()[1].requireView())
        waitFor { sent.tvEnvelopeCount.text.isNotEmpty() }
        return "${sent.tvEnvelopeCount.text} ${sent.tvTotalMoney.text}"
    }

    /** Opens a route as the program does (ARouter from the app) and brings its screen up. */
    private fun <T : android.app.Activity> route(path: String, type: Class<T>, extras: Postcard.() -> Unit): T {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).apply(extras).navigation(app)
        return opened(type)
    }

    /** The screen of this type the app started last (other screens started meanwhile are passed over), brought up. */
    private fun <T : android.app.Activity> opened(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        waitFor {
            while (intent == null) {
                val started = shadowOf(app).nextStartedActivity ?: break
                if (started.component?.className == type.name) intent = started
            }
            intent != null
        }
        return Robolectric.buildActivity(type, intent ?: throw AssertionError("${type.simpleName} was not opened")).setup().get()
    }

    /** The send screen CheckAuthActivity opens for a user whose Alipay account is bound. */
    private fun <T : android.app.Activity> sendScreen(params: RouterParamsRedEnvelopeCheck, type: Class<T>): T {
        val check = route("/redEnvelope/checkAuth", CheckAuthActivity::class.java) {
            withSerializable("RouterParamsRedEnvelopeCheck", params)
        }
        return opened(type)
    }

    private fun sendForm(send: androidx.fragment.app.FragmentActivity, redType: Int): FragmentSendRedLayoutBinding {
        waitFor { send.supportFragmentManager.fragments.any { it is SendRedFragment && it.view != null && it.requireArguments().getInt(SendRedFragment.RED_TYPE) == redType } }
        val fragment = send.supportFragmentManager.fragments.first { it is SendRedFragment && it.requireArguments().getInt(SendRedFragment.RED_TYPE) == redType }
        return FragmentSendRedLayoutBinding.bind(fragment.requireView())
    }

    /** What the send screens hand to the chat (HChatActivity sends it as a red-packet message). */
    private fun handedToChat(): MutableList<DataBusSendRedEnvelope> {
        val handed = mutableListOf<DataBusSendRedEnvelope>()
        DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false)
            .observeForever(Observer { if (it != null) handed += it })
        return handed
    }
}
