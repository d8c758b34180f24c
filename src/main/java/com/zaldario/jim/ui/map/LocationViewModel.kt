/*
 * Runs an asynchronous AMap point-of-interest keyword search around a given point and publishes
 * the results as MapLocationBean lists. Each result is posted to getLocationListSuccess paired
 * with the caller's isCurrent flag. Observers can then tell which kind of request produced the
 * list. Any failure posts an empty list and a toast message, and every outcome clears loading.
 */
package com.zaldario.jim.ui.map

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.MapLocationBean
import com.zaldario.jim.data.repository.LocationRepository
import com.zaldario.jim.ext.convert2MapLocationBean

class LocationViewModel(private val repository: LocationRepository) : JvtdViewModel() {
    /**
     * The first element of the Pair echoes the isCurrent argument; the second holds the converted
     * results in search order.
     */
    val getLocationListSuccess by lazy { MutableLiveData<Pair<Boolean, MutableList<MapLocationBean>>>() }

    private val pois =
        "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|金融保险服务|公司企业"

    fun getLocationList(ketWord: String?, point: LatLonPoint, isCurrent: Boolean = false) {
        // Loading is posted only if it is not already true, so overlapping searches do not post it
        // twice.
        if (loading.value != true) {
            loading.postValue(true)
        }
        // Empty city and type strings are passed, and results come back one page of up to 20
        // items, starting at page 0.
        val poiSearch = PoiSearch.Query(ketWord, "", "")
        poiSearch.setPageSize(20)
        poiSearch.pageNum = 0
        val search = PoiSearch(OriginalContext.INSTANCE.context, poiSearch)
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, errorCode: Int) {
                loading.postValue(false)
                // Only code 1000 goes down the conversion path. Any other code still posts an
                // empty list, so observers can clear their rows.
                if (errorCode == 1000) {
                    transResult(poiResult?.pois!!, isCurrent)
                } else {
                    getLocationListSuccess.postValue(Pair(isCurrent, arrayListOf()))
                    toastShow.postValue("搜索附近地址异常!")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, errorCode: Int) {
                getLocationListSuccess.postValue(Pair(isCurrent, arrayListOf()))
                loading.postValue(false)
                toastShow.postValue("搜索附近地址异常!")
            }
        })
        // Limits the search to a circular bound centred on point with the given radius.
        val searchBound = PoiSearch.SearchBound(point, 1000000000)
        search.bound = searchBound
        search.searchPOIAsyn()
    }

    /**
     * Converts each PoiItem to a bean with convert2MapLocationBean, keeping the order, then posts
     * the list once.
     */
    private fun transResult(pois: ArrayList<PoiItem>, isCurrent: Boolean) {
        val result = arrayListOf<MapLocationBean>()
        pois.forEach {
            result.add(it.convert2MapLocationBean())
        }
        getLocationListSuccess.postValue(Pair(isCurrent, result))
    }
}
