package com.baijiayun.livecore.wrapper.url;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 生成rtmp以及rtp地址工具
 */
@SuppressLint("DefaultLocale")
public class StreamUrls {
    public static final int rtmpPort = 1935;
    public static final String appName = "mgclient";

    /**
     * @param roomId   房间id
     * @param userId   用户id
     * @param streamId 流id
     * @return streamId   { roomId-userId + 三位streamId + 1 }
     */
    public static String buildStreamId(String roomId, String userId, int streamId) {
        // Pads streamId to at least three digits, then appends a fixed 1; e.g. "1001", "42", 7
        // gives "1001-420071". Values above 999 widen the field.
        return String.format("%s-%s%03d%d", roomId, userId, streamId, 1L);
    }

    //rtmp://localhost:1935/mgclient/17659506-75685903001
    public static String buildRtmpUrl(String origin, String streamId) {
        return String.format("rtmp://%s:%d/%s/%s", origin, rtmpPort, appName, streamId);
    }

    //rtmp://localhost:1935/mgclient/17659506-75685903001
    public static String buildRtmpStreamUrl(String origin, String streamId) {
        return String.format("rtmp://%s:%d/%s/%s", origin, rtmpPort, appName, streamId);
    }

    //rtp://xx.xx.xx.xx:26666
    public static String buildRtpUrl(String origin, int port) {
        return String.format("rtp://%s:%d", origin, port);
    }

    /**
     * 取 "pull"/"push" 之后到第一个 "-" 之前的部分，失败时返回空串
     */
    @NonNull
    public static String parseStreamId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        int startIndex = 0;
        try {
            if (url.contains("pull"))
                startIndex = url.indexOf("pull");
            // Checked after "pull", so "push" wins when both occur. When neither occurs, the slice
            // starts at index 4.
            if (url.contains("push"))
                startIndex = url.indexOf("push");
            startIndex += 4;
            // This is the first "-" after the start. If it is absent, substring throws and "" is
            // returned.
            int endIndex = url.indexOf("-", startIndex);
            return url.substring(startIndex, endIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
