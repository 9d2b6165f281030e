// Stand-in: FoxSDK ads.
package com.mediamain.android.view.bean;

public class MessageData {
    private final int code;
    private final int slotId;
    private final String extParam;

    public MessageData(int code, int slotId, String extParam) {
        this.code = code;
        this.slotId = slotId;
        this.extParam = extParam;
    }

    public int getCode() {
        return code;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getExtParam() {
        return extParam;
    }
}
