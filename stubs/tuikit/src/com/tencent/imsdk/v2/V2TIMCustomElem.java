/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2), whose served build needs native libraries that
 * cannot load here: an in-memory IM service between user ids.
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
