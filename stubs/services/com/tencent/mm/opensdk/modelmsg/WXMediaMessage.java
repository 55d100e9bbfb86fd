// Stand-in for the WeChat open SDK's WXMediaMessage (com.tencent.mm.opensdk, not served): a shared
// message: title, description, JPEG thumbnail bytes and the shared object (web page or image).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** What a message carries. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
