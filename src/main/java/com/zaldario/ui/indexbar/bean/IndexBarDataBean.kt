/*
 * Wraps a display name and an arbitrary payload as one index-bar entry, deriving lowercase
 * toneless pinyin forms of the name when it is built. getSection turns the full form into an
 * uppercase first letter, "#" for anything else, or a fixed label for pinned entries, and
 * compareTo orders entries by those sections. The pinyin forms are computed only in init, so
 * assigning name later leaves the section unchanged.
 */
package com.zaldario.ui.indexbar.bean

import android.text.TextUtils

import java.util.Locale
import java.util.regex.Pattern

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 名字，内部数据，是否置顶类型
 */
class IndexBarDataBean<T>(var name:String?, var data:T, var isTop:Boolean=false) : Comparable<IndexBarDataBean<T>>  {
    var item_en:String?
    var simple_en:String?
    init {
        item_en = getEnglishName(name)//全拼
        simple_en = getSimpleEnglishName(name)//简拼
    }
    private fun getEnglishName(chines:String?):String?{
        if (chines == null) {
            return null
        }
        val name= StringBuilder()
        name.setLength(0)
        val nameChar:CharArray = chines.toCharArray()
        val defaultFormat= HanyuPinyinOutputFormat()
        defaultFormat!!.caseType= HanyuPinyinCaseType.LOWERCASE
        defaultFormat!!.toneType= HanyuPinyinToneType.WITHOUT_TONE
        for (i in nameChar.indices) {
            // Characters above code 128 are replaced by their first pinyin reading; lower ones are
            // kept with their case, and a character whose lookup throws is dropped.
            if (nameChar[i].code > 128) {
                try {
                    name.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                name.append(nameChar[i])
            }
        }
        return name.toString()
    }
    private fun getSimpleEnglishName(chines:String?):String?{
        if (chines == null) {
            return null
        }
        val name= StringBuilder()
        name.setLength(0)
        val nameChar:CharArray = chines.toCharArray()
        val defaultFormat= HanyuPinyinOutputFormat()
        defaultFormat!!.caseType= HanyuPinyinCaseType.LOWERCASE
        defaultFormat!!.toneType= HanyuPinyinToneType.WITHOUT_TONE
        for (i in nameChar.indices) {
            if (nameChar[i].code > 128) {
                try {
                    // Keeps only the first letter of the first reading, so each converted
                    // character adds one letter.
                    name.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0][0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                name.append(nameChar[i])
            }
        }
        return name.toString()
    }
    /**
     * 获取首字母
     */
    fun getSection():String{
        var section = item_en
        var firstA = "#"
        if(isTop){
            firstA = "置顶"
        }else{
            if (!TextUtils.isEmpty(section)) {
                firstA = section!!.substring(0,1)
            }
            // Example: "bob" gives "B", "9lives" gives "#", and a null name gives "#" because
            // item_en is null.
            if (!Pattern.compile("[a-zA-Z]").matcher(firstA).matches()) {
                firstA = "#"
            }else{
                firstA = firstA!!.uppercase(Locale.getDefault())
            }
        }
        return firstA
    }

    /**
     * 比较方法
     */
    override fun compareTo(other: IndexBarDataBean<T>): Int {
        var index = -1
        // Pinned entries come before unpinned ones and tie with each other, and "#" entries go
        // after lettered ones. Otherwise sections compare ignoring case, so two names with the
        // same initial tie and keep their list order under a stable sort.
        if(!isTop || other.isTop){
            if(!isTop && other.isTop || getSection().equals("#") && !other.getSection().equals("#")){
                index = 1
            }else if(getSection().equals("#") || !other.getSection().equals("#")){
                index = getSection().compareTo(other.getSection(),true)
            }
        }
        return index
    }


}
