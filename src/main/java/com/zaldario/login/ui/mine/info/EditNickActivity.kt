/*
 * Lets the user edit their nickname and returns it to the caller. The field starts with the stored
 * user's current nickname, and a clear icon shows only while the field has text. A toolbar save
 * button checks the trimmed input in three steps: it must differ from the old value, be 2 to 10
 * characters long, and pass LoginUtils.isName. Only then does it finish with RESULT_OK. The screen
 * never saves anything itself; the launching activity sends the value to the server.
 */
package com.zaldario.login.ui.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.zaldario.common.JvtdRes
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityEditNickLayoutBinding
import com.zaldario.login.ui.ext.dp
import com.zaldario.login.ui.ext.inVisible
import com.zaldario.login.ui.ext.getLastClickTime
import com.zaldario.login.ui.ext.setLastClickTime
import com.zaldario.login.ui.ext.visible
import com.zaldario.login.utils.LoginUtils
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast

class EditNickActivity : BaseActivity<UserPageViewModel, ActivityEditNickLayoutBinding>() {

    /**
     * Holds the nickname read in initView; the save check compares the new input against it.
     */
    var oldNickName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setSupportActionBar(binding.mToolBar)
        setRightBtn()
        //返回
        binding.mToolBar.setNavigationOnClickListener { finish() }
        binding.mToolBar.setNavigationIcon(R.drawable.ic_toolbar_back)

        // The watcher is added before the field is filled below, so that first setText also runs
        // afterTextChanged and sets the clear icon to match the filled-in nickname.
        binding.edNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    binding.ivDelete.visible()
                } else {
                    binding.ivDelete.inVisible()
                }
            }
        })
        binding.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClick: Long = view.getLastClickTime()
                // Debounce: a click counts only if more than 800 ms have passed since the last
                // accepted click on this view. For example, after an accepted click at 1000, a
                // click at 1500 (500 ms later) is ignored, and one at 1900 (900 ms later) is
                // accepted.
                if (currentTime - lastClick > 800) {
                    view.setLastClickTime(currentTime)
                    binding.edNick.setText("")
                }
            }
        })
        // A null user or nickname leaves the field empty and oldNickName null.
        val user = UserLocal.user.value
        oldNickName = user?.nickName
        binding.edNick.setText(oldNickName)
    }

    /**
     * Builds the save button in code and appends it to the toolbar, aligned to its end, rather
     * than declaring it in the layout.
     */
    private fun setRightBtn() {
        val saveBtn = AppCompatTextView(this)
        saveBtn.ellipsize = TextUtils.TruncateAt.END
        saveBtn.gravity = Gravity.CENTER
        saveBtn.textSize = 14f

        saveBtn.setTextColor(JvtdRes.getColor(R.color.color_main))
        saveBtn.setPadding(16.dp, 8.dp, 16.dp, 8.dp)
        saveBtn.text = "保存"
        // Both -2 values mean WRAP_CONTENT.
        saveBtn.layoutParams = Toolbar.LayoutParams(-2, -2).apply {
            gravity = Gravity.END
        }
        saveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClick: Long = view.getLastClickTime()
                if (currentTime - lastClick > 800) {
                    view.setLastClickTime(currentTime)


                    val nick = binding.edNick.text.toString()
                        .trim()
                    // Compares after trimming, so "Tom " with an old value of "Tom" counts as
                    // unchanged. A null old value never equals a string, so an empty input moves
                    // on to the length check.
                    if (TextUtils.equals(oldNickName, nick)) {
                        JvtdToast.show("请更新昵称")
                        return
                    }
                    // Length is counted in chars on the trimmed text: "ab" passes and "a" fails.
                    if (nick.isEmpty() || nick.length < 2 || nick.length > 10) {
                        JvtdToast.show("2-10位汉字、字母、数字、下划线组合")
                        return
                    }
                    if (!LoginUtils.isName(nick)) {
                        JvtdToast.show("昵称仅限于汉字、字母、数字、下划线组合")
                        return
                    }

                    val intent = Intent()
                    intent.putExtra("nick", nick)
                    // The caller reads the new value from the "nick" extra.
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                }
            }
        })
        binding.mToolBar.addView(saveBtn)
    }
}
