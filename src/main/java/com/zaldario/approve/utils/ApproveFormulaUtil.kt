/*
 * Converts numbers into Chinese uppercase money text, normalizes price strings and evaluates form
 * formulas. toChineseNumber formats the amount first. getInteger and getDecimal then pair each
 * digit with its place unit, and numReplace collapses redundant zeros. calcByExp builds an
 * arithmetic string from a drawing bean's expression tokens, pulling field values from the other
 * beans. It hands that string to eval's recursive-descent parser, rounds the result, and writes it
 * back to the bean only when it changed, notifying the callback.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.devkit.utils.CollectionUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 审批表单公式计算工具
 */
object ApproveFormulaUtil {
    /**
     * Digit characters indexed by numeric value 0–9, so a digit character's code minus 0x30
     * selects its entry.
     */
    private val STR_NUMBER = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
    /**
     * Place units indexed by position counted from the least significant integer digit; the 13
     * entries match the 13-digit limit checked in toChineseNumber.
     */
    private val STR_UNIT =
        arrayOf(
            "",
            "拾",
            "佰",
            "仟",
            "萬",
            "拾",
            "佰",
            "仟",
            "亿",
            "拾",
            "佰",
            "仟",
            "萬"
        )
    /**
     * Units for the first to fourth fractional digits, matching the four-decimal formatting.
     */
    private val STR_UNIT2 = arrayOf("角", "分", "厘", "毫")

    /**
     * double 转换成大写金额（包括小数）小数取4位后四舍五入
     *
     * @param num
     * @return
     */
    @JvmStatic
    fun toChineseNumber(num: Double): String {
        // Zero needs a fixed result here because the general path would strip every zero and
        // return only 整.
        if (num == 0.0) {
            return "零元整"
        }
        //取4位小数,并四舍五入
        val df = DecimalFormat("#0.####")
        // Keeps at most four fractional digits and drops trailing zeros, so 12.50 becomes "12.5"
        // and 3.0 becomes "3"; whether a dot remains then decides if 整 is appended.
        val numStr = df.format(num)

        //取出非小数部分，超过13位不转换
        val intStr = if (numStr.indexOf(".") != -1) numStr.substring(0, numStr.indexOf(".")) else numStr
        // Longer integer parts would index past STR_UNIT, so they yield an empty string instead.
        if (intStr.length > 13) {
            return ""
        }
        //进入转换算法
        var endStr = if (numStr.indexOf(".") != -1) "元" else "元整"
        // For 1005.5 this joins 壹仟零伍, 元 and 伍角 into 壹仟零伍元伍角.
        endStr = getInteger(numStr) + endStr + getDecimal(numStr)
        // Pure fractions give an empty integer part, e.g. 0.5 produces "" + 元 + 伍角, so the leading
        // 元 is dropped to return 伍角.
        if (endStr.startsWith("元")) {
            endStr = endStr.substring(1, endStr.length)
        }
        return endStr
    }

    /**
     * 整数部分转换
     *
     * @param str
     * @return
     */
    private fun getInteger(str: String): String {
        var str = str
        if (str.indexOf(".") != -1) {
            str = str.substring(0, str.indexOf("."))
        }
        //小写转字符串
        str = StringBuffer(str).reverse().toString()
        val b2 = StringBuffer()
        for (i in 0 until str.length) {
            b2.append(STR_UNIT[i])
            b2.append(STR_NUMBER[str[i].code - 0x30])
        }
        //字符串转编译后小写
        str = b2.reverse().toString()
        // Order matters: units after a zero are removed first so the adjacent zeros can then be
        // merged, e.g. 壹仟零佰零拾伍 → 壹仟零零伍 → 壹仟零伍.
        str = numReplace(str, "零拾", "零") //将小写的零拾变成零
        str = numReplace(str, "零佰", "零") //将小写的零佰变成零
        str = numReplace(str, "零仟", "零") //将小写的零仟变成零
        str = numReplace(str, "零萬", "萬") //将小写的零萬变成萬
        str = numReplace(str, "零亿", "亿") //将小写的零亿变成亿
        str = numReplace(str, "零零", "零") //将小写的连写零变成零
        str = numReplace(str, "亿万", "亿") //将小写的亿万变成亿
        // A trailing zero comes from a zero units digit, as in 10 → 壹拾零, and is removed to give
        // 壹拾.
        if (str.lastIndexOf("零") == (str.length - 1)) { //去除末尾的零
            str = str.substring(0, str.length - 1)
        }
        return str
    }

    /**
     * 小数部分转换
     *
     * @param str
     * @return
     */
    private fun getDecimal(str: String): String {
        var str = str
        if (str.indexOf(".") == -1) {
            return ""
        }
        //取出小数部分
        str = str.substring(str.indexOf(".") + 1)
        //小写转字符串
        str = StringBuffer(str).toString()
        val b2 = StringBuffer()
        // No reversal here: fractional digit i already maps to STR_UNIT2[i], and each digit is
        // appended before its unit, e.g. "05" gives 零角伍分.
        for (i in 0 until str.length) {
            b2.append(STR_NUMBER[str[i].code - 0x30])
            b2.append(STR_UNIT2[i])
        }
        // 字符串转编译后小写
        str = b2.toString()
        // A zero digit loses its unit, so 零角伍分 becomes 零伍分.
        str = numReplace(str, "零角", "零") //将小写的零角变成零
        str = numReplace(str, "零分", "零") //将小写的零分变成零
        str = numReplace(str, "零豪厘", "零") //将小写的零豪厘变成零
        str = numReplace(str, "零厘", "零") //将小写的零厘变成零
        str = numReplace(str, "零零", "零") //将小写的连写零变成零
        if (str.lastIndexOf("零") == (str.length - 1)) { //去除末尾的零
            str = str.substring(0, str.length - 1)
        }
        return str
    }

    /**
     * Repeats until the pattern is gone, because one replace pass only handles non-overlapping
     * matches: 零零零 becomes 零零 after the first pass and 零 after the second. oldStr is treated as a
     * regular expression, and the callers pass plain characters.
     */
    private fun numReplace(num: String, oldStr: String, newStr: String): String {
        var tempStr = num
        while (tempStr.indexOf(oldStr) != -1) {
            tempStr = tempStr.replace(oldStr.toRegex(), newStr)
        }
        return tempStr
    }

    @JvmStatic
    fun getPriceValue(money: String): String { //金额字符串转换成浮点数，去掉后缀0
        if (TextUtils.isEmpty(money) || TextUtils.equals("0", money) || TextUtils.equals("0.0", money)) {
            return "0"
        }
        try {
            val price = money.toDouble()
            // stripTrailingZeros with toPlainString avoids exponent notation: "2.0" gives "2",
            // "1.50" gives "1.5" and "100.0" gives "100".
            return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return "0"
    }

    /**
     * 算式处理
     *
     * @param str
     * @return
     */
    @Throws(Exception::class)
    fun eval(str: String): Double {
        // Anonymous parser object. pos and ch hold the cursor and the current character code (-1
        // at the end), shared by all parse methods. parse must be the entry point because it loads
        // the first character.
        return object : Any() {
            var pos = -1
            var ch = 0
            fun nextChar() {
                ch = if (++pos < str.length) str[pos].code else -1 //nextChar()使pos+1，然后ch=str.charAt(pos),转换成int形
            }

            fun eat(charToEat: Int): Boolean {
                // Spaces are skipped only before a token is matched, so a space inside a number or
                // function name ends that token.
                while (ch == ' '.code) nextChar() //ch为空格，一直往后走，直到遇到非空格
                if (ch == charToEat) {
                    nextChar()
                    return true
                }
                return false
            }

            fun parse(): Double {
                nextChar()
                val x = parseExpression()
                // Input left over after a full expression, such as the ")" in "1)", is rejected.
                if (pos < str.length) throw RuntimeException("Unexpected: " + ch.toChar())
                return x
            }

            // Grammar:
            // expression = term | expression `+` term | expression `-` term
            // term = factor | term `*` factor | term `/` factor
            // factor = `+` factor | `-` factor | `(` expression `)`
            //        | number | functionName factor | factor `^` factor
            fun parseExpression(): Double {
                // Addition and subtraction loop left to right, so 8-3-2 gives 3. Each operand
                // comes from parseTerm, which gives * and / higher precedence: 2+3*4 gives 14.
                var x = parseTerm()
                while (true) {
                    if (eat('+'.code)) { // 表达式=表达式+项
                        x = BigDecimalUtil.add(x, parseTerm())
                    } else if (eat('-'.code)) { // 表达式=表达式-项
                        x = BigDecimalUtil.sub(x, parseTerm())
                    } else {
                        return x
                    }
                }
            }

            fun parseTerm(): Double {
                var x = parseFactor()
                while (true) {
                    if (eat('*'.code)) { // 项=项*因子
                        x = BigDecimalUtil.mul(x, parseFactor())
                    } else if (eat('/'.code)) { // 项=项/因子
                        x = BigDecimalUtil.divide(x, parseFactor())
                    } else {
                        return x
                    }
                }
            }

            fun parseFactor(): Double {
                // Sign prefixes recurse before the power check, so -2^2 is parsed as -(2^2) = -4.
                if (eat('+'.code)) return parseFactor() // 因子=（+因子）
                if (eat('-'.code)) return -parseFactor() // 因子=（-因子）
                var x: Double
                val startPos = pos
                if (eat('('.code)) { // 因子=（表达式）
                    x = parseExpression()
                    eat(')'.code)
                } else if (ch >= '0'.code && ch <= '9'.code || ch == '.'.code) { // 解析多位数字
                    while (ch >= '0'.code && ch <= '9'.code || ch == '.'.code) nextChar()
                    // The number text spans every digit and dot consumed, so "1.2.3" reaches
                    // parseDouble whole and throws NumberFormatException.
                    x = java.lang.Double.parseDouble(str.substring(startPos, pos)) //下标 [startPos,pos)内的字符
                } else if (ch >= 'a'.code && ch <= 'z'.code) { // functions
                    while (ch >= 'a'.code && ch <= 'z'.code) nextChar()
                    val func = str.substring(startPos, pos)
                    // The argument is a single factor, so both "sqrt 16" and "sqrt(16)" give 4;
                    // sin, cos and tan take degrees, e.g. sin(30) ≈ 0.5.
                    x = parseFactor()
                    x = when (func) {
                        "sqrt" -> Math.sqrt(x)
                        "sin" -> Math.sin(Math.toRadians(x))
                        "cos" -> Math.cos(Math.toRadians(x))
                        "tan" -> Math.tan(Math.toRadians(x))
                        else -> throw RuntimeException("Unknown function: $func")
                    }
                } else {
                    throw RuntimeException("Unexpected: " + ch.toChar())
                }
                if (eat('^'.code)) {
                    // The exponent is parsed by parseFactor, which may itself take ^, so powers
                    // associate to the right: 2^3^2 = 2^9 = 512.
                    x = Math.pow(x, parseFactor()) //乘方            因子=（a乘方b）
                }
                return x
            }
        }.parse()
    }

    /**
     * Operator and parenthesis strings are copied as they are, and strings containing an
     * underscore are field ids replaced by their values. Other strings and non-string tokens are
     * constants. The callback receives the new value, which is null when evaluation fails, and
     * only when it differs from the bean's current value.
     */
    fun calcByExp(
        drawingBean: ApproveEditDrawingBean,
        mEditDrawingBeans: List<ApproveEditDrawingBean>,
        callback: (String?) -> Unit
    ) {
        // Without an expression nothing is computed and the callback is not called.
        val exp = drawingBean.exp ?: return
        if (CollectionUtils.notEmpty(exp)) {
            val stringBuilder = StringBuilder()
            val sizeExp = exp.size
            for (i in 0 until sizeExp) {
                val expItem = exp[i]
                if (expItem is String) {
                    when (val expStr = "" + expItem) {
                        "+", "-", "*", "/", "(", ")" -> {
                            stringBuilder.append(expStr)
                        }
                        else -> {
                            if (expStr.contains("_")) { //字段
                                for (bean in mEditDrawingBeans) {
                                    // These beans are searched through their detail columns. For
                                    // each row map in value, a column whose itemId equals the
                                    // token adds that row's entry to subTotal, so a column holding
                                    // 2 and 3 in two rows appends 5. Their own itemId is never
                                    // compared.
                                    if (bean.type == "field" || bean.type == "sonForm") { //子字段、子表单
                                        val value = bean.value
                                        if (value == null || value !is List<*> || value.isEmpty()) continue
                                        var isAdd = false
                                        var subTotal = 0.0
                                        value.forEach { item ->
                                            for (i in 0 until (bean.detail?.size?: 0)) {
                                                if (TextUtils.equals(expStr, bean.detail!![i].itemId)) {
                                                    val subValue = (item as Map<*, *>?)?.let { map -> map[bean.detail?.get(i)?.itemId] }
                                                    try {
                                                        subTotal = BigDecimalUtil.add(
                                                            BigDecimalUtil.getString(subTotal.toString()),
                                                            BigDecimalUtil.getString("$subValue"))
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                    // A row entry that fails to add is skipped but still
                                                    // marks the column as found.
                                                    isAdd = true
                                                }
                                            }
                                        }
                                        // Only a found column is appended. If no bean supplies the
                                        // token, nothing is added, the text may then fail to
                                        // parse, and the result becomes null.
                                        if (isAdd) {
                                            stringBuilder.append(BigDecimalUtil.getString(subTotal))
                                        }
                                    } else if (TextUtils.equals(expStr, bean.itemId)) {
                                        //主字段
                                        stringBuilder.append(BigDecimalUtil.getString("${bean.value}"))
                                    }
                                }
                            } else {  //常量
                                try {
                                    stringBuilder.append(expStr.toDouble())
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else { //常量
                    try {
                        stringBuilder.append(BigDecimalUtil.getString("$expItem"))
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }

            var calcValue: String? = null
            try {
                // The Double becomes text such as "14.0"; any parse or arithmetic exception leads
                // to null.
                calcValue = "" + eval(stringBuilder.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                calcValue = null
            } finally {
                // Runs after both success and failure; rounding applies only with a positive
                // decimal count and a non-empty result.
                if (drawingBean.decimal > 0 && !TextUtils.isEmpty(calcValue)) {
                    calcValue = BigDecimalUtil.round(calcValue, drawingBean.decimal)
                }
                //如果计算结果不同才更新
                if (!TextUtils.equals(if (drawingBean.value != null) "${drawingBean.value}" else null, calcValue)) {
                    drawingBean.value = calcValue
                    callback(calcValue)
                }
            }
        }
    }

}
