/*
 * Checks StreamUrls under Robolectric: composing a stream id, building RTMP and RTP addresses from
 * a host, and extracting the id from pull stream names or URLs.
 */
package com.baijiayun.livecore.wrapper.url;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUrlsTest {
    @Test
    public void buildStreamId() {
        // The expected value shows 7 written as 0071 after the "42".
        assertEquals("1001-420071", StreamUrls.buildStreamId("1001", "42", 7));
    }

    @Test
    public void buildRtmpUrls() {
        String url = "rtmp://localhost:1935/mgclient/1001-420071";
        assertEquals(url, StreamUrls.buildRtmpUrl("localhost", "1001-420071"));
        // Both RTMP builders must give the same address, on port 1935 under the mgclient path.
        assertEquals(url, StreamUrls.buildRtmpStreamUrl("localhost", "1001-420071"));
    }

    @Test
    public void buildRtpUrl() {
        assertEquals("rtp://localhost:26666", StreamUrls.buildRtpUrl("localhost", 26666));
    }

    @Test
    public void parseStreamId() {
        // The id is the digits after "pull", up to the dash.
        assertEquals("1001", StreamUrls.parseStreamId("pull1001-42"));
        assertEquals("1001", StreamUrls.parseStreamId("pull_push1001-42"));
        assertEquals("1001", StreamUrls.parseStreamId("rtmp://my-host/pull1001-42"));
        // Null, empty or non-matching input yields an empty string.
        assertEquals("", StreamUrls.parseStreamId(null));
        assertEquals("", StreamUrls.parseStreamId(""));
        assertEquals("", StreamUrls.parseStreamId("push1001"));
        assertEquals("", StreamUrls.parseStreamId("a-pull1001"));
    }
}
