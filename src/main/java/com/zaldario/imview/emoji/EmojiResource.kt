/*
 * Holds a fixed table of bracketed text tags paired with mipmap drawable ids, built once when the
 * object is first accessed, and serves it in three ways. Lookup by tag goes through a map filled
 * from the list, so a tag taken from text resolves either to its image id or to 0. Paging slices
 * the list into groups of 31 in insertion order, and six quick items read fixed positions from the
 * same list. Because paging and the quick items both index the list, the order of the additions in
 * init is part of how this code behaves.
 */
package com.zaldario.imview.emoji

import com.zaldario.imview.Emoji
import com.zaldario.imview.R

/**
 * A Kotlin object has a single instance, and its init block runs once, on first use, as part of
 * JVM class initialization.
 */
object EmojiResource {
    /**
     * Ordered source for all three kinds of access. Index i holds the entry added i-th in init, so
     * index 0 is [冷笑] and index 125 is [选我], 126 entries in all.
     */
    private val emojis = mutableListOf<Emoji>()
    /**
     * Tag-to-entry index derived from emojis after the list is complete. Keys include the square
     * brackets, so a lookup must pass the bracketed form, such as "[微笑]".
     */
    private val res = mutableMapOf<String, Emoji>()

    init {
        // Insertion order sets the page layout and the quick-item positions. Inserting or removing
        // an entry here shifts every later index, including the hard-coded ones in getQuickItem1
        // through getQuickItem6.
        emojis.add(Emoji("[冷笑]", R.mipmap.ic_jim_expression_1))
        emojis.add(Emoji("[流鼻血]", R.mipmap.ic_jim_expression_2))
        emojis.add(Emoji("[微笑]", R.mipmap.ic_jim_expression_3))
        emojis.add(Emoji("[乖巧]", R.mipmap.ic_jim_expression_4))
        emojis.add(Emoji("[呲牙]",  R.mipmap.ic_jim_expression_5))
        emojis.add(Emoji("[坏笑]", R.mipmap.ic_jim_expression_6))
        emojis.add(Emoji("[傻笑]", R.mipmap.ic_jim_expression_7))
        emojis.add(Emoji("[大笑]", R.mipmap.ic_jim_expression_8))
        emojis.add(Emoji("[偷笑]", R.mipmap.ic_jim_expression_9))
        emojis.add(Emoji("[憨笑]", R.mipmap.ic_jim_expression_10))
        emojis.add(Emoji("[嘿嘿]", R.mipmap.ic_jim_expression_11))
        emojis.add(Emoji("[爱意]", R.mipmap.ic_jim_expression_12))
        emojis.add(Emoji("[飞吻]", R.mipmap.ic_jim_expression_13))
        emojis.add(Emoji("[强吻]", R.mipmap.ic_jim_expression_14))
        emojis.add(Emoji("[亲亲]", R.mipmap.ic_jim_expression_15))
        emojis.add(Emoji("[色]", R.mipmap.ic_jim_expression_16))
        emojis.add(Emoji("[哇]", R.mipmap.ic_jim_expression_17))
        emojis.add(Emoji("[财迷]", R.mipmap.ic_jim_expression_18))
        emojis.add(Emoji("[调皮]", R.mipmap.ic_jim_expression_19))
        emojis.add(Emoji("[鬼脸]", R.mipmap.ic_jim_expression_20))
        emojis.add(Emoji("[耶]", R.mipmap.ic_jim_expression_21))
        emojis.add(Emoji("[害羞]", R.mipmap.ic_jim_expression_22))
        emojis.add(Emoji("[摸摸]",  R.mipmap.ic_jim_expression_23))
        emojis.add(Emoji("[捂眼睛]", R.mipmap.ic_jim_expression_24))
        emojis.add(Emoji("[无聊]", R.mipmap.ic_jim_expression_25))
        emojis.add(Emoji("[发呆]", R.mipmap.ic_jim_expression_26))
        emojis.add(Emoji("[再见]", R.mipmap.ic_jim_expression_27))
        emojis.add(Emoji("[嘘]", R.mipmap.ic_jim_expression_28))
        emojis.add(Emoji("[闭嘴]", R.mipmap.ic_jim_expression_29))
        emojis.add(Emoji("[自信]", R.mipmap.ic_jim_expression_30))
        emojis.add(Emoji("[老板]", R.mipmap.ic_jim_expression_31))
        emojis.add(Emoji("[酷]", R.mipmap.ic_jim_expression_32))
        emojis.add(Emoji("[哼]", R.mipmap.ic_jim_expression_33))
        emojis.add(Emoji("[鄙视]", R.mipmap.ic_jim_expression_34))
        emojis.add(Emoji("[流汗]", R.mipmap.ic_jim_expression_35))
        emojis.add(Emoji("[擦汗]", R.mipmap.ic_jim_expression_36))
        emojis.add(Emoji("[糗大了]", R.mipmap.ic_jim_expression_37))
        emojis.add(Emoji("[舒服]", R.mipmap.ic_jim_expression_38))
        emojis.add(Emoji("[无奈]", R.mipmap.ic_jim_expression_39))
        emojis.add(Emoji("[抠鼻]", R.mipmap.ic_jim_expression_40))
        emojis.add(Emoji("[尴尬]", R.mipmap.ic_jim_expression_41))
        emojis.add(Emoji("[疑问]", R.mipmap.ic_jim_expression_42))
        emojis.add(Emoji("[思考]", R.mipmap.ic_jim_expression_43))
        emojis.add(Emoji("[灵感]", R.mipmap.ic_jim_expression_44))
        emojis.add(Emoji("[推眼镜]", R.mipmap.ic_jim_expression_45))
        emojis.add(Emoji("[暗中观察]", R.mipmap.ic_jim_expression_46))
        emojis.add(Emoji("[难过]", R.mipmap.ic_jim_expression_47))
        emojis.add(Emoji("[流泪]",  R.mipmap.ic_jim_expression_48))
        emojis.add(Emoji("[捂脸哭]", R.mipmap.ic_jim_expression_49))
        emojis.add(Emoji("[笑哭]", R.mipmap.ic_jim_expression_50))
        emojis.add(Emoji("[大哭]", R.mipmap.ic_jim_expression_51))
        emojis.add(Emoji("[一团麻]", R.mipmap.ic_jim_expression_52))
        emojis.add(Emoji("[怒吼]", R.mipmap.ic_jim_expression_53))
        emojis.add(Emoji("[发怒]", R.mipmap.ic_jim_expression_54))
        emojis.add(Emoji("[抓狂]", R.mipmap.ic_jim_expression_55))
        emojis.add(Emoji("[惊愕]", R.mipmap.ic_jim_expression_56))
        emojis.add(Emoji("[恐惧]", R.mipmap.ic_jim_expression_57))
        emojis.add(Emoji("[吐]", R.mipmap.ic_jim_expression_58))
        emojis.add(Emoji("[敲打]", R.mipmap.ic_jim_expression_59))
        emojis.add(Emoji("[吐血]", R.mipmap.ic_jim_expression_60))
        emojis.add(Emoji("[打脸]", R.mipmap.ic_jim_expression_61))
        emojis.add(Emoji("[衰]",R.mipmap.ic_jim_expression_62))
        emojis.add(Emoji("[雷到了]", R.mipmap.ic_jim_expression_63))
        emojis.add(Emoji("[晕]", R.mipmap.ic_jim_expression_64))
        emojis.add(Emoji("[睡觉]", R.mipmap.ic_jim_expression_65))
        emojis.add(Emoji("[哈欠]", R.mipmap.ic_jim_expression_66))
        emojis.add(Emoji("[困]", R.mipmap.ic_jim_expression_67))
        emojis.add(Emoji("[机智]", R.mipmap.ic_jim_expression_68))
        emojis.add(Emoji("[看好你]", R.mipmap.ic_jim_expression_69))
        emojis.add(Emoji("[你强]", R.mipmap.ic_jim_expression_70))
        emojis.add(Emoji("[加油]", R.mipmap.ic_jim_expression_71))
        emojis.add(Emoji("[跳舞]", R.mipmap.ic_jim_expression_72))
        emojis.add(Emoji("[广播]", R.mipmap.ic_jim_expression_73))
        emojis.add(Emoji("[鼓掌]", R.mipmap.ic_jim_expression_74))
        emojis.add(Emoji("[吃瓜]", R.mipmap.ic_jim_expression_75))
        emojis.add(Emoji("[悠闲]", R.mipmap.ic_jim_expression_76))
        emojis.add(Emoji("[拜托]", R.mipmap.ic_jim_expression_77))
        emojis.add(Emoji("[sorry]", R.mipmap.ic_jim_expression_78))
        emojis.add(Emoji("[投降]", R.mipmap.ic_jim_expression_79))
        emojis.add(Emoji("[求关注]", R.mipmap.ic_jim_expression_80))
        emojis.add(Emoji("[捂嘴哭]", R.mipmap.ic_jim_expression_81))
        emojis.add(Emoji("[快哭了]", R.mipmap.ic_jim_expression_82))
        emojis.add(Emoji("[委屈]", R.mipmap.ic_jim_expression_83))
        emojis.add(Emoji("[生病]", R.mipmap.ic_jim_expression_84))
        emojis.add(Emoji("[强]", R.mipmap.ic_jim_expression_85))
        emojis.add(Emoji("[拍手]", R.mipmap.ic_jim_expression_86))
        emojis.add(Emoji("[比心]", R.mipmap.ic_jim_expression_87))
        emojis.add(Emoji("[祈祷]", R.mipmap.ic_jim_expression_88))
        emojis.add(Emoji("[OK]", R.mipmap.ic_jim_expression_89))
        emojis.add(Emoji("[达成共识]", R.mipmap.ic_jim_expression_90))
        emojis.add(Emoji("[击掌]", R.mipmap.ic_jim_expression_91))
        emojis.add(Emoji("[握手]", R.mipmap.ic_jim_expression_92))
        emojis.add(Emoji("[抱拳]", R.mipmap.ic_jim_expression_93))
        emojis.add(Emoji("[加油干]", R.mipmap.ic_jim_expression_94))
        emojis.add(Emoji("[向右]", R.mipmap.ic_jim_expression_95))
        emojis.add(Emoji("[向左]", R.mipmap.ic_jim_expression_96))
        emojis.add(Emoji("[向上]", R.mipmap.ic_jim_expression_97))
        emojis.add(Emoji("[向下]", R.mipmap.ic_jim_expression_98))
        emojis.add(Emoji("[咖啡]", R.mipmap.ic_jim_expression_99))
        emojis.add(Emoji("[红包]", R.mipmap.ic_jim_expression_100))
        emojis.add(Emoji("[嘴唇]", R.mipmap.ic_jim_expression_101))
        emojis.add(Emoji("[爱心]", R.mipmap.ic_jim_expression_102))
        emojis.add(Emoji("[心碎]", R.mipmap.ic_jim_expression_103))
        emojis.add(Emoji("[18禁]", R.mipmap.ic_jim_expression_104))
        emojis.add(Emoji("[菜刀]", R.mipmap.ic_jim_expression_105))
        emojis.add(Emoji("[+1]", R.mipmap.ic_jim_expression_106))
        emojis.add(Emoji("[便便]", R.mipmap.ic_jim_expression_107))
        emojis.add(Emoji("[礼物]", R.mipmap.ic_jim_expression_108))
        emojis.add(Emoji("[生日快乐]", R.mipmap.ic_jim_expression_109))
        emojis.add(Emoji("[庆祝]", R.mipmap.ic_jim_expression_110))
        emojis.add(Emoji("[炸弹]", R.mipmap.ic_jim_expression_111))
        emojis.add(Emoji("[骷髅]", R.mipmap.ic_jim_expression_112))
        emojis.add(Emoji("[花]",  R.mipmap.ic_jim_expression_113))
        emojis.add(Emoji("[啤酒]", R.mipmap.ic_jim_expression_114))
        emojis.add(Emoji("[加班狗]", R.mipmap.ic_jim_expression_115))
        emojis.add(Emoji("[程序猿]",  R.mipmap.ic_jim_expression_116))
        emojis.add(Emoji("[设鸡师]", R.mipmap.ic_jim_expression_117))
        emojis.add(Emoji("[专注]", R.mipmap.ic_jim_expression_118))
        emojis.add(Emoji("[忙疯了]", R.mipmap.ic_jim_expression_119))
        emojis.add(Emoji("[摊手]", R.mipmap.ic_jim_expression_120))
        emojis.add(Emoji("[抱抱]", R.mipmap.ic_jim_expression_121))
        emojis.add(Emoji("[举手]", R.mipmap.ic_jim_expression_122))
        emojis.add(Emoji("[开车]", R.mipmap.ic_jim_expression_123))
        emojis.add(Emoji("[跪了]", R.mipmap.ic_jim_expression_124))
        emojis.add(Emoji("[鞠躬]", R.mipmap.ic_jim_expression_125))
        emojis.add(Emoji("[选我]", R.mipmap.ic_jim_expression_126))

        // This runs after all additions, so the map sees every entry. If two entries shared a tag,
        // the later one would replace the earlier in the map while both stayed in the list.
        emojis.forEach {
            res[it.tag] = it
        }
    }

    /**
     * Exact-match lookup. An unknown tag, an empty string or a tag without brackets returns 0
     * instead of throwing, so callers treat 0 as "no image". The containsKey check confirms the
     * entry exists before !! is applied.
     */
    fun getEmojiResource(tag: String) = if (res.containsKey(tag)) res[tag]!!.file else 0

    /**
     * Returns the backing list itself, not a copy. A change a caller makes to it alters paging and
     * quick items, but not getEmojiResource, because the map is filled only once in init.
     */
    fun getemojis() = emojis

    // 31 emojis per page
    fun getPageCount() = if (emojis.size % 31 > 0) emojis.size / 31 + 1 else emojis.size / 31

    /**
     * With 126 entries and 31 per page, getPageCount finds 126 / 31 = 4 with remainder 2, so it
     * reports 5 pages. Pages 0 to 3 hold 31 entries each, and page 4 holds only indices 124 and
     * 125.
     */
    fun getDataOfPage(page: Int): MutableList<Emoji> {
        var retList = mutableListOf<Emoji>()
        // Start is inclusive and end is exclusive, so page 2 covers indices 62 until 93 and page 4
        // covers 124 until 155 before clamping.
        val startIndex = page * 31
        val endIndex = startIndex + 31
        if (emojis.size > 0) {
            // When the page would run past the list, the else branch stops at emojis.size instead.
            // An endIndex exactly equal to the size also lands there and copies the same range. A
            // page number at or past getPageCount makes startIndex at least the size, so the loop
            // runs zero times and an empty list comes back.
            if (endIndex < emojis.size) {
                for (i in startIndex until endIndex) {
                    retList.add(emojis.get(i))
                }
            } else {
                for (i in startIndex until emojis.size) {
                    retList.add(emojis.get(i))
                }
            }
        }

        // A new list is built on each call, so a caller that edits the returned page does not
        // change emojis.
        return retList
    }

    /**
     * Fixed indices into emojis tied to the insertion order in init: 88 is [OK], 84 is [强], 85 is
     * [拍手], 86 is [比心], 91 is [握手] and 92 is [抱拳]. Each getter throws IndexOutOfBoundsException if
     * the list holds fewer entries than its index requires.
     */
    fun getQuickItem1() = emojis[88]
    fun getQuickItem2() = emojis[84]
    fun getQuickItem3() = emojis[85]
    fun getQuickItem4() = emojis[86]
    fun getQuickItem5() = emojis[91]
    fun getQuickItem6() = emojis[92]
}
