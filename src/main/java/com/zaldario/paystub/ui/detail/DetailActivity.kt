/*
 * Shows one payslip's detail and lets the user sign, confirm or send a question about it. On
 * create it passes the intent extras to the view model, requests the detail, and draws each value
 * from detailLiveData into the toolbar, the salary list and the two action buttons. The signature
 * button either opens a handwriting dialog, whose drawing is sent as a base64 PNG data URI, or
 * confirms without a signature, depending on config.affirm and config.is_sign. Each emission of
 * signLiveData starts a fresh detail request, so the screen redraws with the new signing state. A
 * gotoCheckSecret message sends the user to the paystub home route and closes this screen.
 */
package com.zaldario.paystub.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.empty.EmptyFragment
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder
import com.zaldario.widget.dialoglibrary.dialog.TDialog
import com.zaldario.app.attendance.base.utils.BitmapUtils
import com.zaldario.paystub.base.util.MoneyFormat
import com.zaldario.paystub.base.widget.HandwritingBoardView
import com.zaldario.paystub.data.api.request.RequestJPLMySign
import com.zaldario.paystub.data.pojo.JPLMySlipDetailDataBean
import com.zaldario.paystub.databinding.JplActivityJvtdDetailBinding
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import java.io.ByteArrayOutputStream

/**
 * Also listens for the toolbar's default close menu, which ends the activity through onClose.
 */
class DetailActivity : BaseActivity<PaystubDetailViewModel, JplActivityJvtdDetailBinding>(),
    JvtdToolbarHelper.OnDefaultMenuCloseListener {
    /**
     * Placeholder shown over the content for a withdrawn or mismatched slip; it is added hidden in
     * onCreate, and getDataSuccess only ever shows it.
     */
    var emptyFragment: EmptyFragment? = null
    private lateinit var paystubDetailAdapter: PaystubDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JvtdToolbarHelper.defaultMenu(binding.jplTitleNewBar, this, null, true)
        binding.jplTitleNewBar.setNavigationOnClickListener {
            finish()
        }
        binding.llDetailWrite.setOnClickListener {
            clickWrite()
        }
        binding.tvDetailWorkDoubt.setOnClickListener {
            clickDoubt()
        }
        emptyFragment =
            EmptyFragment.newInstance(getString(R.string.jpl_withdraw), com.zaldario.empty.R.mipmap.empty_normal_box)
        // The placeholder is attached to showNullLayout and hidden at once, so it already exists
        // before any detail arrives and later code only has to show it.
        supportFragmentManager.beginTransaction().replace(R.id.showNullLayout, emptyFragment!!)
            .hide(emptyFragment!!)
            .commitAllowingStateLoss()
        binding.tvDetailRealHint.text = getString(R.string.jpl_real_money_hint)
        binding.tvDetailWorkDoubt.text = getString(R.string.paystub_detail_question)
        binding.llDetailWrite.text = getString(R.string.jpl_autograph)

        // The extras reach the view model before the first detail request is made.
        viewModel.init(intent.extras)
        viewModel.detail()
        paystubDetailAdapter = PaystubDetailAdapter()
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = paystubDetailAdapter
        // Observers are registered after detail() starts; LiveData hands an active observer the
        // latest value, so a result that arrives first is still drawn.
        viewModel.detailLiveData.observe(this) {
            getDataSuccess(it)
        }
        // The emitted value is ignored: any sign result reloads the detail, and getDataSuccess
        // then redraws the buttons.
        viewModel.signLiveData.observe(this) {
            viewModel.detail()
        }
        // A null or empty message is ignored; a non-empty one goes to the home route under the
        // "toast" key, and this screen closes with result code 1.
        viewModel.gotoCheckSecret.observe(this) {
            if (!TextUtils.isEmpty(it))
            {
                ARouter.getInstance().build("/paystub/home").withString("toast", it)
                    .navigation()
                setResult(1)
                finish()
            }
        }
        // A toast appears only on success; a failed question shows nothing here.
        viewModel.questionLiveData.observe(this)
        {
            if (it.isSuccess)
                ToastHelper.show("提交成功")
        }
    }

    /**
     * Intent extra keys written by start; this activity reads Id and BizId back directly.
     */
    companion object {
        const val Id = "id"
        const val Times = "times"
        const val Group_Id = "group_id"
        const val BizId = "bizId"
        const val Is_Notify = "is_notify"

        /** Opens a payslip's detail, as the older payslip screens' DetailActivity.start did (the Flutter plug-in calls it). */
        @JvmStatic
        fun start(activity: Activity, id: String, isNotify: Int, times: String, groupId: String, bizId: String) {
            // For example, start(a, "12", 1, "3", "g", "b") opens this screen with id "12",
            // is_notify 1, times "3", group_id "g" and bizId "b".
            activity.startActivity(Intent(activity, DetailActivity::class.java).putExtra(Id, id).putExtra(Is_Notify, isNotify)
                .putExtra(Times, times).putExtra(Group_Id, groupId).putExtra(BizId, bizId))
        }
    }

    /**
     * Called on every resume, so the light status bar text is set again after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(false)
    }

    /**
     * With affirm 1 and is_sign 1 the signature dialog opens, and with affirm 1 and is_sign 2 a
     * status 2 request goes out with no signature. Any other pair, or no detail yet, does nothing.
     * In notify mode the request id is config.user_id; otherwise it is the Id extra.
     */
    private fun clickWrite() {
        if(viewModel.detailLiveData.value?.config?.affirm == 1&&viewModel.detailLiveData.value?.config?.is_sign==1)
                handWriteDialog()
            else if(viewModel.detailLiveData.value?.config?.affirm == 1&&viewModel.detailLiveData.value?.config?.is_sign==2)
            {
                val mySign = RequestJPLMySign()
                mySign.id= if (viewModel.isNotify()) viewModel.detailLiveData.value?.config?.user_id.toString() else intent.getStringExtra(Id)
                mySign.status= 2
                mySign.my_sign=null
                viewModel.mySign(mySign)
            }
    }

    /**
     * The dialog's text is passed to question(), and its result comes back through
     * questionLiveData.
     */
    private fun clickDoubt() {
        val sendDialog = SendDialog()
        sendDialog.listener = {
            viewModel.question(it)
        }
        sendDialog.show(supportFragmentManager)
    }
    /**
     * Builds the same status 2, no-signature request as clickWrite, but passes true as mySign's
     * second argument.
     */
    private fun autoOk(){
        val sign = RequestJPLMySign(
            if (viewModel.isNotify()) viewModel.detailLiveData.value?.config?.user_id.toString() else intent.getStringExtra(
                Id
            ), 2, null
        )
        viewModel.mySign(sign,true)
    }

    /**
     * The loading indicator is closed before the null check, so it is dismissed even when no
     * detail came back.
     */
    private fun getDataSuccess(data: JPLMySlipDetailDataBean?) {
        closeLoading()
        if (data == null) return
        // With is_sign 3 and affirm 1 the slip is confirmed automatically and nothing is drawn.
        // The sign result then reloads the detail through signLiveData, and that pass draws the
        // updated state.
        if (data!!.config?.is_sign==3&& data.config?.affirm==1) {
            autoOk()
            return
        }
        binding.tvDetailPaidAmount.text =
            String.format(getString(R.string.jpl_work_info), data.config?.name ?: "")
        binding.jplTitleNewBar.setTitle(data.config?.group?.name)
        if ( data.config?.tips==1) {
            binding.tvDetailSalaryLayout.visibility = View.VISIBLE
            binding.tvDetailSalaryInfo.text = "${data.config?.tips_detail}"
        }  else {
            binding.tvDetailSalaryLayout.visibility = View.GONE
        }
        // In notify mode the slip is hidden when the BizId extra differs from config.biz_id or
        // type is 3. Otherwise it is hidden only for type 3. For example, notify mode with extra
        // "A" and biz_id "B" gives flag true: the buttons go and the placeholder shows.
        var flag =
            if (viewModel.isNotify())((intent.getStringExtra(BizId).toString() != data!!.config?.biz_id) || data.config?.type==3) else (data.config?.type==3)
        binding.llDetailButton.visibility = if (flag) View.GONE else View.VISIBLE
        if (flag) {
            emptyFragment?.let {
                supportFragmentManager.beginTransaction().show(it)
                    .commitAllowingStateLoss()
            }
        } else {
            if(data.config?.type==3)
            {
                emptyFragment?.let {
                    it.setData(getString(R.string.jpl_withdraw_msg),com.zaldario.empty.R.mipmap.empty_normal_box)

                    supportFragmentManager.beginTransaction().show(it)
                        .commitAllowingStateLoss()
                }
            }else{
                // The first entry with type 1 fills the real-money line. If no entry has type 1,
                // that text stays as it was, and the whole list still goes to the adapter.
                data?.user?.let {
                    for (item in it) {
                        if (item.type == 1) {
                            binding.tvDetailRealMoney.text = MoneyFormat.format(item.value)
                            break
                        }
                    }
                    paystubDetailAdapter.setData(it)
                }
                // is_sign 2 switches the button to its signed caption with no icon.
                if (data.config?.is_sign == 2) {
                    binding.llDetailWrite.visibility = View.VISIBLE
                    binding.llDetailWrite.setText(getString(R.string.jpl_autograph_ok))
                    binding.llDetailWrite.setImage(null)
                }
                // affirm 2 marks the slip confirmed: both buttons are greyed and disabled. In any
                // other case only the question button is enabled here.
                if(data?.config?.affirm == 2)
                {
                    binding.llDetailWrite.visibility = View.VISIBLE
                    binding.llDetailWrite.text = getString(R.string.jpl_sure)
                    binding.llDetailWrite.setImage(null)
                    binding.llDetailWrite.isEnabled = false

                    binding.llDetailWrite.setTextColor(JvtdRes.getColor(R.color.paystub_question_enable_false))
                    binding.tvDetailWorkDoubt.setTextColor(JvtdRes.getColor(R.color.paystub_question_enable_false))
                    binding.tvDetailWorkDoubt.isEnabled = false
                }else
                {
                    binding.tvDetailWorkDoubt.isEnabled = true
                }


                // feedback 2 hides the question button whatever affirm says.
                binding.tvDetailWorkDoubt.visibility =
                    if (data.config?.feedback == 2) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only a RESULT_OK result with data, and only once a detail has loaded, is sent on. Its
     * "bitmap" string extra becomes the signature of a status 1 request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == RESULT_OK && viewModel.detailLiveData.value != null) {
            val signature = data.getStringExtra("bitmap")
            val mySign = RequestJPLMySign()
            mySign.id=if (viewModel.isNotify()) viewModel.detailLiveData.value?.config?.user_id.toString() else intent.getStringExtra(
                Id
            )
            mySign.status = 1
            mySign.my_sign = signature
            viewModel.mySign(mySign)
        }
    }

    /**
     * A full-width dialog anchored at the bottom; tapping outside it cancels without sending
     * anything.
     */
    private fun handWriteDialog(){
            val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.jpl_dialog_jvtd_handwriting, null)
            val panel = dialogView.findViewById<HandwritingBoardView>(R.id.ll_hw_sign_panel)
            val title = dialogView.findViewById<TextView>(R.id.tv_dialog_hw_title)
            title.text = getString(R.string.jpl_autograph_title)
            val clear = dialogView.findViewById<TextView>(R.id.tv_dialog_hw_clear)
            clear.text = getString(R.string.jpl_autograph_clear)
            val commit = dialogView.findViewById<TextView>(R.id.tv_dialog_hw_commit)
            commit.text = getString(R.string.spl_add_induction_commit)
            TDialog.Builder(supportFragmentManager)
                .setDialogView(dialogView)
                .setCancelableOutside(true)
                .setScreenWidthAspect(this, 1f)
                .setGravity(Gravity.BOTTOM)
                .addOnClickListener(R.id.tv_dialog_hw_clear, R.id.tv_dialog_hw_commit)
                .setOnViewClickListener { viewHolder: BindViewHolder, view: View, tDialog: TDialog ->
                        when (view.id) {
                            R.id.tv_dialog_hw_clear -> {
                                panel.redo()
                            }
                            R.id.tv_dialog_hw_commit -> {
                                // While the panel returns no bitmap, commit does nothing and the
                                // dialog stays open.
                                if (panel.getBitmap() != null) {
                                    val bitmap = panel.getBitmap()
                                    val base64Str = bitmap.run {
                                        this
                                    }.let {
                                        val baos = ByteArrayOutputStream()
                                        it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                                        "data:image/png;base64," + BitmapUtils.bitmapToBase64NONseal(
                                            bitmap
                                        )
                                    }
                                    if(viewModel.detailLiveData.value!=null)
                                    {
                                        val mySign = RequestJPLMySign()
                                        mySign.id=if (viewModel.isNotify()) viewModel.detailLiveData.value?.config?.user_id.toString() else intent.getStringExtra(
                                            Id
                                        )
                                        mySign.status = 1
                                        mySign.my_sign = base64Str
                                        viewModel.mySign(mySign)
                                    }
                                    // The dialog closes after a drawn commit even when no detail
                                    // was loaded and so no request was sent.
                                    tDialog.dismiss()
                                }
                            }
                        }
                }
                .create()
                .show()

    }

    /**
     * Triggered by the toolbar's default close menu.
     */
    override fun onClose() {
        finish()
    }
}
