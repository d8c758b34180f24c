package com.zaldario.jim.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.ChatMemberBean


class MemberChooseActivity : BaseActivity<JvtdViewModel, ViewBinding>() {

    /**
     * A missing extra becomes the text "null" through toString, not a null value.
     */
    private val chatId: String by lazy { intent.getStringExtra("chat_id").toString() }

    private val dialogTitle: String by lazy { intent.getStringExtra("title").toString() }

    private val select: String by lazy { intent.getStringExtra("select").toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val typeToken: TypeToken<HashMap<String, ChatMemberBean>> =
            object : TypeToken<HashMap<String, ChatMemberBean>>() {}
        /*** 选中的成员信息 */
        val mapData: HashMap<String, ChatMemberBean>? = GsonUtil.getInstance().fromJson(select, typeToken.type)


        // The activity has no content of its own; the dialog is the whole screen and finishing
        // depends on its listeners. A dialog restored after recreation has lost its chat, its
        // selection and its listeners, so it is removed and a new one shown.
        supportFragmentManager.findFragmentByTag("member_choose")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        MemberChooseDialog(chatId,
            selectedList = mapData ?: HashMap(),
            title = dialogTitle,
            isSingle = false).apply {

            listener = object : MemberChooseDialog.Listener {
                override fun onChooseInfo(pojo: java.util.HashMap<String, ChatMemberBean>?) {
                    resultMember(pojo)

                }
            }

            cancelListener = object : MemberChooseDialog.CancelListener {
                override fun cancel() {
                    finish()
                }
            }

        }.show(supportFragmentManager, "member_choose")
    }



    /**
     * <返回修改成员数据>
     */

    private fun resultMember(hashMap: HashMap<String, ChatMemberBean>?) {
        val intent = Intent()
        // The caller reads the chosen members back as JSON under "mapData", keyed like the
        // incoming "select" map.
        intent.putExtra("mapData", GsonUtil.getInstance().toJson(hashMap))

        setResult(Activity.RESULT_OK, intent)
        finish()
    }




}
