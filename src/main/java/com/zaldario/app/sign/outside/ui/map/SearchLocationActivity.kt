/*
 * Lets the user search places near a given coordinate and returns the chosen one to the caller.
 * show() starts it for a result with the origin's latitude and longitude. Each text change or IME
 * search action calls LocationViewModel.getLocationList, and the observed result list replaces the
 * adapter's rows. Tapping a row puts that MapLocationBean in the result intent under
 * LOCATION_RESULT with RESULT_OK and closes the screen.
 */
package com.zaldario.app.sign.outside.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.ext.hideSoftInput
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.databinding.ActivitySearchLocationLayoutBinding
import java.io.Serializable

class SearchLocationActivity: BaseActivity<LocationViewModel, ActivitySearchLocationLayoutBinding>() {
    
    companion object {
        /**
         * Callers match this code in onActivityResult before reading LOCATION_RESULT.
         */
        const val LOCATION_REQUEST_CODE = 10001
        
        const val LOCATION_LAT = "LOCATION_LAT"
        const val LOCATION_LNG = "LOCATION_LNG"
        const val LOCATION_RESULT = "LOCATION_RESULT"
        
        fun show(context: Activity, bean: MapLocationBean?) {
            val intent = Intent(context, SearchLocationActivity::class.java)
            intent.putExtra(LOCATION_LAT, bean?.latitude)
            intent.putExtra(LOCATION_LNG, bean?.longitude)
            context.startActivityForResult(intent, LOCATION_REQUEST_CODE)
        }
    }
    /**
     * Lazy, so the adapter and its click listener are created when initView attaches it.
     */
    private val adapter by lazy {
        LocationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val intent = Intent()
                // data is the adapter's current list, so the returned row is one the observer set
                // most recently.
                intent.putExtra(LOCATION_RESULT, data[position] as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Falls back to 0.0 when the extra is absent, and the search is then centred at latitude 0,
     * longitude 0.
     */
    private val currentLat by lazy { intent.getDoubleExtra(LOCATION_LAT, 0.0) }
    private val currentLng by lazy { intent.getDoubleExtra(LOCATION_LNG, 0.0) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
    
    private fun initView() {
        binding.rvLocation.layoutManager = LinearLayoutManager(this)
        binding.rvLocation.adapter = adapter
        binding.tvCancel.singleClick { finish() }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                // Every non-empty edit starts a new search. Clearing the field starts none and
                // leaves the previous results on screen.
                if (s.toString().isNotEmpty()) {
                    searchLocation(s.toString())
                }
            }
            
        })
        binding.edSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The trim drops leading and trailing characters with codes up to ' ', so a query
                // of only spaces is never sent.
                if (binding.edSearch.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    binding.edSearch.hideSoftInput()
                    searchLocation(binding.edSearch.text.toString().trim { it <= ' ' })
                }
                // The search action counts as handled even when the query is blank, so the IME
                // does no default handling for it.
                true
            }else {
                false
            }
        })
        viewModel.getLocationListSuccess.observe(this) {
            // Only the list is used here; the isCurrent flag in first is ignored.
            adapter.setList(it.second)
        }
    }
    
    private fun searchLocation(keyWord: String) {
        // isCurrent is left at its default of false.
        viewModel.getLocationList(keyWord, LatLonPoint(currentLat, currentLng))
    }
}
