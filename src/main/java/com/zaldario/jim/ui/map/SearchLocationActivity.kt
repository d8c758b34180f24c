/*
 * Lets the user search places by keyword near a starting coordinate and returns the chosen place
 * to the calling activity. show passes in the coordinates and starts this screen for a result with
 * LOCATION_REQUEST_CODE. Typing or pressing search calls LocationViewModel.getLocationList, and
 * its posted list replaces the adapter's rows. Tapping a row sets RESULT_OK with the bean under
 * LOCATION_RESULT and closes the screen.
 */
package com.zaldario.jim.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.MapLocationBean
import com.zaldario.jim.databinding.ActivitySearchLocationLayoutBinding
import com.zaldario.jim.ext.lastClickTime
import java.io.Serializable

class SearchLocationActivity :
    BaseActivity<LocationViewModel, ActivitySearchLocationLayoutBinding>() {

    /**
     * The empty view shows whenever the list is empty, using the text from setEmptyContent.
     */
    private val adapter by lazy {
        LocationAdapter().apply {
            setEmptyView(getGetEmptyLayout().root)
            setOnItemClickListener { _, _, position ->
                val intent = Intent()
                // The tapped bean is sent back as a Serializable extra, which the caller reads in
                // onActivityResult under LOCATION_RESULT.
                intent.putExtra(LOCATION_RESULT, data[position] as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * The caller must match this code in onActivityResult to tell this screen's result apart
         * from others.
         */
        const val LOCATION_REQUEST_CODE = 10001
        const val LOCATION_LAT = "LOCATION_LAT"
        const val LOCATION_LNG = "LOCATION_LNG"
        const val LOCATION_RESULT = "LOCATION_RESULT"
        fun show(activity: Activity, bean: MapLocationBean?) {
            val intent = Intent(activity, SearchLocationActivity::class.java)
            // A null bean stores null extras, which getDoubleExtra then reads back as 0.0, so the
            // search centres on 0.0, 0.0.
            intent.putExtra(LOCATION_LAT, bean?.latitude)
            intent.putExtra(LOCATION_LNG, bean?.longitude)
            activity.startActivityForResult(intent, LOCATION_REQUEST_CODE)
        }
    }

    private val currentLat by lazy {
        intent.getDoubleExtra(LOCATION_LAT, 0.0)
    }

    private val currentLng by lazy {
        intent.getDoubleExtra(LOCATION_LNG, 0.0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    override fun setEmptyContent(): String = "暂无数据"

    private fun initView() {
        // Focus, cursor-to-end and the soft keyboard are applied 300 ms after onCreate rather than
        // at once.
        binding.edSearch.postDelayed({
            binding.edSearch.requestFocus()
            binding.edSearch.setSelection(binding.edSearch.text.length)
            KeyboardHelper.show(binding.edSearch)
        }, 300)
        binding.rvLocation.layoutManager = LinearLayoutManager(this)
        binding.rvLocation.adapter = adapter
        binding.tvCancel.setOnClickListener {
            // Taps within 800 ms of the last accepted tap are ignored, so one tap closes the
            // screen only once.
            if ((System.currentTimeMillis() - binding.tvCancel.lastClickTime) > 800) {
                binding.tvCancel.lastClickTime = System.currentTimeMillis()
                KeyboardHelper.hide(binding.edSearch)
                finish()
            }
        }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each non-empty edit starts a new search with the untrimmed text. Clearing the
                // field starts none, so the last results stay on screen.
                if (s.toString().isNotEmpty()) {
                    searchLocation(s.toString())
                }
            }
        })
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key uses the trimmed text and hides the keyboard first. It returns
                // true, consuming the action, even when the text is blank.
                if (binding.edSearch.text.toString().trim().isNotEmpty()) {
                    KeyboardHelper.hide(binding.edSearch)
                    searchLocation(binding.edSearch.text.toString().trim())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The isCurrent flag in the Pair is ignored here; every posted list replaces the rows,
        // including the empty list posted on failure.
        viewModel.getLocationListSuccess.observe(this) {
            adapter.setList(it.second)
        }
    }

    private fun searchLocation(keyWord: String) {
        // isCurrent is left at its default of false for every keyword search.
        viewModel.getLocationList(keyWord, LatLonPoint(currentLat, currentLng))
    }
}
