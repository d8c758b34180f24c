/*
 * One static method that receives a TimestampSeeker and returns without using it.
 */
package com.google.android.exoplayer2.extractor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
