/*
 * Exercises the home screen against the local server and OpenVpnApi. It covers the server list and
 * search, connect and disconnect, profile choice and TCP fallback, plan-state sheets, the
 * first-run guide, the offline dialog, the IP label, one-click connect and broadcast handling.
 * Most tests open Home through home(). It marks a plan active on the server, stores the intro as
 * seen, signs in, builds Home from the intent sign-in started and waits until the connect button
 * is enabled. Tests that only need the screen build Home directly with an "expired" extra. advance
 * moves the main looper's clock for steps that depend on time.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calbevio.vpnandroid.base.ExpiryReason;
import com.calbevio.vpnandroid.base.ProtocolType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

public class HomeTest extends ApiTestBase {
    /**
     * The host the tests expect when the automatic entry is used.
     */
    private static final String AUTO_HOST = "us-ny.vpn.example";

    /** Signs in a user with an active plan (the stand-in's test call) and opens Home as sign-in does. */
    private ActivityController<HomeActivity> home() {
        // Called before signing in, so that the sign-in answer reports an active plan.
        server.setActivePlan(NO_PLAN_EMAIL);
        // Stored before Home is built, so Home's setup reads the intro as seen.
        preferences().saveIntroStatus(true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, signIn(NO_PLAN_EMAIL, NO_PLAN_PASSWORD)).setup();
        Button connect = controller.get().findViewById(R.id.btn_connect);
        // The connect button is enabled once loading finishes. Every test that uses home() starts
        // from this ready state.
        waitUntil(connect::isEnabled);
        return controller;
    }

    /** Answers the system's VPN consent screen that Home started. */
    private static void consent(HomeActivity activity) {
        // Home asked for consent with startActivityForResult. Returning RESULT_OK for that same
        // intent drives Home's result handler as if the user agreed.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
    }

    private static void advance(int seconds) {
        // idleFor moves the looper's clock forward and runs every delayed message that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<String> countries(HomeActivity activity) {
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.recyclerView)).getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Each group in the adapter is a CountryGetSet, and its country name is what gets
            // compared.
            names.add(((CountryGetSet) adapter.getGroup(i)).getSl_country_name());
        }
        return names;
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void serverListShowsCountriesWithTheirCitiesAndEnablesConnecting() {
        HomeActivity activity = home().get();
        // The automatic entry comes first, followed by the countries in the server's order.
        assertEquals(List.of("Automatic", "United States", "Germany", "Japan"), countries(activity));
        ExpandableListView list = activity.findViewById(R.id.recyclerView);
        MyListAdapter adapter = (MyListAdapter) list.getExpandableListAdapter();
        List<String> usStates = new ArrayList<>();
        for (CityGetSet city : adapter.getGroup(1).getList_city()) {
            usStates.add(city.getSl_state_name());
        }
        // Group 1 is the United States, and its cities keep the server's order, including the
        // marked entry.
        assertEquals(List.of("New York", "Texas", "California", "Texas (VIP)"), usStates);
        // Group 3 is Japan, and its child at index 1 is the marked Osaka entry.
        assertEquals("Osaka (P+)", adapter.getChild(3, 1).getSl_state_name());
        // Asks the adapter for a row directly, with no view to reuse, to check the row's label
        // text.
        View row = adapter.getChildView(1, 0, false, null, list);
        assertEquals("New York, New York", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(activity.findViewById(R.id.iv_arrow).isEnabled());
        assertEquals("Automatic", text(activity, R.id.ll_country));
        // The sign-in answer is expected to have stored the plan as active.
        assertTrue(preferences().getIsPlanActive());
    }

    @Test
    public void searchKeepsMatchingCountriesOnceAndClearingRestoresAll() {
        HomeActivity activity = home().get();
        SearchView search = activity.findViewById(R.id.search_view);
        // Search also matches city names. "tex" matches two Texas entries, but the United States
        // group appears only once.
        search.setQuery("tex", false);
        assertEquals(List.of("United States"), countries(activity));
        // An uppercase query finds a lowercase match, so matching ignores case.
        search.setQuery("OSAKA", false);
        assertEquals(List.of("Japan"), countries(activity));
        search.setQuery("ger", false);
        assertEquals(List.of("Germany"), countries(activity));
        // An empty query brings back all four groups, including the automatic entry.
        search.setQuery("", false);
        assertEquals(4, countries(activity).size());
    }

    @Test
    public void connectAndDisconnect() {
        HomeActivity activity = home().get();
        activity.findViewById(R.id.btn_connect).performClick();
        // Connecting needs consent first. The VPN starts only after the result comes back.
        consent(activity);
        assertEquals(AUTO_HOST, OpenVpnApi.lastHost);
        // The user and password come from the signed-in account's data for user id 102.
        assertEquals("102", OpenVpnApi.lastUser);
        assertEquals("vpn-noah-102", OpenVpnApi.lastPass);
        assertTrue(OpenVpnApi.lastConfig.contains("proto udp"));
        // The host placeholder in the config template must be replaced by the real host.
        assertFalse(OpenVpnApi.lastConfig.contains(OpenVpnApi.PLACEHOLDER_HOST));
        // One second of looper time lets the connected state reach the screen.
        advance(1);
        TextView status = activity.findViewById(R.id.tv_connection_status);
        assertEquals("connected", status.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.connectedGreenTextColor), status.getCurrentTextColor());
        assertEquals("disconnect", text(activity, R.id.btn_connect));
        assertEquals(AUTO_HOST, preferences().getServerName());
        // The profile saved is the value that OpenVpnApi exposes as _vv.
        assertEquals(OpenVpnApi._vv, preferences().getProfile());
        assertTrue(preferences().getIsVpnConnected());

        // A second press of the same button disconnects. No consent is needed this time.
        activity.findViewById(R.id.btn_connect).performClick();
        advance(1);
        assertEquals("DISCONNECTED", OpenVPNService.getStatus());
        assertEquals("disconnected", status.getText().toString());
        assertEquals("Connect", text(activity, R.id.btn_connect));
        assertFalse(preferences().getIsVpnConnected());
    }

    @Test
    public void theStoredProfileTypePicksTheConfig() {
        // Saved before Home is built, so that the connect press reads a leak-unprotected TCP
        // profile.
        preferences().saveProfileType(ProtocolType.TCP_LEAK_UNPROTECTED);
        HomeActivity activity = home().get();
        activity.findViewById(R.id.btn_connect).performClick();
        consent(activity);
        assertTrue(OpenVpnApi.lastConfig.contains("proto tcp"));
        // Unlike the default profile, the unprotected config has no block-ipv6 line.
        assertFalse(OpenVpnApi.lastConfig.contains("block-ipv6"));
    }

    @Test
    public void pickingACityOrAutomaticConnectsToThatHost() {
        HomeActivity activity = home().get();
        ExpandableListView list = activity.findViewById(R.id.recyclerView);
        // Clicking Germany's group expands it, which gives its children flat positions. Clicking
        // child 0, Berlin, then starts a connect.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(2)), 0);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        consent(activity);
        assertEquals("de-be.vpn.example", OpenVpnApi.lastHost);
        assertEquals("Berlin", preferences().getCity());
        assertEquals("Germany", preferences().getCountry());
        // The flag is stored as a path ending in the country's image name.
        assertTrue(preferences().getFlag().endsWith("/flags/de.png"));
        assertEquals("de-be.vpn.example", preferences().getServerName());

        // The automatic entry connects on a group click, with no child to pick.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)), 0);
        consent(activity);
        assertEquals(AUTO_HOST, OpenVpnApi.lastHost);
        assertTrue(preferences().getIsAutomatic());
    }

    @Test
    public void anAutoProfileThatDidNotConnectRetriesWithTcp() {
        // A full connect and disconnect runs first, so that the later attempt starts after an
        // earlier success.
        HomeActivity activity = home().get();
        activity.findViewById(R.id.btn_connect).performClick();
        consent(activity);
        advance(2);
        activity.findViewById(R.id.btn_connect).performClick();
        advance(1);
        // An earlier connection does not keep a later attempt from falling back.
        OpenVpnApi.leaveNextUnconnected();
        activity.findViewById(R.id.btn_connect).performClick();
        consent(activity);
        // Because the next start was left unconnected, the service stays at WAIT on the UDP
        // config.
        assertEquals("WAIT", OpenVPNService.getStatus());
        assertTrue(OpenVpnApi.lastConfig.contains("proto udp"));
        // Waiting one second past the stored duration triggers the fallback. It restarts the same
        // host with a TCP config and shows a toast.
        advance(preferences().getDuration() + 1);
        assertTrue(OpenVpnApi.lastConfig.contains("proto tcp"));
        assertEquals(AUTO_HOST, OpenVpnApi.lastHost);
        assertEquals("Connecting TCP profile", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredAndMissingPlansDisableConnectingAndOpenTheirSheets() {
        // Built directly without signing in. An expired value of 1 with show set to 1 disables
        // connecting and opens the warning sheet.
        HomeActivity expired = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1").putExtra("show", "1")).setup().get();
        assertFalse(expired.findViewById(R.id.btn_connect).isEnabled());
        // The country label shows the expiry reason instead of a server.
        assertEquals(ExpiryReason.SUBSCRIPTION_EXPIRED, text(expired, R.id.ll_country));
        closeSheet(expired, "warning", R.id.btn_pc);

        // An expired value of 2 marks the plan as inactive and opens the inactive sheet.
        HomeActivity inactive = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "2")).setup().get();
        assertEquals(ExpiryReason.PLAN_INACTIVE, text(inactive, R.id.ll_country));
        closeSheet(inactive, "inactive", R.id.btn_manage);
    }

    private static void closeSheet(HomeActivity activity, String tag, int button) {
        // Idling first commits the fragment transaction that shows the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(button).performClick();
        // Idling again commits the dismissal, after which no fragment with the tag remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void theLocationArrowWithoutAnActivePlanShowsTheRestrictedLayout() {
        HomeActivity activity = home().get();
        // Cleared after Home has loaded, so only the arrow's click handler sees the plan as
        // inactive.
        preferences().saveIsPlanActive(false);
        activity.findViewById(R.id.iv_arrow).performClick();
        // The restricted layout becomes visible and the main layout is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.harshad_dontallow).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.harshad_main).getVisibility());
    }

    @Test
    public void subscriptionOpensTheBrowserWithAFreshToken() {
        HomeActivity activity = home().get();
        activity.findViewById(R.id.btn_mc).performClick();
        Intent[] browser = new Intent[1];
        // Waits because the token for the link is fetched from the server before the browser
        // opens.
        waitUntil(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // Checks only that a token of some length is present.
        assertTrue(browser[0].getData().getQueryParameter("login_token").length() > 10);
        assertEquals("102", browser[0].getData().getQueryParameter("user_id"));
    }

    @Test
    public void theFirstRunGuideStepsThroughItsTargetsOnce() {
        // Built without the intro flag, and the guide appears on open.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup().get();
        int[] targets = {R.id.btn_connect, R.id.iv_arrow, R.id.tv_current, R.id.ivSettings};
        for (int target : targets) {
            GuideView guide = guide(activity);
            assertSame(activity.findViewById(target), guide.getTargetView());
            // Clicking the guide moves it to the next target, in the order connect, arrow, IP
            // label, settings.
            guide.performClick();
        }
        // After the last target, no guide is left.
        assertNull(guide(activity));
        HomeActivity second = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup().get();
        // A second Home shows no guide, so completing it is remembered.
        assertNull(guide(second));
    }

    private static GuideView guide(HomeActivity activity) {
        // The guide attaches itself to the window's decor view, so it is searched for there.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void offlineShowsTheConnectionDialogWithRetryAndClose() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, Home treats the device as offline while it opens.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "0")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK retries: it closes this dialog, and because the device is still offline a new one is
        // shown.
        dialog.findViewById(R.id.dialog_ok).performClick();
        Dialog retried = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertTrue(retried != dialog && retried.isShowing());
        // Cancel closes the retried dialog without showing another.
        retried.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(retried.isShowing());
    }

    @Test
    public void ipLabelShowsTheServersAnswerOrTheError() {
        HomeActivity activity = home().get();
        // The server sees the loopback address, and the label shows that answer.
        waitUntil(() -> text(activity, R.id.tv_current).equals("127.0.0.1"));
        // Stopping the server makes the IP lookup of a newly built Home fail, so the label shows
        // the error string.
        server.stop();
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup().get();
        String error = offline.getString(R.string.ip_fetch_error);
        waitUntil(() -> text(offline, R.id.tv_current).equals(error));
        // Restarted and stored in the field, so that stopServer after the test has a running
        // server to stop.
        server = apiserver.ApiServer.start(apiserver.ApiServer.DEFAULT_PORT);
    }

    @Test
    public void oneClickConnectsOnOpenAndAReturnKeepsTheVpnStoredAsConnected() {
        preferences().saveOneClickConnectStatus(true);
        // The one-click connect on open uses this stored host.
        preferences().saveServerName("jp-tk.vpn.example");
        // A null prepare result means no consent screen is needed, so Home can connect straight
        // away.
        ShadowVpnService.setPrepareResult(null); // consent given on an earlier run
        ActivityController<HomeActivity> controller = home();
        assertEquals("jp-tk.vpn.example", OpenVpnApi.lastHost);
        OpenVpnApi.lastHost = null;
        controller.pause().resume(); // back while still connecting: no second start
        // lastHost stayed null, which proves the resume did not start the VPN a second time.
        assertNull(OpenVpnApi.lastHost);
        advance(1);
        assertEquals("CONNECTED", OpenVPNService.getStatus());
        controller.pause().resume();
        // Resuming after the connection is up keeps the connected flag set.
        assertTrue(preferences().getIsVpnConnected());
    }

    @Test
    public void aClosedHomeNoLongerHearsTheVpnState() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup();
        // Destroyed before the broadcast, so a receiver that is still registered would be the only
        // thing able to change the flag.
        controller.pause().stop().destroy();
        // Sends the same local broadcast action and state extra that report a VPN connection.
        LocalBroadcastManager.getInstance(controller.get()).sendBroadcast(new Intent("connectionState").putExtra("state", "CONNECTED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences().getIsVpnConnected());
    }

    @Test
    public void settingsIconOpensSettings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup().get();
        activity.findViewById(R.id.ivSettings).performClick();
        // The settings icon's click leaves an intent for the settings screen.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
