/*
 * Turns an ad offer's tracking configuration into outgoing tracker requests for one numbered event
 * type, filling placeholder macros in each URL from the current show, touch, video and click
 * state. dispatchTrackers picks the URL array and the JSON payload for the type from
 * AdTrackingUrls, expands each URL through replaceMacros and hands it to an EventReporter, then
 * hands a non-blank JSON payload to a LinkReporter. replaceMacros applies the touch, video, click
 * and caller-map substitutions in that order, then the size, time, show-ratio and density macros,
 * and finally strips every remaining brace. Most replacement uses String.replaceAll, so each later
 * step only sees the tokens that earlier steps left in place.
 */
package com.anythink.basead.macro;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.entity.AdShowParams;
import com.anythink.basead.entity.ClickInfo;
import com.anythink.basead.entity.TouchInfo;
import com.anythink.basead.entity.VideoInfo;
import com.anythink.basead.report.EventReporter;
import com.anythink.basead.report.LinkReporter;
import com.anythink.core.common.manager.SdkManager;
import com.anythink.core.common.download.AdOffer;
import com.anythink.core.common.download.AdTrackingUrls;
import com.anythink.core.common.download.BaseOffer;
import com.anythink.core.common.net.ResultListener;
import com.anythink.core.common.track.EventLogger;
import com.anythink.core.common.utils.DeviceUtils;
import com.anythink.core.common.utils.JsonUtils;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and no fields of its own, so each call builds its requests purely from
 * its arguments plus the context taken from SdkManager.
 */
public final class TrackingMacros {

    /**
     * Sends every tracker for one event type: first the URL list, each expanded and reported
     * separately, then the JSON payload as a single link report. adOffer must be non-null because
     * it is dereferenced before any try block. A type value with no case in either switch, such as
     * 22, leaves trackerUrls null and jsonStr empty, so nothing is sent.
     */
    public static void dispatchTrackers(int type, AdOffer adOffer, AdShowParams showParam) {

        AdTrackingUrls trackingUrls = adOffer.getTrackingUrls();
        // An offer without tracking URLs sends neither URL trackers nor the JSON payload.
        if (trackingUrls == null) {
            return;
        }

        // Parsed once, and the same map is passed to every EventReporter and the LinkReporter
        // created for this call.
        Map<String, Object> extraMap = JsonUtils.parseToMap(trackingUrls.getExtraInfo());

        // Stays null for types without a case below, so the URL loop is skipped for them.
        String[] trackerUrls = null;
        // Catching Throwable here means a failure while building or starting one URL stops the
        // rest of this URL batch, but the JSON report after the try still runs.
        try {
            switch (type) {
                case 1:
                    trackerUrls = trackingUrls.getClickUrls();
                    break;
                case 2:
                    trackerUrls = trackingUrls.getClickStartUrls();
                    break;
                case 3:
                    trackerUrls = trackingUrls.getClickEndUrls();
                    break;

                case 4:
                    trackerUrls = trackingUrls.getShowUrls();
                    break;
                case 5:
                    trackerUrls = trackingUrls.getShowFinishUrls();
                    break;
                case 6:
                    trackerUrls = trackingUrls.getVideoStartUrls();
                    break;
                case 7:
                    trackerUrls = trackingUrls.getVideoEndUrls();
                    break;
                case 8:
                    trackerUrls = trackingUrls.getDeeplinkUrls();
                    break;
                case 9:
                    trackerUrls = trackingUrls.getDeepReturnUrls();
                    break;
                case 10:
                    trackerUrls = trackingUrls.getImpressionCallbackUrls();
                    break;
                case 11:
                    trackerUrls = trackingUrls.getNoticeUrls();
                    break;
                case 12:
                    trackerUrls = trackingUrls.getClickButtonUrls();
                    break;
                case 13:
                    trackerUrls = trackingUrls.getCloseEndUrls();
                    break;
                case 14:
                    trackerUrls = trackingUrls.getCloseTipShowUrls();
                    break;
                case 15:
                    trackerUrls = trackingUrls.getLandingPageStartUrls();
                    break;
                case 16:
                    trackerUrls = trackingUrls.getLandingPageEndUrls();
                    break;
                case 17:
                    trackerUrls = trackingUrls.getDeeplinkEndUrls();
                    break;


                case 18:
                    trackerUrls = trackingUrls.getMktDeeplinkUrls();
                    break;
                case 19:
                    trackerUrls = trackingUrls.getMktDeeplinkReturnUrls();
                    break;
                case 20:
                    trackerUrls = trackingUrls.getMktDeeplinkEndUrls();
                    break;
                case 21:
                    trackerUrls = trackingUrls.getInterstitialConfirmShowUrls();
                    break;


                case 23:
                    trackerUrls = trackingUrls.getRawImpressionUrls();
                    break;
                case 24:
                    trackerUrls = trackingUrls.getRawClickUrls();
                    break;
                case 25:
                    trackerUrls = trackingUrls.getUnityRequestSuccessUrls();
                    break;
                case 26:
                    trackerUrls = trackingUrls.getUnityRequestFailUrls();
                    break;
                case 27:
                    trackerUrls = trackingUrls.getRawShowStartUrls();
                    break;

                case 28:
                    trackerUrls = trackingUrls.getEndCardClickUrls();
                    break;
                case 29:
                    trackerUrls = trackingUrls.getEndCardShowUrls();
                    break;

                case 30:
                    trackerUrls = trackingUrls.getRedirectUrls();
                    break;

                case 31:
                    trackerUrls = trackingUrls.getJumpUrls();
                    break;
                case 32: {
                    // Type 32 looks its URLs up in a map keyed by the video's trackKey; without
                    // videoInfo, without the map or without a matching key, trackerUrls stays
                    // null. A null showParam throws here and is caught below.
                    VideoInfo videoInfo = showParam.videoInfo;
                    Map<Integer, String[]> videoTracks = trackingUrls.getVideoTrackUrls();
                    if (videoInfo != null && videoTracks != null) {
                        trackerUrls = videoTracks.get(videoInfo.trackKey);
                    }
                    break;
                }
                case 33:
                    trackerUrls = trackingUrls.getAdxDspNoticeUrls();
                    break;
                case 34:
                    trackerUrls = trackingUrls.getAdxDspNurls();
                    break;
                case 35:
                    trackerUrls = trackingUrls.getRawAgentUrlTimeoutUrls();
                    break;
                case 36:
                    trackerUrls = trackingUrls.getImpressionUrls();
                    break;
            }

            if (trackerUrls != null) {
                boolean onstoreUrlOpen = false;
                // The store-URL flag is read only for types 8 and 9, so adOffer.getSetting() is
                // dereferenced only for those; every other type passes false.
                if (type == 8 || type == 9) {
                    onstoreUrlOpen = adOffer.getSetting().isStoreUrlOpen();
                }
                //Get current time for macros.
                long timestamp = System.currentTimeMillis();
                // The timestamp is read once before the loop, so every URL in one batch carries
                // identical time macros, e.g. two show URLs both get the same __TS_MSEC__ value.
                for (String url : trackerUrls) {
                    String replaceUrl = replaceMacros(url, showParam, timestamp, adOffer);
                    // Each URL gets its own EventReporter. start is called with a null listener,
                    // so the outcome of the request is not observed here.
                    EventReporter reporter = new EventReporter(type, replaceUrl, adOffer, extraMap);
                    reporter.setStoreUrlOpen(onstoreUrlOpen);
                    reporter.start(0, (ResultListener) null);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // jsonStr starts empty, so types without a JSON case, such as 32, keep it empty. Type 36
        // also keeps it empty through its bare break, and isBlankJson then blocks the report.
        String jsonStr = "";
        // This switch sits outside the try above, so it still runs after a caught URL failure. A
        // getter that returns null is treated by isBlankJson the same as an empty string.
        switch (type) {
            case 1:
                jsonStr = trackingUrls.getClickJson();
                break;
            case 2:
                jsonStr = trackingUrls.getClickStartJson();
                break;
            case 3:
                jsonStr = trackingUrls.getClickEndJson();
                break;

            case 4:
                jsonStr = trackingUrls.getShowJson();
                break;
            case 5:
                jsonStr = trackingUrls.getShowFinishJson();
                break;
            case 6:
                jsonStr = trackingUrls.getVideoStartJson();
                break;
            case 7:
                jsonStr = trackingUrls.getVideoEndJson();
                break;
            case 8:
                jsonStr = trackingUrls.getDeeplinkJson();
                break;
            case 9:
                jsonStr = trackingUrls.getDeepReturnJson();
                break;
            case 10:
                jsonStr = trackingUrls.getImpressionCallbackJson();
                break;
            case 11:
                jsonStr = trackingUrls.getNoticeJson();
                break;
            case 12:
                jsonStr = trackingUrls.getClickButtonJson();
                break;
            case 13:
                jsonStr = trackingUrls.getCloseEndJson();
                break;
            case 14:
                jsonStr = trackingUrls.getCloseTipShowJson();
                break;
            case 15:
                jsonStr = trackingUrls.getLandingPageStartJson();
                break;
            case 16:
                jsonStr = trackingUrls.getLandingPageEndJson();
                break;
            case 17:
                jsonStr = trackingUrls.getDeeplinkEndJson();
                break;
            case 18:
                jsonStr = trackingUrls.getMktDeeplinkJson();
                break;
            case 19:
                jsonStr = trackingUrls.getMktDeeplinkReturnJson();
                break;
            case 20:
                jsonStr = trackingUrls.getMktDeeplinkEndJson();
                break;
            case 21:
                jsonStr = trackingUrls.getInterstitialConfirmShowJson();
                break;

            case 23:
                jsonStr = trackingUrls.getRawImpressionJson();
                break;
            case 24:
                jsonStr = trackingUrls.getRawClickJson();
                break;
            case 25:
                jsonStr = trackingUrls.getUnityRequestSuccessJson();
                break;
            case 26:
                jsonStr = trackingUrls.getUnityRequestFailJson();
                break;
            case 27:
                jsonStr = trackingUrls.getRawShowStartJson();
                break;


            case 28:
                jsonStr = trackingUrls.getEndCardClickJson();
                break;
            case 29:
                jsonStr = trackingUrls.getEndCardShowJson();
                break;
            // Type 36 sends impression URLs in the first switch but never produces a LinkReporter,
            // because no JSON getter is called for it.
            case 36:
                break;

            case 30:
                jsonStr = trackingUrls.getRedirectJson();
                break;

            case 31:
                jsonStr = trackingUrls.getJumpJson();
                break;
            case 33:
                jsonStr = trackingUrls.getAdxDspNoticeJson();
                break;
            case 34:
                jsonStr = trackingUrls.getAdxDspNurlJson();
                break;
            case 35:
                jsonStr = trackingUrls.getRawAgentUrlTimeoutJson();
                break;

        }


        // The payload is sent only when it parses to a JSON object with at least one key; "{}" or
        // malformed text sends nothing.
        if (!isBlankJson(jsonStr)) {
            LinkReporter reporter = new LinkReporter(type, adOffer, jsonStr, extraMap);
            // showParam is dereferenced here outside any try, so a null showParam throws to the
            // caller once a non-blank payload exists.
            reporter.setReportExtra(showParam.reportExtra);
            reporter.start(0, (ResultListener) null);
        }
    }

    /**
     * Performs the same URL half as dispatchTrackers, but the caller supplies the already-fetched
     * trackingUrls and parsed extraMap. A null trackingUrls throws on the first getter, and that
     * exception is caught and printed, so nothing is sent.
     */
    private static void sendTrackerUrls(int type, AdOffer adOffer, AdTrackingUrls trackingUrls, Map<String, Object> extraMap, AdShowParams showParam) {

        String[] trackerUrls = null;
        try {
            switch (type) {
                case 1:
                    trackerUrls = trackingUrls.getClickUrls();
                    break;
                case 2:
                    trackerUrls = trackingUrls.getClickStartUrls();
                    break;
                case 3:
                    trackerUrls = trackingUrls.getClickEndUrls();
                    break;

                case 4:
                    trackerUrls = trackingUrls.getShowUrls();
                    break;
                case 5:
                    trackerUrls = trackingUrls.getShowFinishUrls();
                    break;
                case 6:
                    trackerUrls = trackingUrls.getVideoStartUrls();
                    break;
                case 7:
                    trackerUrls = trackingUrls.getVideoEndUrls();
                    break;
                case 8:
                    trackerUrls = trackingUrls.getDeeplinkUrls();
                    break;
                case 9:
                    trackerUrls = trackingUrls.getDeepReturnUrls();
                    break;
                case 10:
                    trackerUrls = trackingUrls.getImpressionCallbackUrls();
                    break;
                case 11:
                    trackerUrls = trackingUrls.getNoticeUrls();
                    break;
                case 12:
                    trackerUrls = trackingUrls.getClickButtonUrls();
                    break;
                case 13:
                    trackerUrls = trackingUrls.getCloseEndUrls();
                    break;
                case 14:
                    trackerUrls = trackingUrls.getCloseTipShowUrls();

                    break;
                case 15:
                    trackerUrls = trackingUrls.getLandingPageStartUrls();

                    break;
                case 16:
                    trackerUrls = trackingUrls.getLandingPageEndUrls();

                    break;
                case 17:
                    trackerUrls = trackingUrls.getDeeplinkEndUrls();

                    break;


                case 18:
                    trackerUrls = trackingUrls.getMktDeeplinkUrls();

                    break;
                case 19:
                    trackerUrls = trackingUrls.getMktDeeplinkReturnUrls();

                    break;
                case 20:
                    trackerUrls = trackingUrls.getMktDeeplinkEndUrls();

                    break;
                case 21:
                    trackerUrls = trackingUrls.getInterstitialConfirmShowUrls();

                    break;


                case 23:
                    trackerUrls = trackingUrls.getRawImpressionUrls();

                    break;
                case 24:
                    trackerUrls = trackingUrls.getRawClickUrls();

                    break;
                case 25:
                    trackerUrls = trackingUrls.getUnityRequestSuccessUrls();

                    break;
                case 26:
                    trackerUrls = trackingUrls.getUnityRequestFailUrls();

                    break;
                case 27:
                    trackerUrls = trackingUrls.getRawShowStartUrls();

                    break;

                case 28:
                    trackerUrls = trackingUrls.getEndCardClickUrls();

                    break;
                case 29:
                    trackerUrls = trackingUrls.getEndCardShowUrls();

                    break;


                case 30:
                    trackerUrls = trackingUrls.getRedirectUrls();

                    break;


                case 31:
                    trackerUrls = trackingUrls.getJumpUrls();

                    break;
                case 32: {
                    VideoInfo videoInfo = showParam.videoInfo;
                    Map<Integer, String[]> videoTracks = trackingUrls.getVideoTrackUrls();
                    if (videoInfo != null && videoTracks != null) {
                        trackerUrls = videoTracks.get(videoInfo.trackKey);
                    }
                    break;
                }
                case 33:
                    trackerUrls = trackingUrls.getAdxDspNoticeUrls();

                    break;
                case 34:
                    trackerUrls = trackingUrls.getAdxDspNurls();

                    break;
                case 35:
                    trackerUrls = trackingUrls.getRawAgentUrlTimeoutUrls();

                    break;
                case 36:
                    trackerUrls = trackingUrls.getImpressionUrls();

                    break;
            }

            // A null array here covers both types without a case and getters that return null.
            if (trackerUrls != null) {
                boolean onstoreUrlOpen = false;
                if (type == 8 || type == 9) {
                    // Only deep-link types 8 and 9 read the store-URL setting, matching
                    // dispatchTrackers.
                    onstoreUrlOpen = adOffer.getSetting().isStoreUrlOpen();
                }
                //Get current time for macros.
                long timestamp = System.currentTimeMillis();
                // As in dispatchTrackers, every URL in the batch shares one timestamp and gets its
                // own reporter with no listener.
                for (String url : trackerUrls) {
                    String replaceUrl = replaceMacros(url, showParam, timestamp, adOffer);
                    EventReporter reporter = new EventReporter(type, replaceUrl, adOffer, extraMap);
                    reporter.setStoreUrlOpen(onstoreUrlOpen);
                    reporter.start(0, (ResultListener) null);
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the JSON half of dispatchTrackers with caller-supplied trackingUrls and extraMap.
     * There is no try here, so trackingUrls and showParam must be non-null, and any exception from
     * a getter or reporter reaches the caller.
     */
    private static void sendSingleUrl(int type, AdShowParams showParam, AdOffer adOffer, AdTrackingUrls trackingUrls, Map<String, Object> extraMap) {
        String jsonStr = "";
        switch (type) {
            case 1:
                jsonStr = trackingUrls.getClickJson();

                break;
            case 2:
                jsonStr = trackingUrls.getClickStartJson();

                break;
            case 3:
                jsonStr = trackingUrls.getClickEndJson();

                break;

            case 4:
                jsonStr = trackingUrls.getShowJson();

                break;
            case 5:
                jsonStr = trackingUrls.getShowFinishJson();

                break;
            case 6:
                jsonStr = trackingUrls.getVideoStartJson();

                break;
            case 7:

                jsonStr = trackingUrls.getVideoEndJson();
                break;
            case 8:
                jsonStr = trackingUrls.getDeeplinkJson();

                break;
            case 9:
                jsonStr = trackingUrls.getDeepReturnJson();

                break;
            case 10:
                jsonStr = trackingUrls.getImpressionCallbackJson();

                break;
            case 11:
                jsonStr = trackingUrls.getNoticeJson();

                break;
            case 12:
                jsonStr = trackingUrls.getClickButtonJson();

                break;
            case 13:
                jsonStr = trackingUrls.getCloseEndJson();

                break;
            case 14:
                jsonStr = trackingUrls.getCloseTipShowJson();

                break;
            case 15:
                jsonStr = trackingUrls.getLandingPageStartJson();

                break;
            case 16:
                jsonStr = trackingUrls.getLandingPageEndJson();

                break;
            case 17:
                jsonStr = trackingUrls.getDeeplinkEndJson();

                break;


            case 18:
                jsonStr = trackingUrls.getMktDeeplinkJson();

                break;
            case 19:
                jsonStr = trackingUrls.getMktDeeplinkReturnJson();

                break;
            case 20:
                jsonStr = trackingUrls.getMktDeeplinkEndJson();

                break;
            case 21:
                jsonStr = trackingUrls.getInterstitialConfirmShowJson();

                break;


            case 23:
                jsonStr = trackingUrls.getRawImpressionJson();

                break;
            case 24:
                jsonStr = trackingUrls.getRawClickJson();

                break;
            case 25:
                jsonStr = trackingUrls.getUnityRequestSuccessJson();

                break;
            case 26:
                jsonStr = trackingUrls.getUnityRequestFailJson();

                break;
            case 27:
                jsonStr = trackingUrls.getRawShowStartJson();

                break;


            case 28:
                jsonStr = trackingUrls.getEndCardClickJson();

                break;
            case 29:
                jsonStr = trackingUrls.getEndCardShowJson();

                break;
            case 36:
                break;

            case 30:
                jsonStr = trackingUrls.getRedirectJson();

                break;

            case 31:
                jsonStr = trackingUrls.getJumpJson();

                break;

            case 33:
                jsonStr = trackingUrls.getAdxDspNoticeJson();

                break;
            case 34:
                jsonStr = trackingUrls.getAdxDspNurlJson();

                break;
            case 35:
                jsonStr = trackingUrls.getRawAgentUrlTimeoutJson();

                break;
        }
        // An empty, null, "{}" or unparsable payload returns before any reporter is created.
        if (isBlankJson(jsonStr)) {
            return;
        }
        LinkReporter linkReporter = new LinkReporter(type, adOffer, jsonStr, extraMap);
        linkReporter.setReportExtra(showParam.reportExtra);
        linkReporter.start(0, (ResultListener) null);
    }

    /**
     * Expands every known macro in one tracker URL and returns the result; a null or empty url
     * returns "". showParam must be non-null because its fields are read without checks. baseOffer
     * may be null and is used only for the touch log. The order of steps matters: the touch and
     * video steps fill time macros first, and the fallback below only covers the case with no
     * touch info.
     */
    public static String replaceMacros(String url, AdShowParams showParam, long timestamp, BaseOffer baseOffer) {
        String replaceUrl = url;
        if (TextUtils.isEmpty(replaceUrl)) {
            return "";
        }

        // Touch runs first, so for sld 0 or 1 it has already filled __TS__ and its siblings before
        // the video step sees them.
        if (showParam.touchInfo != null) {
            replaceUrl = replaceTouchMacros(replaceUrl, showParam, baseOffer);
        }

        VideoInfo videoInfo = showParam.videoInfo;
        // Fills time macros that the touch step left, e.g. with touch sld 2 a __TS__ token is
        // still present and receives videoInfo.startTimestamp / 1000.
        if (videoInfo != null) {
            replaceUrl = replaceVideoMacros(replaceUrl, videoInfo);
        }

        ClickInfo clickInfo = showParam.clickInfo;
        if (clickInfo != null) {
            // A null clickId becomes an empty string inside this step, so {__CLICK_ID__}
            // disappears rather than reaching the brace stripping below.
            replaceUrl = replaceClickMacros(replaceUrl, clickInfo);
        }

        Map<String, Object> requestInfoMap = showParam.customMacros;
        if (requestInfoMap != null) {
            // Caller-supplied keys are matched as literal text, unlike the regex replacements
            // around them.
            replaceUrl = replaceMapMacros(replaceUrl, requestInfoMap);
        }

        // Seconds come from integer division, e.g. 12345678 ms gives 12345. In the chain below, a
        // zero requestWidth turns {__REQ_WIDTH__} into the bare __REQ_WIDTH__, while 320 turns it
        // into 320. {__PLAY_SEC__} becomes 0 only where the video step has not already filled it.
        long timestampSec = timestamp / 1000;

        //Using full replace for required macros.
        String finalUrl = replaceUrl
                .replaceAll("\\{__REQ_WIDTH__\\}", showParam.requestWidth == 0 ? "__REQ_WIDTH__" : showParam.requestWidth + "")
                .replaceAll("\\{__REQ_HEIGHT__\\}", showParam.requestHeight == 0 ? "__REQ_HEIGHT__" : showParam.requestHeight + "")
                .replaceAll("__WIDTH__", showParam.width + "")
                .replaceAll("__HEIGHT__", showParam.height + "")
                .replaceAll("\\{__PLAY_SEC__\\}", "0")
                .replaceAll("__S_SCREEN_X__", showParam.screenX + "")
                .replaceAll("__S_SCREEN_Y__", showParam.screenY + "");

        // Each DT-suffixed size and screen macro is passed to b_2.a together with the context, the
        // value, a fresh StringBuilder, the URL and the macro name, and the returned string
        // becomes the URL. Without a context these four macros stay in the URL unchanged.
        Context context = SdkManager.getInstance().getContext();
        if (context != null) {
            finalUrl = androidx.activity.b_2.a(context, showParam.width, new StringBuilder(), finalUrl, "__WIDTH_DT__");
            finalUrl = androidx.activity.b_2.a(context, showParam.height, new StringBuilder(), finalUrl, "__HEIGHT_DT__");
            finalUrl = androidx.activity.b_2.a(context, showParam.screenX, new StringBuilder(), finalUrl, "__S_SCREEN_X_DT__");
            finalUrl = androidx.activity.b_2.a(context, showParam.screenY, new StringBuilder(), finalUrl, "__S_SCREEN_Y_DT__");
        }

        // This fallback applies only when there is no touch info; with touch info, the touch step
        // (sld 0 or 1) or the video step is the only source for these macros.
        if (showParam.touchInfo == null) {
            finalUrl = finalUrl
                    .replaceAll("__TS__", String.valueOf(timestampSec))
                    .replaceAll("__TS_MSEC__", String.valueOf(timestamp))
                    .replaceAll("__END_TS__", String.valueOf(timestampSec))
                    .replaceAll("__END_TS_MSEC__", String.valueOf(timestamp));
        }

        long showTimestamp = showParam.showTime;

        // A missing show time is treated as now, which makes the elapsed time about 0 and sends it
        // into the minimum-duration branch below.
        if (showTimestamp == 0) {
            showTimestamp = System.currentTimeMillis();
        }

        long showTS = System.currentTimeMillis() - showTimestamp;

        // Elapsed times under 500 ms are replaced with a random value from 500 to 999. For
        // example, a show 200 ms ago reports something like 742, while one 1200 ms ago reports
        // 1200.
        if (showTS < 500) {
            showTS = 500 + new Random().nextInt(500);

        }

        finalUrl = finalUrl.replaceAll("__SHOW_T__", String.valueOf(showTS));

        // The ratio is used only when it lies in 1..100; 0 or 150 leaves the literal
        // __M_SHOW_RATIO__ token in the URL.
        finalUrl = finalUrl.replaceAll("__M_SHOW_RATIO__", showParam.showRatio > 0 && showParam.showRatio <= 100 ? showParam.showRatio + "" : "__M_SHOW_RATIO__");

        finalUrl = finalUrl.replaceAll("__DENSITY__", DeviceUtils.getDensityString(SdkManager.getInstance().getContext()));

        // Removes every brace left in the URL, so an unreplaced {macro} survives as bare text,
        // e.g. a stray {__SCENE__} without video info becomes __SCENE__. This is also why the
        // coordinate JSON is URL-encoded earlier: its braces become %7B and %7D and are kept.
        finalUrl = finalUrl
                .replaceAll("\\{", "")
                .replaceAll("\\}", "");

        return finalUrl;
    }


    /**
     * Replaces each map key with its value's toString, in the map's iteration order; when one key
     * is text inside another, that order decides which replacement applies first. A null value
     * throws inside the try, that entry is skipped and the loop continues with the next one.
     */
    private static String replaceMapMacros(String url, Map<String, Object> infoMap) {
        for (Map.Entry<String, Object> entry : infoMap.entrySet()) {
            String key = entry.getKey();
            try {
                // String.replace replaces every literal occurrence, so keys containing regex
                // characters such as braces need no escaping.
                url = url.replace(key, entry.getValue().toString());
            } catch (Throwable e) {
                e.getMessage();
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Video times are held in milliseconds and are converted to seconds by integer division. For
     * example, a playTime of 15750 gives {__PLAY_SEC__} = 15 and {__PLAY_MSEC__} = 15750. The bare
     * __TS__ family takes its values from the video's start and end timestamps.
     */
    private static String replaceVideoMacros(String url, VideoInfo videoInfo) {
        String replaceUrl = url;
        replaceUrl = replaceUrl
                .replaceAll("\\{__VIDEO_TIME__\\}", videoInfo.videoTime + "")
                .replaceAll("\\{__BEGIN_TIME__\\}", videoInfo.beginTime + "")
                .replaceAll("\\{__END_TIME__\\}", videoInfo.endTime + "")
                .replaceAll("\\{__PLAY_FIRST_FRAME__\\}", videoInfo.playFirstFrame + "")
                .replaceAll("\\{__PLAY_LAST_FRAME__\\}", videoInfo.playLastFrame + "")
                .replaceAll("\\{__SCENE__\\}", videoInfo.scene + "")
                .replaceAll("\\{__TYPE__\\}", videoInfo.type + "")
                .replaceAll("\\{__BEHAVIOR__\\}", videoInfo.behavior + "")
                .replaceAll("\\{__STATUS__\\}", videoInfo.status + "")
                .replaceAll("\\{__PLAY_SEC__\\}", videoInfo.playTime / 1000 + "")
                .replaceAll("__TS__", videoInfo.startTimestamp / 1000 + "")
                .replaceAll("__TS_MSEC__", videoInfo.startTimestamp + "")
                .replaceAll("__END_TS__", videoInfo.endTimestamp / 1000 + "")
                .replaceAll("__END_TS_MSEC__", videoInfo.endTimestamp + "")
                .replaceAll("\\{__PLAY_SEC__\\}", videoInfo.playTime / 1000 + "")
                .replaceAll("\\{__PLAY_MSEC__\\}", videoInfo.playTime + "");
        return replaceUrl;
    }


    /**
     * Only {__CLICK_ID__} is handled here; a null clickId is replaced with an empty string.
     */
    private static String replaceClickMacros(String url, ClickInfo clickInfo) {
        String replaceUrl = url;
        String clickId = clickInfo.clickId;
        replaceUrl = replaceUrl.replaceAll("\\{__CLICK_ID__\\}", clickId == null ? "" : "" + clickId);
        return replaceUrl;
    }


    /**
     * Fills the coordinate, slide, deep-link, apk type, timing and acceleration macros from the
     * touch info, choosing between the inner touch, the outer touch and the -999 placeholder
     * according to sld, the coordinate validity and which macro names the url contains. It then
     * logs the chosen values through EventLogger and returns the expanded URL.
     */
    private static String replaceTouchMacros(String url, AdShowParams showParam, BaseOffer baseOffer) {

        String replceUrl = url;
        TouchInfo touchInfo = showParam.touchInfo;
        int showWidth = showParam.width;
        int showHeight = showParam.height;
        // The context may be null; in that case every DT-suffixed coordinate macro is skipped in
        // the branches below.
        Context context = SdkManager.getInstance().getContext();

        // Absolute view coordinates, taken from the inner touch when one exists and otherwise from
        // the outer touch; they feed {ABSOLUTE_COORD}.
        JSONObject touchjson = new JSONObject();
        try {
            TouchInfo tmpTouchInfo = touchInfo.innerTouchInfo;
            if (tmpTouchInfo != null) {
                touchjson.put("down_x", tmpTouchInfo.viewDownX);
                touchjson.put("down_y", touchInfo.innerTouchInfo.viewDownY);
                touchjson.put("up_x", touchInfo.innerTouchInfo.viewUpX);
                touchjson.put("up_y", touchInfo.innerTouchInfo.viewUpY);
            } else {
                touchjson.put("down_x", touchInfo.viewDownX);
                touchjson.put("down_y", touchInfo.viewDownY);
                touchjson.put("up_x", touchInfo.viewUpX);
                touchjson.put("up_y", touchInfo.viewUpY);
            }

        } catch (JSONException e) {
        }

        // Relative coordinates in thousandths of the shown size, e.g. viewDownX 150 with width 600
        // gives 150/600*1000 = 250. A zero width or height gives Infinity, which the int cast
        // turns into Integer.MAX_VALUE, or NaN for 0/0, which becomes 0.
        JSONObject reTouchjson = new JSONObject();
        try {
            TouchInfo tmpTouchInfo = touchInfo.innerTouchInfo;
            if (tmpTouchInfo != null) {
                reTouchjson.put("down_x", (int) (1.0f * tmpTouchInfo.viewDownX / showWidth * 1000));
                reTouchjson.put("down_y", (int) (1.0f * touchInfo.innerTouchInfo.viewDownY / showHeight * 1000));
                reTouchjson.put("up_x", (int) (1.0f * touchInfo.innerTouchInfo.viewUpX / showWidth * 1000));
                reTouchjson.put("up_y", (int) (1.0f * touchInfo.innerTouchInfo.viewUpY / showHeight * 1000));
            } else {
                reTouchjson.put("down_x", (int) (1.0f * touchInfo.viewDownX / showWidth * 1000));
                reTouchjson.put("down_y", (int) (1.0f * touchInfo.viewDownY / showHeight * 1000));
                reTouchjson.put("up_x", (int) (1.0f * touchInfo.viewUpX / showWidth * 1000));
                reTouchjson.put("up_y", (int) (1.0f * touchInfo.viewUpY / showHeight * 1000));
            }

        } catch (Throwable e) {
        }

        String encodeAccCoorJson;
        try {
            // Encoding keeps the JSON's quotes and braces intact through URL use and through the
            // brace stripping in replaceMacros. On failure the literal "{}" is used instead, which
            // that stripping later reduces to nothing.
            encodeAccCoorJson = URLEncoder.encode(touchjson.toString(), "utf-8");
        } catch (Throwable e) {
            e.printStackTrace();
            encodeAccCoorJson = "{}";
        }

        String encodeRelCoorJson;
        try {
            encodeRelCoorJson = URLEncoder.encode(reTouchjson.toString(), "utf-8");
        } catch (Throwable e) {
            e.printStackTrace();
            encodeRelCoorJson = "{}";
        }
        // True only when the url holds both the plain and the "C_" coordinate macros.
        boolean isAdCoordinate = false;
        // The check reads the untouched url parameter, so it sees the macros as the tracker
        // defined them, before any replacement.
        if (url.contains("__SLD__") || url.contains("__DOWN_X__") || url.contains("__RE_DOWN_X__") ||
                url.contains("__DOWN_Y__") || url.contains("__RE_DOWN_Y__") ||
                url.contains("__UP_X__") || url.contains("__RE_UP_X__") ||
                url.contains("__UP_Y__") || url.contains("__RE_UP_Y__") ||
                url.contains("__DOWN_X_DT__") || url.contains("__RE_DOWN_X_DT__") ||
                url.contains("__DOWN_Y_DT__") || url.contains("__RE_DOWN_Y_DT__") ||
                url.contains("__UP_X_DT__") || url.contains("__RE_UP_X_DT__") ||
                url.contains("__UP_Y_DT__") || url.contains("__RE_UP_Y_DT__")) {
            if (url.contains("__C_SLD__") || url.contains("__C_DOWN_X__") || url.contains("__RE_C_DOWN_X__") ||
                    url.contains("__C_DOWN_Y__") || url.contains("__RE_C_DOWN_Y__") ||
                    url.contains("__C_UP_X__") || url.contains("__RE_C_UP_X__") ||
                    url.contains("__C_UP_Y__") || url.contains("__RE_C_UP_Y__") ||
                    url.contains("__C_DOWN_X_DT__") || url.contains("__RE_C_DOWN_X_DT__") ||
                    url.contains("__C_DOWN_Y_DT__") || url.contains("__RE_C_DOWN_Y_DT__") ||
                    url.contains("__C_UP_X_DT__") || url.contains("__RE_C_UP_X_DT__") ||
                    url.contains("__C_UP_Y_DT__") || url.contains("__RE_C_UP_Y_DT__")) {
                isAdCoordinate = true;
            }
        }

        String sld;
        // __SLD__ comes from the inner touch only when one exists and the url does not mix plain
        // and C_ coordinate macros; otherwise it comes from the outer touch.
        if (touchInfo.innerTouchInfo != null && !isAdCoordinate) {
            replceUrl = replceUrl.replaceAll("__SLD__", touchInfo.innerTouchInfo.sld + "");
            sld = touchInfo.innerTouchInfo.sld + "";
        } else {
            replceUrl = replceUrl.replaceAll("__SLD__", touchInfo.sld + "");
            sld = touchInfo.sld + "";
        }

        // __C_SLD__ always uses the outer touch's sld, whatever branch was taken above.
        replceUrl = replceUrl.replaceAll("__C_SLD__", touchInfo.sld + "");

        // The outer sld is logged separately from the sld chosen for __SLD__.
        String linkSld = touchInfo.sld + "";

        // 1 when a deep link was opened, otherwise 2; used for {__DPLINK_TYPE__} below.
        int dpLink = 2;
        if (touchInfo.deeplinkOpened) {
            dpLink = 1;
        }

        // These hold what gets logged. The offer values are set by one of the three branches
        // below, while the re values stay null when sld is 2 and are logged as null.
        String offerDownX = null;
        String offerDownY = null;
        String offerUpX = null;
        String offerUpY = null;
        String reOfferDownX = null;
        String reOfferDownY = null;
        String reOfferUpX = null;
        String reOfferUpY = null;

        boolean validAdCoor = false;
        // Coordinates count as valid when any outer down or up value is positive; all zero or
        // negative means invalid.
        if (touchInfo.downX > 0 || touchInfo.downY > 0 || touchInfo.upX > 0 || touchInfo.upY > 0) {
            validAdCoor = true;
        }

        // Three cases for the plain macros: inner touch values when present and the url does not
        // mix plain and C_ macros; -999 when the outer sld is nonzero or its coordinates are
        // invalid; otherwise outer values. For example, with no inner touch, sld 0 and downX 120,
        // __DOWN_X__ becomes 120, while sld 1 makes it -999.
        if (touchInfo.innerTouchInfo != null && !isAdCoordinate) {
            replceUrl = replceUrl.replaceAll("__DOWN_X__", touchInfo.innerTouchInfo.downX + "");
            replceUrl = replceUrl.replaceAll("__DOWN_Y__", touchInfo.innerTouchInfo.downY + "");
            replceUrl = replceUrl.replaceAll("__UP_X__", touchInfo.innerTouchInfo.upX + "");
            replceUrl = replceUrl.replaceAll("__UP_Y__", touchInfo.innerTouchInfo.upY + "");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_X__", touchInfo.innerTouchInfo.viewDownX + "");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_Y__", touchInfo.innerTouchInfo.viewDownY + "");
            replceUrl = replceUrl.replaceAll("__RE_UP_X__", touchInfo.innerTouchInfo.viewUpX + "");
            replceUrl = replceUrl.replaceAll("__RE_UP_Y__", touchInfo.innerTouchInfo.viewUpY + "");
            // The coordinate JSON here was built from the inner touch, matching the values used in
            // this branch.
            replceUrl = replceUrl.replaceAll("\\{ABSOLUTE_COORD\\}", encodeAccCoorJson);
            replceUrl = replceUrl.replaceAll("\\{RELATIVE_COORD\\}", encodeRelCoorJson);
            if (context != null) {


                // Each inner value is passed to b_2.a with the context, a fresh StringBuilder, the
                // URL and its DT macro name, and the returned string becomes the URL.
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.downX, new StringBuilder(), replceUrl, "__DOWN_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.downY, new StringBuilder(), replceUrl, "__DOWN_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.upX, new StringBuilder(), replceUrl, "__UP_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.upY, new StringBuilder(), replceUrl, "__UP_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.viewDownX, new StringBuilder(), replceUrl, "__RE_DOWN_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.viewDownY, new StringBuilder(), replceUrl, "__RE_DOWN_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.viewUpX, new StringBuilder(), replceUrl, "__RE_UP_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.innerTouchInfo.viewUpY, new StringBuilder(), replceUrl, "__RE_UP_Y_DT__");
            }

            offerDownX = String.valueOf(touchInfo.innerTouchInfo.downX);
            offerDownY = String.valueOf(touchInfo.innerTouchInfo.downY);
            offerUpX = String.valueOf(touchInfo.innerTouchInfo.upX);
            offerUpY = String.valueOf(touchInfo.innerTouchInfo.upY);
        } else if (touchInfo.sld != 0 || !validAdCoor) {

            // -999 stands in for every plain coordinate, both raw and RE_, so no macro text is
            // left behind.
            replceUrl = replceUrl.replaceAll("__DOWN_X__", "-999");
            replceUrl = replceUrl.replaceAll("__DOWN_Y__", "-999");
            replceUrl = replceUrl.replaceAll("__UP_X__", "-999");
            replceUrl = replceUrl.replaceAll("__UP_Y__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_X__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_Y__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_UP_X__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_UP_Y__", "-999");

            try {
                // The coordinate JSON macros get the encoded empty object, so this branch never
                // sends real coordinates.
                replceUrl = replceUrl.replaceAll("\\{ABSOLUTE_COORD\\}", URLEncoder.encode("{}", "utf-8"));
                replceUrl = replceUrl.replaceAll("\\{RELATIVE_COORD\\}", URLEncoder.encode("{}", "utf-8"));
            } catch (Throwable e) {
            }

            // The DT macros get the plain -999 here instead of going through b_2.a, so a null
            // context does not matter in this branch.
            replceUrl = replceUrl.replaceAll("__DOWN_X_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__DOWN_Y_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__UP_X_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__UP_Y_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_X_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_Y_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_UP_X_DT__", "-999");
            replceUrl = replceUrl.replaceAll("__RE_UP_Y_DT__", "-999");

            offerDownX = "-999";
            offerDownY = "-999";
            offerUpX = "-999";
            offerUpY = "-999";
        } else {
            // Outer raw coordinates; this branch is reached only with sld 0 and at least one
            // positive outer coordinate.
            replceUrl = replceUrl.replaceAll("__DOWN_X__", touchInfo.downX + "");
            replceUrl = replceUrl.replaceAll("__DOWN_Y__", touchInfo.downY + "");
            replceUrl = replceUrl.replaceAll("__UP_X__", touchInfo.upX + "");
            replceUrl = replceUrl.replaceAll("__UP_Y__", touchInfo.upY + "");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_X__", touchInfo.viewDownX + "");
            replceUrl = replceUrl.replaceAll("__RE_DOWN_Y__", touchInfo.viewDownY + "");
            replceUrl = replceUrl.replaceAll("__RE_UP_X__", touchInfo.viewUpX + "");
            replceUrl = replceUrl.replaceAll("__RE_UP_Y__", touchInfo.viewUpY + "");
            replceUrl = replceUrl.replaceAll("\\{ABSOLUTE_COORD\\}", encodeAccCoorJson);
            replceUrl = replceUrl.replaceAll("\\{RELATIVE_COORD\\}", encodeRelCoorJson);

            if (context != null) {


                replceUrl = androidx.activity.b_2.a(context, touchInfo.downX, new StringBuilder(), replceUrl, "__DOWN_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.downY, new StringBuilder(), replceUrl, "__DOWN_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.upX, new StringBuilder(), replceUrl, "__UP_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.upY, new StringBuilder(), replceUrl, "__UP_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.viewDownX, new StringBuilder(), replceUrl, "__RE_DOWN_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.viewDownY, new StringBuilder(), replceUrl, "__RE_DOWN_Y_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.viewUpX, new StringBuilder(), replceUrl, "__RE_UP_X_DT__");
                replceUrl = androidx.activity.b_2.a(context, touchInfo.viewUpY, new StringBuilder(), replceUrl, "__RE_UP_Y_DT__");
            }

            offerDownX = String.valueOf(touchInfo.downX);
            offerDownY = String.valueOf(touchInfo.downY);
            offerUpX = String.valueOf(touchInfo.upX);
            offerUpY = String.valueOf(touchInfo.upY);
        }

        // The C_ macros are filled only when sld is not 2; with sld 2 they stay in the URL
        // untouched. Valid outer coordinates are written as they are, and invalid ones become
        // -999.
        if (touchInfo.sld != 2) {
            if (validAdCoor) {
                replceUrl = replceUrl.replaceAll("__C_DOWN_X__", touchInfo.downX + "");
                replceUrl = replceUrl.replaceAll("__C_DOWN_Y__", touchInfo.downY + "");
                replceUrl = replceUrl.replaceAll("__C_UP_X__", touchInfo.upX + "");
                replceUrl = replceUrl.replaceAll("__C_UP_Y__", touchInfo.upY + "");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_X__", touchInfo.viewDownX + "");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_Y__", touchInfo.viewDownY + "");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_X__", touchInfo.viewUpX + "");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_Y__", touchInfo.viewUpY + "");

                if (context != null) {


                    replceUrl = androidx.activity.b_2.a(context, touchInfo.downX, new StringBuilder(), replceUrl, "__C_DOWN_X_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.downY, new StringBuilder(), replceUrl, "__C_DOWN_Y_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.upX, new StringBuilder(), replceUrl, "__C_UP_X_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.upY, new StringBuilder(), replceUrl, "__C_UP_Y_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.viewDownX, new StringBuilder(), replceUrl, "__RE_C_DOWN_X_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.viewDownY, new StringBuilder(), replceUrl, "__RE_C_DOWN_Y_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.viewUpX, new StringBuilder(), replceUrl, "__RE_C_UP_X_DT__");
                    replceUrl = androidx.activity.b_2.a(context, touchInfo.viewUpY, new StringBuilder(), replceUrl, "__RE_C_UP_Y_DT__");
                }

                reOfferDownX = String.valueOf(touchInfo.downX);
                reOfferDownY = String.valueOf(touchInfo.downY);
                reOfferUpX = String.valueOf(touchInfo.upX);
                reOfferUpY = String.valueOf(touchInfo.upY);
            } else {
                replceUrl = replceUrl.replaceAll("__C_DOWN_X__", "-999");
                replceUrl = replceUrl.replaceAll("__C_DOWN_Y__", "-999");
                replceUrl = replceUrl.replaceAll("__C_UP_X__", "-999");
                replceUrl = replceUrl.replaceAll("__C_UP_Y__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_X__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_Y__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_X__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_Y__", "-999");

                replceUrl = replceUrl.replaceAll("__C_DOWN_X_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__C_DOWN_Y_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__C_UP_X_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__C_UP_Y_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_X_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_DOWN_Y_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_X_DT__", "-999");
                replceUrl = replceUrl.replaceAll("__RE_C_UP_Y_DT__", "-999");

                reOfferDownX = "-999";
                reOfferDownY = "-999";
                reOfferUpX = "-999";
                reOfferUpY = "-999";
            }
        }

        // Filled for every touch, using the 1 or 2 computed from deeplinkOpened.
        replceUrl = replceUrl.replaceAll("\\{__DPLINK_TYPE__\\}", String.valueOf(dpLink));

        if (touchInfo.deeplinkOpened) {
            // When a deep link opened, the whole apk_ptype parameter is removed, so the step below
            // finds nothing to fill; for example "...&apk_ptype={apk_ptype}" becomes "...".
            replceUrl = replceUrl.replaceAll("&apk_ptype=\\{apk_ptype\\}", "");
        }

        int apkPrtype = touchInfo.apkPtype;
        // -1 means no apk type: the "&apk_ptype=" parameter is removed. Any other value fills the
        // token, e.g. 3 gives "&apk_ptype=3".
        if (apkPrtype != -1) {
            replceUrl = replceUrl.replaceAll("\\{apk_ptype\\}", String.valueOf(apkPrtype));
        } else {
            replceUrl = replceUrl.replaceAll("&apk_ptype=\\{apk_ptype\\}", "");
        }

        // {opdptype} carries the same deep-link state as 1 or 0.
        replceUrl = replceUrl.replaceAll("\\{opdptype\\}", touchInfo.deeplinkOpened ? "1" : "0");

        String endTimeStr = null;
        String startTimeStr = null;

        long startTime = touchInfo.startTime;
        long endTime = touchInfo.endTime;

        // Time macros are filled from the touch only for sld 0 or 1; any other sld leaves them to
        // the video step in replaceMacros, and without video info they remain bare tokens.
        if (touchInfo.sld == 1 || touchInfo.sld == 0) {
            long currentTime = System.currentTimeMillis();
            // A start or end time that is not positive falls back to the current time, so both
            // strings are always set in this branch.
            if (startTime <= 0) {
                startTime = currentTime;
            }

            if (endTime <= 0) {
                endTime = currentTime;
            }

            // An end time more than 4 ms before the start is replaced by start plus a random 50 to
            // 199 ms. For example, start 10000 and end 9990 gives an end between 10050 and 10199,
            // while an end of 9996 is kept.
            if (endTime <= startTime - 5) {
                endTime = startTime + 50 + new Random().nextInt(150);
            }

            startTimeStr = String.valueOf(startTime);
            endTimeStr = String.valueOf(endTime);

            replceUrl = replceUrl
                    .replaceAll("__TS__", startTime / 1000 + "")
                    .replaceAll("__TS_MSEC__", String.valueOf(startTime))
                    .replaceAll("__END_TS__", endTime / 1000 + "")
                    .replaceAll("__END_TS_MSEC__", String.valueOf(endTime));
        }


        if (touchInfo.sld == 2) {
            float[] coors = touchInfo.accelerations;
            // Acceleration is used only for sld 2, from an array of exactly three values with at
            // least one positive. Each value is scaled by 100 and truncated, e.g. 9.81 gives 981;
            // any other array gives -999 for all three.
            if (coors != null && coors.length == 3 && (coors[0] > 0.0f || coors[1] > 0.0f || coors[2] > 0.0f)) {
                float xAcc = coors[0];
                float yAcc = coors[1];
                float zAcc = coors[2];

                replceUrl = replceUrl.replaceAll("__M_X_ACC__", (int) (xAcc * 100) + "");
                replceUrl = replceUrl.replaceAll("__M_Y_ACC__", (int) (yAcc * 100) + "");
                replceUrl = replceUrl.replaceAll("__M_Z_ACC__", (int) (zAcc * 100) + "");
            } else {
                replceUrl = replceUrl.replaceAll("__M_X_ACC__", "-999");
                replceUrl = replceUrl.replaceAll("__M_Y_ACC__", "-999");
                replceUrl = replceUrl.replaceAll("__M_Z_ACC__", "-999");
            }
        }

        // Defaults used when baseOffer is null: empty unit and request ids and network type 1. A
        // request id is read only from an AdOffer.
        String unitId = "";
        String requestId = "";
        int networkType = 1;

        if (baseOffer != null) {
            unitId = baseOffer.getUnitId();
            if (baseOffer instanceof AdOffer) {
                requestId = ((AdOffer) baseOffer).getRequestId();
            }
            networkType = baseOffer.getNetworkType();
        }

        // Logs the url as received, before any replacement, together with the outer sld, the C_
        // values, the touch times, the chosen sld and the plain coordinate values.
        EventLogger.logTouchInfo(showParam.logKey, showParam.logSubKey, requestId, unitId, networkType, url, linkSld,
                reOfferDownX, reOfferDownY, reOfferUpX, reOfferUpY,
                startTimeStr, endTimeStr, sld,
                offerDownX, offerDownY, offerUpX, offerUpY);

        return replceUrl;
    }

    /**
     * check whether the json string is empty or json parse exception happens.
     *
     * @param exInfo json string to check
     * @return if exInfo is empty or contains no value return true.
     */
    private static boolean isBlankJson(String exInfo) {
        if (TextUtils.isEmpty(exInfo)) {
            return true;
        }
        try {
            JSONObject jsonObjectException = new JSONObject(exInfo);
            // "{}" parses with length 0 and falls through to the final return true.
            if (jsonObjectException.length() > 0) {
                return false;
            }
        } catch (Throwable exception) {
            // Text that is not a JSON object, such as "abc", counts as blank instead of throwing.
            return true;
        }
        return true;
    }

}
