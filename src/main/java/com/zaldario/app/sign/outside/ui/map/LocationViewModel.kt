/*
 * Runs an AMap POI keyword search within 1000 m of a point and publishes the results through
 * getLocationListSuccess. The published value is a pair of the caller's isCurrent flag and a
 * MapLocationBean list. getLocationList builds the query and starts the asynchronous search. The
 * listener then passes a successful result to transResult, which converts each PoiItem, while a
 * failure code posts a message to toastShow.
 */
package com.zaldario.app.sign.outside.ui.map

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.data.repository.LocationRepository
import com.zaldario.app.sign.outside.ext.convert2MapLocationBean
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel

class LocationViewModel(private val repository: LocationRepository) : JvtdViewModel() {
    /**
     * Set with postValue from the search callback, so observers receive it on the main thread. The
     * Boolean echoes isCurrent, so they can tell which kind of request produced the list.
     */
    val getLocationListSuccess by lazy { MutableLiveData<Pair<Boolean, MutableList<MapLocationBean>>>() }
    private val pois =
        "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|" +
                "政府机构及社会团体|科教文化服务|金融保险服务|公司企业"
    
    fun getLocationList(
        ketWord: String?,
        point: LatLonPoint,
        isCurrent: Boolean = false
    ) {
        val query = PoiSearch.Query(ketWord, "公司|学校|商店|建筑|地标|路口|大厦")
        // Only the first page is fetched, so at most 20 results come back per search.
        query.pageSize = 20
        query.pageNum = 1
        val poiSearch = PoiSearch(OriginalContext.INSTANCE.context, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
                toastShow.postValue("搜索附近地址异常!")
            }
            
            override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    transResult(poiResult?.pois!!, isCurrent)
                } else {
                    toastShow.postValue("搜索附近地址异常!")
                }
            }
        })
        // Radius in metres around point, so results are limited to places near the caller's
        // coordinate.
        poiSearch.bound = PoiSearch.SearchBound(point, 1000)
        poiSearch.searchPOIAsyn()
    }
    
    private fun transResult(pois: ArrayList<PoiItem>, isCurrent: Boolean) {
        val list = ArrayList<MapLocationBean>()
        pois.forEach {
            list.add(it.convert2MapLocationBean())
        }
        // An empty POI list still posts, and observers then get an empty list.
        getLocationListSuccess.postValue(Pair(isCurrent, list))
    }
}
