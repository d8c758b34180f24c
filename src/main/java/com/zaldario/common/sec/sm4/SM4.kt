package com.zaldario.common.sec.sm4

import java.io.ByteArrayOutputStream

/**
 * The SM4 block cipher (GB/T 32907-2016): 128-bit key and block, 32 rounds, with ECB and CBC over
 * whole messages. SM4Context holds the mode (1 encrypt, 0 decrypt), the round keys and whether
 * PKCS#7 padding is added on encryption and taken off on decryption.
 */
class SM4 {

    fun sm4SetKeyEnc(ctx: SM4Context, key: ByteArray?) {
        requireKey(key)
        ctx.mode = SM4_ENCRYPT
        setKey(ctx.sk, key!!)
    }

    fun sm4SetKeyDec(ctx: SM4Context, key: ByteArray?) {
        requireKey(key)
        ctx.mode = SM4_DECRYPT
        setKey(ctx.sk, key!!)
        // Decryption runs the rounds with the keys in reverse order.
        ctx.sk.reverse()
    }

    fun sm4CryptECB(ctx: SM4Context, input: ByteArray?): ByteArray? {
        if (input == null) throw IllegalArgumentException("input is null!")
        var data: ByteArray = input
        if (ctx.isPadding && ctx.mode == SM4_ENCRYPT) {
            data = padding(data, SM4_ENCRYPT)
        }
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset + BLOCK <= data.size) {
            out.write(oneRound(ctx.sk, data.copyOfRange(offset, offset + BLOCK)))
            offset += BLOCK
        }
        var output = out.toByteArray()
        if (ctx.isPadding && ctx.mode == SM4_DECRYPT) {
            output = padding(output, SM4_DECRYPT)
        }
        return output
    }

    fun sm4CryptCBC(ctx: SM4Context, iv: ByteArray?, input: ByteArray?): ByteArray? {
        if (iv == null || iv.size != BLOCK) throw IllegalArgumentException("iv error!")
        if (input == null) throw IllegalArgumentException("input is null!")
        var data: ByteArray = input
        if (ctx.isPadding && ctx.mode == SM4_ENCRYPT) {
            data = padding(data, SM4_ENCRYPT)
        }
        val out = ByteArrayOutputStream()
        var chain = iv.copyOf()
        var offset = 0
        while (offset + BLOCK <= data.size) {
            val block = data.copyOfRange(offset, offset + BLOCK)
            if (ctx.mode == SM4_ENCRYPT) {
                val encrypted = oneRound(ctx.sk, xor(block, chain))
                out.write(encrypted)
                chain = encrypted
            } else {
                out.write(xor(oneRound(ctx.sk, block), chain))
                chain = block
            }
            offset += BLOCK
        }
        var output = out.toByteArray()
        if (ctx.isPadding && ctx.mode == SM4_DECRYPT) {
            output = padding(output, SM4_DECRYPT)
        }
        return output
    }

    private fun requireKey(key: ByteArray?) {
        if (key == null || key.size != BLOCK) throw IllegalArgumentException("key error!")
    }

    private fun setKey(sk: LongArray, key: ByteArray) {
        val k = LongArray(36)
        for (i in 0 until 4) {
            k[i] = getULong(key, i * 4) xor FK[i]
        }
        for (i in 0 until 32) {
            k[i + 4] = k[i] xor keyTransform(k[i + 1] xor k[i + 2] xor k[i + 3] xor ck(i))
            sk[i] = k[i + 4]
        }
    }

    private fun oneRound(sk: LongArray, input: ByteArray): ByteArray {
        val x = LongArray(36)
        for (i in 0 until 4) {
            x[i] = getULong(input, i * 4)
        }
        for (i in 0 until 32) {
            x[i + 4] = x[i] xor roundTransform(x[i + 1] xor x[i + 2] xor x[i + 3] xor sk[i])
        }
        val output = ByteArray(BLOCK)
        for (i in 0 until 4) {
            putULong(x[35 - i], output, i * 4)
        }
        return output
    }

    /** PKCS#7: encrypting adds 1..16 bytes each holding the count; decrypting removes them. */
    private fun padding(input: ByteArray, mode: Int): ByteArray {
        return if (mode == SM4_ENCRYPT) {
            val p = BLOCK - input.size % BLOCK
            input + ByteArray(p) { p.toByte() }
        } else {
            if (input.isEmpty()) return input
            val p = input[input.size - 1].toInt() and 0xff
            if (p < 1 || p > BLOCK || p > input.size) throw IllegalArgumentException("bad padding")
            input.copyOfRange(0, input.size - p)
        }
    }

    private fun xor(a: ByteArray, b: ByteArray): ByteArray = ByteArray(a.size) { (a[it].toInt() xor b[it].toInt()).toByte() }

    /** τ: the S-box on each of the four bytes of a word. */
    private fun tau(a: Long): Long {
        var b = 0L
        for (i in 0 until 4) {
            val shift = 24 - 8 * i
            val index = ((a ushr shift) and 0xff).toInt()
            b = b or ((SBOX[index].toLong() and 0xff) shl shift)
        }
        return b
    }

    /** T = L(τ(x)), L(B) = B ^ B<<<2 ^ B<<<10 ^ B<<<18 ^ B<<<24. */
    private fun roundTransform(a: Long): Long {
        val b = tau(a)
        return b xor rotl(b, 2) xor rotl(b, 10) xor rotl(b, 18) xor rotl(b, 24)
    }

    /** T' = L'(τ(x)), L'(B) = B ^ B<<<13 ^ B<<<23. */
    private fun keyTransform(a: Long): Long {
        val b = tau(a)
        return b xor rotl(b, 13) xor rotl(b, 23)
    }

    private fun rotl(x: Long, n: Int): Long = ((x shl n) or (x ushr (32 - n))) and MASK

    private fun getULong(b: ByteArray, i: Int): Long =
        ((b[i].toLong() and 0xff) shl 24) or ((b[i + 1].toLong() and 0xff) shl 16) or
            ((b[i + 2].toLong() and 0xff) shl 8) or (b[i + 3].toLong() and 0xff)

    private fun putULong(n: Long, b: ByteArray, i: Int) {
        b[i] = (n ushr 24).toByte()
        b[i + 1] = (n ushr 16).toByte()
        b[i + 2] = (n ushr 8).toByte()
        b[i + 3] = n.toByte()
    }

    /** CK: byte j of word i is (4i + j) * 7 mod 256. */
    private fun ck(i: Int): Long {
        var c = 0L
        for (j in 0 until 4) {
            c = (c shl 8) or (((4 * i + j) * 7 and 0xff).toLong())
        }
        return c
    }

    companion object {
        const val SM4_ENCRYPT = 1
        const val SM4_DECRYPT = 0
        private const val BLOCK = 16
        private const val MASK = 0xffffffffL

        private val FK = longArrayOf(0xa3b1bac6L, 0x56aa3350L, 0x677d9197L, 0xb27022dcL)

        private val SBOX = intArrayOf(
            0xd6, 0x90, 0xe9, 0xfe, 0xcc, 0xe1, 0x3d, 0xb7, 0x16, 0xb6, 0x14, 0xc2, 0x28, 0xfb, 0x2c, 0x05,
            0x2b, 0x67, 0x9a, 0x76, 0x2a, 0xbe, 0x04, 0xc3, 0xaa, 0x44, 0x13, 0x26, 0x49, 0x86, 0x06, 0x99,
            0x9c, 0x42, 0x50, 0xf4, 0x91, 0xef, 0x98, 0x7a, 0x33, 0x54, 0x0b, 0x43, 0xed, 0xcf, 0xac, 0x62,
            0xe4, 0xb3, 0x1c, 0xa9, 0xc9, 0x08, 0xe8, 0x95, 0x80, 0xdf, 0x94, 0xfa, 0x75, 0x8f, 0x3f, 0xa6,
            0x47, 0x07, 0xa7, 0xfc, 0xf3, 0x73, 0x17, 0xba, 0x83, 0x59, 0x3c, 0x19, 0xe6, 0x85, 0x4f, 0xa8,
            0x68, 0x6b, 0x81, 0xb2, 0x71, 0x64, 0xda, 0x8b, 0xf8, 0xeb, 0x0f, 0x4b, 0x70, 0x56, 0x9d, 0x35,
            0x1e, 0x24, 0x0e, 0x5e, 0x63, 0x58, 0xd1, 0xa2, 0x25, 0x22, 0x7c, 0x3b, 0x01, 0x21, 0x78, 0x87,
            0xd4, 0x00, 0x46, 0x57, 0x9f, 0xd3, 0x27, 0x52, 0x4c, 0x36, 0x02, 0xe7, 0xa0, 0xc4, 0xc8, 0x9e,
            0xea, 0xbf, 0x8a, 0xd2, 0x40, 0xc7, 0x38, 0xb5, 0xa3, 0xf7, 0xf2, 0xce, 0xf9, 0x61, 0x15, 0xa1,
            0xe0, 0xae, 0x5d, 0xa4, 0x9b, 0x34, 0x1a, 0x55, 0xad, 0x93, 0x32, 0x30, 0xf5, 0x8c, 0xb1, 0xe3,
            0x1d, 0xf6, 0xe2, 0x2e, 0x82, 0x66, 0xca, 0x60, 0xc0, 0x29, 0x23, 0xab, 0x0d, 0x53, 0x4e, 0x6f,
            0xd5, 0xdb, 0x37, 0x45, 0xde, 0xfd, 0x8e, 0x2f, 0x03, 0xff, 0x6a, 0x72, 0x6d, 0x6c, 0x5b, 0x51,
            0x8d, 0x1b, 0xaf, 0x92, 0xbb, 0xdd, 0xbc, 0x7f, 0x11, 0xd9, 0x5c, 0x41, 0x1f, 0x10, 0x5a, 0xd8,
            0x0a, 0xc1, 0x31, 0x88, 0xa5, 0xcd, 0x7b, 0xbd, 0x2d, 0x74, 0xd0, 0x12, 0xb8, 0xe5, 0xb4, 0xb0,
            0x89, 0x69, 0x97, 0x4a, 0x0c, 0x96, 0x77, 0x7e, 0x65, 0xb9, 0xf1, 0x09, 0xc5, 0x6e, 0xc6, 0x84,
            0x18, 0xf0, 0x7d, 0xec, 0x3a, 0xdc, 0x4d, 0x20, 0x79, 0xee, 0x5f, 0x3e, 0xd7, 0xcb, 0x39, 0x48
        )
    }
}
