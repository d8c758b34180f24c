/*
 * Collects log entries, given as bytes, into one comma-joined run of {"log":"..."} JSON objects;
 * transform emits the run and resets for the next batch.
 */
package com.alvanex;

/**
 * 添加日志批次格式, 通过逗号分隔多个日志事件
 */
public final class LogBatch extends ByteTransform {

    private StringBuilder buffer = new StringBuilder();
    private boolean first = true;

    public LogBatch() {
    }

    public LogBatch(ByteTransform next) {
        super(next);
    }

    @Override
    public final void setInput(byte[] log) {
        String logString = Codec.bytesToString(log);
        // Only entries after the first of a batch get a leading comma.
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(logString).append("\"}");
    }

    @Override
    protected final byte[] transform(byte[] log) {
        // The argument is ignored. For example, inputs "a" then "b" emit {"log":"a"},{"log":"b"},
        // and the reset of first and buffer starts the next batch empty.
        pending = Codec.stringToBytes(buffer.toString());
        first = true;
        buffer.delete(0, buffer.length());
        return pending;
    }
}
