package com.zaldario.jim

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.amap.api.location.AMapLocation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.map.LocationDetailActivity
import com.zaldario.jim.ui.map.SearchLocationActivity
import com.zaldario.jim.ui.map.SelectLocationActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.time.Duration

/** Locations in a chat: one received and its detail (the map there); the device's place picked on the map (更多 → 位置) and sent. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    companion object {
        private const val ME = 50838L
        private const val HE = 50839L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "卢静")
            ImSignIn.user(HE, "范伟")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }


    /** Where the device is, as AMap's location client hands it to the page. */
    private fun fix() = AMapLocation("gps").apply {
        latitude = 39.9087
        longitude = 116.4605
        province = "北京市"
        city = "北京市"
        district = "朝阳区"
        aoiName = "国贸大厦"
    }

    @Test
    fun aLocationReceivedShowsThePlaceAndItsDetailTheMapThere() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "我在这里")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "范伟")
        he.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("type", 6)
            addProperty("chatType", 0)
            addProperty("targetsNum", 1)
            addProperty("data", JsonObject().apply {
                addProperty("lat", 31.2397); addProperty("lng", 121.4998)
                addProperty("title", "东方明珠"); addProperty("address", "上海市浦东新区世纪大道1号"); addProperty("image", "")
            }.toString())
        })

        // the message shows the place; a tap opens its detail, the map centred there
        waitFor { shown(screen).containsAll(listOf("东方明珠", "上海市浦东新区世纪大道1号")) }
        SignedIn.pass(Duration.ofSeconds(1))
        ChatScreens.messageRow(screen, "东方明珠").findViewById<View>(R.id.message_card_layout).performClick()
        val detail = Robolectric.buildActivity(LocationDetailActivity::class.java, TabHost.started(LocationDetailActivity::class.java)!!)
            .setup().visible().get()
        val target = detail.binding.mMapView.map.cameraPosition.target
        assertEquals(31.2397, target.latitude, 1e-4)
        assertEquals(121.4998, target.longitude, 1e-4)
    }

    @Test
    fun thePlaceWhereTheDeviceIsIsSentIntoTheChat() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val pick = openPicker(chat, "你到哪了")

        // the device's fix is the first place offered (AMap's nearby search has no server here), checked; 确定 sends it
        // with the map's picture, taken when the map is next drawn
        waitFor { pick.viewModel.loading.value == false }
        pick.onLocationChanged(fix())
        waitFor { "国贸大厦" in ImSignIn.shown(pick.window.decorView) }
        SignedIn.pass(Duration.ofSeconds(1))
        tap(pick.binding.toolbar, "确定")
        waitFor {
            pick.binding.mMapView.draw(Canvas(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)))
            he.bodies("sendMsg").any { it["chatId"].asString == chat && it["type"].asInt == 6 }
        }
        val sent = he.bodies("sendMsg").firstOrNull { it["chatId"].asString == chat && it["type"].asInt == 6 }
        assertNotNull(he.bodies("sendMsg").toString(), sent)
        val location = JsonParser.parseString(sent!!["data"].asString).asJsonObject
        assertEquals(listOf(39.9087, 116.4605, "国贸大厦", "北京市朝阳区"),
            listOf(location["lat"].asDouble, location["lng"].asDouble, location["title"].asString, location["address"].asString))
    }

    @Test
    fun aPlaceCanBeSearchedBeforeTheDeviceIsFound() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val pick = openPicker(chat, "在哪见面")

        // no fix has come in yet: the search box still opens the search page
        waitFor { pick.viewModel.loading.value == false }
        pick.binding.rlSearch.performClick()
        assertNotNull(TabHost.started(SearchLocationActivity::class.java))
    }

    /** The chat with 范伟 opened once [said] shows there, then 位置 in its input's more panel. */
    private fun openPicker(chat: String, said: String): SelectLocationActivity {
        server.sendChatMessage(HE, chat, said)
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "范伟")
        waitFor { said in shown(screen) }

        // 位置 in the input's more panel, with the location permission granted
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        layOutAll(screen.binding.inputView)
        tap(screen.binding.inputView, "位置")
        // the map page on the default screen: the picture of a map as tall as the chat tests' screen took too long
        RuntimeEnvironment.setQualifiers("+w320dp-h470dp")
        return Robolectric.buildActivity(SelectLocationActivity::class.java, TabHost.started(SelectLocationActivity::class.java)!!)
            .setup().visible().get()
    }
}
