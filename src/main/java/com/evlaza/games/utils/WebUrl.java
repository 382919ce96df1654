/*
 * Builds web page URLs that carry the current user's identity and device details as query
 * parameters. create fills a WebUrlBuilder with user, device, locale and region values from App.
 * build freezes the builder into a WebUrl, and toUrl joins the base, the parameters and an
 * optional fragment into one string. newbWebUrl and webAppUrl prefix a path with one of the two
 * studio hosts and run that whole chain.
 */
package com.evlaza.games.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.games.app.App;

import org.threeten.bp.ZoneId;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WebUrl {
    private Map<String, String> params;
    private String baseUrl;
    private String fragment;

    /**
     * Every value goes through put, so it is URL-encoded. A null value becomes the text "null"
     * through String.valueOf. The insertion order here is the order of the query parameters.
     */
    public static WebUrlBuilder create(String targetUrl) {
        WebUrlBuilder builder = new WebUrlBuilder(targetUrl);
        builder.put("uid", App.getInstance().getUid());
        builder.put("token", App.getInstance().getUser().getToken());
        builder.put("avatar_url", App.getInstance().getUser().getAvatar_url());
        builder.put("nickname", App.getInstance().getUser().getUsername());
        builder.put("gender", App.getInstance().getUser().getGender());
        builder.put("device_id", DeviceUtils.getDeviceId());
        // The reported app version is fixed in code rather than read from the package.
        builder.put("app_version", "1.4.0");
        builder.put("app_language", "en");
        builder.put("device_language", App.getInstance().getLocale().getLanguage());
        builder.put("app_channel", App.getInstance().getChannel());
        builder.put("device_country", App.getInstance().getCountryCode().toLowerCase());
        builder.put("device_timezone", ZoneId.systemDefault().getId());

        builder.put("app_region", regionCode());
        return builder;
    }

    private static String encode(String value) {
        return Uri.encode(value);
    }

    /**
     * Returns "in" for country code IN in any letter case and "us" for everything else.
     */
    private static String regionCode(){
        if ("IN".equalsIgnoreCase(App.getInstance().getCountryCode())) {
            return "IN".toLowerCase();
        }
        return "US".toLowerCase();
    }

    public static String newbWebUrl(String path) {
        return create("https://newb-web.studio.example" + path)
                .build()
                .toUrl();
    }

    public static String webAppUrl(String path) {
        return create("https://web-app.studio.example" + path)
                .build()
                .toUrl();
    }

    /**
     * For a base like ".../cashout.html?bonus_cash=1", '&' is added before the parameters. A base
     * with no '?' gets '?' added. A base whose only '?' is its first character gets neither.
     */
    public String toUrl() {
        // 检查 baseUrl 是否已经含有参数了
        StringBuilder sb = new StringBuilder(baseUrl);
        int queryStart = sb.lastIndexOf("?");
        if (queryStart == -1) {
            // baseUrl 里面没有参数
            sb.append('?');
        } else if (queryStart > 0) {
            // baseUrl 里面有数据参数
            sb.append('&');
        }

        StringBuilder paramBuilder = new StringBuilder();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                paramBuilder.append(key)
                        .append('=')
                        .append(params.get(key))
                        .append('&');
            }

            // Drops the trailing '&' left by the loop. When there are no parameters this is
            // skipped, and a URL that just had '?' added ends with it.
            paramBuilder.deleteCharAt(paramBuilder.length() - 1);
        }

        // The fragment is added after the parameters, following '#', only when it is non-empty.
        if (!TextUtils.isEmpty(fragment)) {
            paramBuilder.append('#')
                    .append(fragment);
        }

        sb.append(paramBuilder);
        return sb.toString();
    }

    /**
     * The builder's own map is stored without copying, so further puts on that builder also change
     * the URLs this object produces.
     */
    private WebUrl(Map<String, String> params, String baseUrl, String fragment) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.fragment = fragment;
    }

    public static class WebUrlBuilder {
        private Map<String, String> params;
        private String baseUrl;
        private String fragment;

        public WebUrlBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
            // LinkedHashMap keeps keys in insertion order; putting an existing key replaces its
            // value but keeps its first position.
            this.params = new LinkedHashMap<>();
        }

        public WebUrlBuilder put(String key, Object value) {
            return putParam(key, value, true);
        }

        /**
         * With encode false the value is stored raw, so the caller must make sure it has no '&',
         * '=' or '#' that would break the query.
         */
        public WebUrlBuilder putParam(String key, Object value, boolean encode) {
            if (encode) {
                this.params.put(key, WebUrl.encode(String.valueOf(value)));
            } else {
                this.params.put(key, String.valueOf(value));
            }

            return this;
        }

        public WebUrl build() {
            // A null or empty base URL fails here with a NullPointerException rather than
            // producing a URL made of parameters alone.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("baseUrl can not be null");
            }

            return new WebUrl(params, baseUrl, fragment);
        }
    }
}
