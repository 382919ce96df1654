/*
 * Turns an app deep-link string into a navigation action. Most links open the shared web view
 * screen through ARouter with a URL built by WebUrl. Others post a share event on EventBus, reopen
 * the main screen on a chosen tab, start an outside app, or route to any ARouter path. Exact-match
 * links are checked before prefix links, and the first matching branch wins. A link that matches
 * nothing is ignored without logging beyond the debug line.
 */
package com.evlaza.games.utils;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.widget.event.ShareContentEvent;
import com.evlaza.games.app.App;
import com.evlaza.model.R;
import com.safedk.android.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class DeepLinkRouter {

    public static void routeDeepLink(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        Timber.d("ARouterUtils navigation - %s", uri);
        if (TextUtils.equals(uri, "colorsplash://cashout")) {
            // 账户提现页面
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.webAppUrl("/wallet/cashout.html"))
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://invite")) {
            // 邀请有奖页面
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.newbWebUrl("/invite/home/invite"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://spin_treasure")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.webAppUrl("/wheel/last"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://bonus_cash")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.webAppUrl("/wallet/cashout.html?bonus_cash=1"))
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://joy_redeem")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.newbWebUrl("/gp/wheel"))
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://joy_shop")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.newbWebUrl("/joy_shop/home/shop"))
                    .withString("screen_mode", "full_screen")
                    .withBoolean("light_mode", true)
                    .withBoolean("check_user_bind_phone", false)
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://lucky_slot")) {
            // Opens a native screen rather than the web view, with a fade-in animation;
            // greenChannel skips ARouter interceptors.
            ARouter.getInstance().build("/slot/activity")
                    .greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(App.getInstance(),
                            R.anim.fade_in, R.anim.base_hold))
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://scratch_card")) {
            // 刮刮卡
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", WebUrl.webAppUrl("/scratch"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(uri, "colorsplash://privacy_policy")) {
            // 隐私政策
            ARouter.getInstance().build("/web_view/activity")
                    .greenChannel()
                    .withString("url", "https://app-site.example/privacy.html")
                    .navigation();
        } else if (uri.startsWith("colorsplash://system_share")) {
            // 系统分享
            String content = Uri.parse(uri).getQueryParameter("content");
            // The content may be null when the link has no content parameter; the receiver of
            // ShareContentEvent decides what to do with it.
            EventBus.getDefault().post(new ShareContentEvent(content));
        } else if (uri.startsWith("colorsplash://home")) {
            // 首页
            Uri u = Uri.parse(uri);
            String currentTab = u.getQueryParameter("tab");

            int tab;
            // A missing or non-numeric tab, such as "tab=abc", falls back to 0 instead of
            // throwing.
            if (!TextUtils.isEmpty(currentTab)) {
                try {
                    tab = Integer.parseInt(currentTab);
                } catch (NumberFormatException e) {
                    tab = 0;
                }
            } else {
                tab = 0;
            }

            int childTab;
            String childTabIndex = u.getFragment();
            if (!TextUtils.isEmpty(childTabIndex)) {
                try {
                    childTab = Integer.parseInt(childTabIndex);
                } catch (NumberFormatException e) {
                    childTab = 0;
                }
            } else {
                childTab = 0;
            }

            // NEW_TASK with CLEAR_TOP brings an existing main screen to the front and clears
            // screens above it, then passes both tab indexes to it.
            ARouter.getInstance().build("/main/activity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("current_tab", tab)
                    .withInt("child_tab", childTab)
                    .greenChannel()
                    .navigation();
        } else if (uri.startsWith("colorsplash://web?")){
            // 内容页
            Uri u = Uri.parse(uri);
            // The target address comes from the url parameter and is then passed through
            // Uri.decode.
            String link = Uri.decode(u.getQueryParameter("url"));

            boolean greenChannel = u.getBooleanQueryParameter("green_channel", false);
            boolean redirect = u.getBooleanQueryParameter("redirect", false);

            // h5 相关
            boolean lightMode = u.getBooleanQueryParameter("light_mode", false);
            boolean refreshEnable = u.getBooleanQueryParameter("refresh_enable", false);
            String screenMode = u.getQueryParameter("screen_mode");
            String statusBarColor = u.getQueryParameter("status_bar_color");
            String backIconColor = u.getQueryParameter("back_icon_color");

            // Missing values get defaults. The two colours are stored encoded so that the
            // Uri.decode applied when the postcard is built returns "#F5F7F8" and "#392626", the
            // same path that supplied values take.
            screenMode = TextUtils.isEmpty(screenMode) ? "dark_toolbar" : screenMode;
            statusBarColor = TextUtils.isEmpty(statusBarColor) ? Uri.encode("#F5F7F8") : statusBarColor;
            backIconColor = TextUtils.isEmpty(backIconColor) ? Uri.encode("#392626") : backIconColor;

            // With redirect=true the link is handed to whatever outside app handles ACTION_VIEW;
            // otherwise it opens in the in-app web view with the styling values above.
            if (redirect) {
                // 跳转到外部
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // NEW_TASK is needed because the launch goes through the Application context,
                // which has no task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any failure, such as no app being able to open the link, is swallowed, so the
                // tap simply does nothing.
                try {
                    startApplicationActivity(App.getInstance(), intent);
                } catch (Exception e) {
                }
            } else {
                // 应用内某个页面
                Postcard card = ARouter.getInstance().build("/web_view/activity")
                        .withString("url", webViewUrl(link))
                        .withString("screen_mode", screenMode)
                        .withString("status_bar_color", Uri.decode(statusBarColor))
                        .withString("back_icon_color", Uri.decode(backIconColor))

                        .withBoolean("light_mode", lightMode)
                        .withBoolean("refresh_enable", refreshEnable);

                // Only when green_channel=true does the web view launch skip ARouter interceptors.
                if (greenChannel) {
                    card.greenChannel().navigation();
                } else {
                    card.navigation();
                }
            }
        } else if (uri.startsWith("http")){
            // http 开头就在应用内页面打开
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", webViewUrl(uri))
                    .navigation();
        } else if (uri.startsWith("colorsplash://app/")){
            Uri u = Uri.parse(uri);

            if (!TextUtils.isEmpty(u.getPath())){
                ARouter.getInstance().build(u.getPath()).navigation();
            }
        }
    }

    /**
     * Only https links to the two studio hosts are rebuilt through WebUrl.create, which appends
     * user and device parameters. Any other link is returned unchanged, so those parameters are
     * sent only to these two hosts.
     */
    private static String webViewUrl(String link) {
        Uri target = Uri.parse(link);
        String host = target.getHost();
        if ("https".equalsIgnoreCase(target.getScheme())
                && ("newb-web.studio.example".equalsIgnoreCase(host)
                || "web-app.studio.example".equalsIgnoreCase(host))) {
            return WebUrl.create(link).build().toUrl();
        }
        return link;
    }

    /**
     * Writes a fixed log line, ignores a null intent, and otherwise starts the activity from the
     * Application context. The caller must set NEW_TASK and handle launch failures.
     */
    public static void startApplicationActivity(Application application, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        application.startActivity(intent);
    }
}
