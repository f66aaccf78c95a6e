/*
 * Runs the main VPN screen. It reads the plan state passed in the launch extras and fetches the
 * server list and an automatic server from the REST backend. The user picks a country or city in a
 * bottom sheet, and a tunnel is started by loading a bundled .ovpn asset and replacing its
 * placeholder host with the chosen hostname. Tunnel state comes back through the local
 * "connectionState" broadcast into setStatus and status, which redraw the status text, shield icon
 * and button label. remoteServerName, vpnStart and isVpnConnected are the state shared across
 * these paths. A CountDownTimer is restarted on each attempt; when it runs out on an auto profile,
 * the code retries with the TCP config.
 */
package com.calbevio.vpnandroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.base.ProtocolType;
import com.calbevio.vpnandroid.fragments.ExpirationWarningFragment;
import com.calbevio.vpnandroid.fragments.PurchasePlanFragment;
import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;
import com.calbevio.vpnandroid.receivers.ConnectionStateReceiver;
import com.calbevio.vpnandroid.receivers.ConnectivityReceiverListener;
import com.calbevio.vpnandroid.utils.Utils;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVpnManagementThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements ConnectivityReceiverListener so that the ConnectionStateReceiver created in onCreate
 * can report network changes to onNetworkConnectionChanged. That receiver is registered only
 * between onResume and onPause.
 */
public class HomeActivity extends CalbevioActivity implements ConnectivityReceiverListener {

    /**
     * securityToken and deviceToken are read once in onCreate and sent as headers by
     * getHeaderParams on every request. planStatus and showDialog come from the launch extras
     * written by doNavigate.
     */
    String  securityToken, deviceToken, userPlanState, showDialog, planStatus;
    /**
     * sAutoServer holds the hostname from the last successful callAutoLocation. The OpenVPN user
     * name and password are re-read from preferences right before each start, so a changed
     * password takes effect on the next attempt.
     */
    private String sAutoServer, ovpnUserName, ovpnUserPass;
    /**
     * Flag of the "Automatic" row in the server list, captured in prepareListData. loadDefaults
     * uses it when no automatic city has been stored yet.
     */
    private String sAutoFlag;
    Button btnSubscription;
    LinearLayout restrictedLayout, mainLayout;
    /**
     * Used only in onResume, where its isConnected result is combined with the static
     * OpenVPNService status strings.
     */
    private OpenVPNService vpnService = new OpenVPNService();
    /**
     * These three keys are shared by doNavigate, which writes the extras, and onCreate, which
     * reads them back.
     */
    private static final String KEY_STATUS = "status";
    private static final String KEY_EXPIRED = "expired";
    private static final String KEY_SHOW = "show";
    // toReplace is the placeholder host in the bundled .ovpn configs that gets replaced by the selected server
    public String  remoteServerName = "", userCountry = "", userState = "", userCity = "", userFlag = "",
            autoState, autoCity, autoFlag, autoRemote ="", toReplace = "vpn-server.vpnprovider.example";
    private TextView tvCurrent;
    /**
     * isAutomatic is set on list clicks, but loadDefaults reads the saved preference instead of
     * this field. isVpnConnected decides whether an arrow click just toggles the sheet or reloads
     * the server list first.
     */
    public boolean isAutomatic, isVpnConnected = false;
    /**
     * When true, connectVPN stops the tunnel instead of starting one. It becomes true on a
     * CONNECTED state or when onResume finds a running tunnel, and false in stopVpn and on
     * DISCONNECTED.
     */
    private boolean vpnStart;
    SearchView searchView;
    public static ImageView imgBottomFlag;
    ImageView arrowIcon;
    public static ImageView ivSettings, ivCloseSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    Toolbar toolbar;
    public static TextView tvConnectionStatus, tvCancelConnection, llCountry;
    public static ImageView ivConnectionStatus;
    /**
     * wasVpnConnectedBeforeBoot is read once in onCreate; while true, startVpn connects to the
     * saved server name instead of remoteServerName. countdownTicked is true from the first timer
     * tick until onFinish. autoConnectStarted limits the onResume auto-connect to once per
     * activity instance.
     */
    boolean wasVpnConnectedBeforeBoot, countdownTicked, autoConnectStarted;
    public ExpandableListView countryListView;
    public static Button btnConnect;
    private GuideView mGuideView;
    CountDownTimer connectionTimer;
    /**
     * The timer ticks once per second; each tick polls the OpenVPN status.
     */
    private final static long DEFAULT_COUNTDOWN_INTERVAL = TimeUnit.SECONDS.toMillis(1);
    Bundle  intentExtras;
    /**
     * displayedCountries is the list the adapter draws and may be a filtered subset. allCountries
     * keeps every parsed country, so mySearch can rebuild the view from it.
     */
    ArrayList<CountryGetSet> displayedCountries; // for multi-level
    ArrayList<CountryGetSet> allCountries; //for multi-level
    MyListAdapter listAdapter;  //for multi-level
    private GuideView.Builder builder;
    private ConnectionStateReceiver connectivityReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Read before any startVpn call, because startVpn picks its server from this flag.
        wasVpnConnectedBeforeBoot=preferences.getWasVpnConnectedBeforeBoot();
        deviceToken = preferences.getDeviceToken();
        securityToken = preferences.getSecurityToken();
        btnConnect = findViewById(R.id.btn_connect);
        llCountry = findViewById(R.id.ll_country);
        tvCurrent = findViewById(R.id.tv_current);
        // Connect and the location arrow stay disabled until callAutoLocation succeeds and enables
        // them. showExpiredPlan keeps them disabled.
        btnConnect.setEnabled(false);
        arrowIcon = findViewById(R.id.iv_arrow);
        arrowIcon.setEnabled(false);
        tvConnectionStatus = findViewById(R.id.tv_connection_status);
        tvCancelConnection = findViewById(R.id.tv_cancel_connection);
        ivConnectionStatus = findViewById(R.id.iv_connection_status);
        imgBottomFlag = findViewById(R.id.img_bottom_flag);
        btnSubscription = findViewById(R.id.btn_mc);
        mainLayout = findViewById(R.id.harshad_main);
        restrictedLayout = findViewById(R.id.harshad_dontallow);
        countryListView = findViewById(R.id.recyclerView);
        searchView = findViewById(R.id.search_view);
        displayedCountries = new ArrayList<>();
        allCountries = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        connectivityReceiver = new ConnectionStateReceiver();
        connectivityReceiver.setConnectivityListener(this);
        // The extras are written by doNavigate. When they are missing, planStatus and showDialog
        // stay null.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            String status = intentExtras.getString(KEY_STATUS);
            planStatus = intentExtras.getString(KEY_EXPIRED);
            showDialog = intentExtras.getString(KEY_SHOW);
        }
        // A show value of "1" opens the expiration warning dialog on top of the screen.
        if(showDialog!=null) {
            if(showDialog.equals("1")){
              showFirstDialog();
            }
        }

        // Keeps the search field expanded but unfocused, so the keyboard does not open when the
        // sheet appears.
        searchView.setIconifiedByDefault(false);
        searchView.clearFocus();
        searchView.setFocusable(false);
        // Shows the device's current IP address before any tunnel exists.
        connectionHelper.displayLocalIp(tvCurrent);
        // The receiver is registered here and removed in onDestroy, not onPause. VPN state updates
        // therefore keep reaching the screen while it is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(vpnStateReceiver, new IntentFilter("connectionState"));
        ivSettings = toolbar.findViewById(R.id.ivSettings);

        // isFirstTime also stores the intro flag, so the guided tour runs only on the very first
        // launch.
        if (isFirstTime()) {
            builder = new GuideView.Builder(this)
                    .setGravity(GuideView.Gravity.center)
                    .setDismissType(GuideView.DismissType.outside)
                    .setContentText(getString(R.string.desc_connect))
                    .setTargetView(btnConnect)
                    .setGuideListener(new GuideView.GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // The tour advances by the id of the view just dismissed: connect
                            // button, then location arrow, then IP text, then settings icon. Each
                            // case points the shared builder at the next target.
                            switch (view.getId()) {
                                case R.id.btn_connect:
                                    builder.setContentText(getString(R.string.desc_location));
                                    builder.setTargetView(arrowIcon).build();
                                    break;
                                case R.id.iv_arrow:
                                    builder.setContentText(getString(R.string.desc_ip));
                                    builder.setTargetView(tvCurrent).build();
                                    break;
                                case R.id.tv_current:
                                    builder.setContentText(getString(R.string.desc_settings));
                                    builder.setTargetView(ivSettings).build();
                                    break;
                                case R.id.ivSettings:
                                    builder.setTargetView(tvConnectionStatus).build();
                                    return;
                            }
                            // Builds and shows a guide for whatever target the switch set. An id
                            // not handled above rebuilds the guide with the builder unchanged.
                            mGuideView = builder.build();
                            mGuideView.show();
                        }
                    });
            mGuideView = builder.build();
            mGuideView.show();
        }
        ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Cancelling the timer before leaving keeps the TCP fallback in onFinish from
                    // firing while the settings screen is open.
                    connectionTimer.cancel();
                  SettingsActivity.doNavigate(HomeActivity.this);
            }
        });
        View bottomSheet = findViewById(R.id.bottom_sheet1);
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A peek height of zero makes a collapsed sheet fully hidden, so the arrow and the X
        // button are its only visible controls.
        mBottomSheetBehavior.setPeekHeight(0);
        ivCloseSheet = bottomSheet.findViewById(R.id.iv_close_sheet);
        // The adapter wraps displayedCountries itself. Every change to that list must be followed
        // by notifyDataSetChanged for the view to refresh.
        listAdapter = new MyListAdapter(this, displayedCountries);
        countryListView.setAdapter(listAdapter);
        // planStatus "0" loads user details and the server list. "1" shows the expired message,
        // and "2" shows the purchase dialog. Any other value does nothing, which leaves connect
        // disabled.
        if (NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
            if(planStatus.equals("0")){
                CallUserDetails();   //calling user status active or expired
                prepareListData();
            }
            else if(planStatus.equals("1")){
                 showExpiredPlan("Your subscription has expired. Tap here for more information");
            }
            else if(planStatus.equals("2")){
                showPurchaseScreen();
            }
        } else {
            connectionHelper.connectiondetect();
        }
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan-active flag is written by CallUserDetails. When it is false, only the
                // restricted layout is toggled open or closed, and no servers are loaded.
                if(preferences.getIsPlanActive()) {
                    mainLayout.setVisibility(View.VISIBLE);
                    restrictedLayout.setVisibility(View.GONE);
                    if(NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
                        // While connected, the list is not reloaded; the arrow only opens or
                        // closes the sheet.
                        if (isVpnConnected) {
                            arrowIcon.setVisibility(View.VISIBLE);
                            if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            } else {
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        } else {
                            arrowIcon.setVisibility(View.VISIBLE);
                            if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                                // prepareListData clears only displayedCountries, so allCountries
                                // is cleared here to keep a reload from doubling the search
                                // source.
                                displayedCountries.clear();
                                allCountries.clear();
                                listAdapter.notifyDataSetChanged();
                                // When the stored plan holds this literal, user details are
                                // fetched first. The other branch trusts the stored plan as it is.
                                if(!preferences.getUserPlan().equals("abcd")) {
                                    if(preferences.getUserPlan().equals("0")){
                                        mainLayout.setVisibility(View.GONE);
                                        restrictedLayout.setVisibility(View.VISIBLE);
                                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    }
                                    else {
                                        prepareListData();
                                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                        // Clears any old query, so a filtered list from a previous
                                        // visit does not hide the freshly loaded countries.
                                        if (searchView.getQuery().length() > 0) {
                                            searchView.setQuery("", false);
                                        }
                                        searchView.clearFocus();
                                        searchView.setFocusable(false);
                                    }
                                }
                                else{
                                    if(NetworkUtils.isNetworkAvailable(HomeActivity.this)){
                                        // CallUserDetails is asynchronous, so the plan check on
                                        // the next line still reads the value already stored, not
                                        // the one being fetched.
                                        CallUserDetails();   //calling user status active or expired
                                        if(preferences.getUserPlan().equals("0")){
                                            mainLayout.setVisibility(View.GONE);
                                            restrictedLayout.setVisibility(View.VISIBLE);
                                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                        }
                                        else {
                                            prepareListData();
                                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                            if (searchView.getQuery().length() > 0) {
                                                searchView.setQuery("", false);
                                            }
                                            searchView.clearFocus();
                                            searchView.setFocusable(false);
                                        }
                                    }
                                    else{
                                        Toast.makeText(HomeActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
                                    }

                                }
                            } else {
                                // Clicking while the sheet is expanded closes it, and the zero
                                // peek height hides it completely.
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                mBottomSheetBehavior.setPeekHeight(0);
                            }
                        }
                    }
                    else{
                        connectionHelper.connectiondetect();
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                else{
                    mainLayout.setVisibility(View.GONE);
                    restrictedLayout.setVisibility(View.VISIBLE);
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        mBottomSheetBehavior.setPeekHeight(0);
                    }
                }
            }
        });
        tvCancelConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopVpn stops the management thread, cancels the fallback timer and resets the
                // button and status to the disconnected look.
                stopVpn();  // to trigger VPN stop command
                Toast.makeText(HomeActivity.this, "Connection Cancelled", Toast.LENGTH_SHORT).show();
                tvCancelConnection.setVisibility(View.INVISIBLE);
            }
        });
        btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
                    // callToken fetches a one-time login token and opens the subscription page in
                    // the browser.
                    callToken();}
                else{
                    connectionHelper.connectiondetect();
                }
            }
        });
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // On collapse, the keyboard is hidden so it does not stay over the main screen.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        View view = getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        mBottomSheetBehavior.setPeekHeight(0);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // Any drag is forced back to expanded, so the sheet can be closed only
                        // through the X button or the arrow, not by swiping.
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Falls back to the TCP profile when an auto profile did not connect before the timer ran out
        connectionTimer =new CountDownTimer(getDurationInMillis(), DEFAULT_COUNTDOWN_INTERVAL) {
            // The timer's length comes from the duration preference when the timer is built here.
            // For example, a stored 15 gives 15000 ms with 15 one-second ticks. connected is
            // written on every tick and read by onFinish.
            boolean connected = false;
            @Override
            public void onTick(long millisUntilFinished) {
                countdownTicked = true;
                // Polls the static status string that OpenVPNService keeps. The exact text
                // "CONNECTED" counts as success.
                connected = OpenVPNService.getStatus().equals("CONNECTED");
                if (connected) {
                    // Cancelling here means onFinish is not called, so no fallback attempt follows
                    // a successful connect.
                    connectionTimer.cancel();

                }
            }
            @Override
            public void onFinish() {
                countdownTicked = false;
                if (connected) {
                    Log.e("vpn","isConnected");
                } else if (preferences.getProfileType().equals(ProtocolType.AUTO_LEAK_PROTECTED) || preferences.getProfileType().equals(ProtocolType.AUTO_LEAK_UNPROTECTED)) {
                    try {
                        ovpnUserName = preferences.getUID();
                        ovpnUserPass = preferences.getUserVpnPassword();

                        Toast.makeText(HomeActivity.this, "Connecting TCP profile", Toast.LENGTH_SHORT).show();
                        // The leak-protected auto profile retries with demotcp.ovpn and the
                        // unprotected one with demotcp_leak.ovpn. These are the same files
                        // getConfigFileName uses for the fixed TCP profiles.
                        InputStream open = preferences.getProfileType().equals(ProtocolType.AUTO_LEAK_PROTECTED) ? getAssets().open("demotcp.ovpn") :
                                getAssets().open("demotcp_leak.ovpn");
                        InputStreamReader isr = new InputStreamReader(open);
                        BufferedReader bufferedReader = new BufferedReader(isr);
                        String input = "";
                        String line;

                        // Rebuilds the whole asset into one string, one newline per line, so the
                        // placeholder host can be replaced in a single pass.
                        while ((line = bufferedReader.readLine()) != null) {
                            input += line + "\n";
                        }
                        bufferedReader.readLine();
                        bufferedReader.close();
                        // The fallback connects to the saved server name, not remoteServerName. If
                        // the asset lacks the placeholder, nothing is started and no message is
                        // shown.
                        if (input.contains(toReplace)) {
                            String serverName = preferences.getServerName();
                            input = input.replace(toReplace, serverName);
                            OpenVpnApi.startVpn( HomeActivity.this, input, ovpnUserName, ovpnUserPass );
                        }
                    } catch (IOException e) {
                        Toast.makeText( HomeActivity.this, "IO Exception:\n\n" + e, Toast.LENGTH_SHORT ).show();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        Toast.makeText( HomeActivity.this, "Remote Exception:\n\n" + e, Toast.LENGTH_SHORT ).show();
                    }
                }
            }
        };
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // connectiondetect's result decides whether connectVPN runs at all. Without
                // network, no attempt or timer starts.
                boolean connected = connectionHelper.connectiondetect();
                if(connected) {
                    connectVPN();
                }
            }
        });
        ivCloseSheet.setOnClickListener(new View.OnClickListener() {  //this is on X click
            @Override
            public void onClick(View v) {
                // Closing the sheet only collapses it; the current selection and list stay as they
                // are.
                callSettings();
                searchView.setFocusable(false);
            }
        });

        countryListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Group rows come from displayedCountries, so positions refer to the possibly
                // filtered list.
                CountryGetSet group = displayedCountries.get(groupPosition);
                String countryName = group.getSl_country_name();
                String flag = group.getFlag();
                // The "Automatic" row from the server list connects at once to the hostname from
                // callAutoLocation. Any other country row only expands to show its cities.
                if(countryName.equals("Automatic")) {
                    remoteServerName = autoRemote;
                    preferences.saveServerName(remoteServerName);
                    isAutomatic =true;
                    userCountry = group.getSl_country_name();
                    userFlag = flag;
                    preferences.saveFlag(flag);
                    preferences.saveCountry(userCountry);
                    preferences.saveIsAutomatic(true);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // When no tunnel is running, VpnService.prepare returns an Intent if the user
                    // must still grant VPN permission. The result goes to onActivityResult, which
                    // starts the tunnel on RESULT_OK; a null Intent means permission exists, so
                    // the tunnel starts now. When a tunnel is already running, startVpn reconnects
                    // to the new server.
                    if(connectionHelper.isConnected()) {
                        if (!vpnStart) {
                            if (connectionHelper.isConnected()) {
                                Intent intent = VpnService.prepare( HomeActivity.this);
                                if (intent != null) {
                                    startActivityForResult(intent, 0);
                                } else startVpn();
                                status("connecting");
                            } else {
                                Toast.makeText( HomeActivity.this, "you have no internet connection !!", Toast.LENGTH_SHORT ).show();
                            }
                        } else {
                            startVpn();
                        }
                        // Restarts the fallback timer for this attempt in either branch.
                        startCountdown();
                    }
                    else{
                        connectionHelper.connectiondetect();
                    }

                }
                else{
                    // Only the saved preference is cleared here; loadDefaults reads that
                    // preference, not the field.
                    isAutomatic =true;
                    preferences.saveIsAutomatic(false);
                }
                // Returning false lets ExpandableListView do its default expand or collapse of the
                // group.
                return false;
            }
        });


        // selectable child click listener of ExpandableListView
        countryListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @RequiresApi(api = 14)
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A city pick collapses the sheet and saves country, state, city, flag and
                // hostname. It then connects the same way as the Automatic row.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                isAutomatic =true;
                preferences.saveIsAutomatic(false);
                CountryGetSet group = displayedCountries.get(groupPosition);
                ArrayList<CityGetSet> selectableChild = group.getList_city();
                CityGetSet child = selectableChild.get(childPosition);
                String state = child.getSl_state_name();
                String city = child.getSl_city_name();
                String label = city + ", " + state;
                // startVpn reads remoteServerName, so it must be set before startVpn runs below.
                remoteServerName = child.getSl_hostname();
                userCountry = group.getSl_country_name();
                userState = child.getSl_state_name();
                userCity = child.getSl_city_name();
                String hostname = child.getSl_hostname();
                String flag = group.getFlag();
                userFlag = flag;
                preferences.saveFlag(flag);
                preferences.saveState(state);
                preferences.saveCity(city);
                preferences.saveCountry(userCountry);
                preferences.saveServerName(hostname);
                if(connectionHelper.isConnected()) {
                        if (!vpnStart) {
                            if (connectionHelper.isConnected()) {
                                Intent intent = VpnService.prepare( HomeActivity.this);
                                if (intent != null) {
                                    startActivityForResult(intent, 0);
                                } else startVpn();
                                status("connecting");
                            } else {
                                Toast.makeText( HomeActivity.this, "you have no internet connection !!", Toast.LENGTH_SHORT ).show();
                            }
                        } else {
                            startVpn();
                        }
                        // Each city choice restarts the countdown, so the fallback timing counts
                        // from this attempt.
                        startCountdown();
                    }else{
                     Toast.makeText(HomeActivity.this, R.string.check_internet, Toast.LENGTH_SHORT).show();

                }
                return false;
            }
        });
        // The filter runs on every keystroke; submitting the query does nothing more.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                  return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                mySearch(text);
                return true;
            }
        });
    }
    /**
     * Filters against the lower-cased query. An empty query restores all countries collapsed.
     * Otherwise, a country with cities is kept when any of its cities, states or its own name
     * contains the query, and countries without cities match on name alone. For "york", a city
     * "New York" adds its country; a second matching city finds the country name already listed
     * and does not add it again.
     */
    public void mySearch(String text) {
        text = text.toLowerCase(Locale.getDefault());
        displayedCountries.clear();
        if (text.length() == 0) {
            displayedCountries.addAll(allCountries);
            collapseAll();
        } else {
            for (CountryGetSet group : allCountries) {
                ArrayList<CityGetSet> selectableChild = group.getList_city();
                String countryName = group.getSl_country_name().toLowerCase();
                if (selectableChild.size() > 0) {
                    for (int i = 0; i < selectableChild.size(); i++) {

                        CityGetSet child = selectableChild.get(i);
                        String city = child.getSl_city_name().toLowerCase();
                        String state = child.getSl_state_name().toLowerCase();
                        if (city.contains(text) || state.contains(text) || countryName.contains(text)) {
                            boolean notListed = true;
                            for (int h = 0; h < displayedCountries.size(); h++) {
                                String listedName = displayedCountries.get(h).getSl_country_name().toLowerCase();
                                // Duplicate check: an entry counts as listed when its country name
                                // equals this city, state or country name.
                                if (listedName.equals(city) || listedName.equals(state) || listedName.equals(countryName)) {
                                    notListed = false;
                                }

                            }
                            if (notListed) {
                                displayedCountries.add(group);
                                // Expands groups after each addition, so matching cities are
                                // visible without a tap.
                                expandAll();
                            }
                        }
                    }

                } else {
                    // Countries without cities can match only on their own name, and no groups are
                    // expanded for them.
                    if (countryName.contains(text)) {
                        displayedCountries.add(group);
                    }


                }
            }
        }

        // Only notifies the adapter; the ExpandableListView keeps its own expanded state.
        listAdapter.notifyDataSetChanged(); //notify to adapter
    }
    /**
     * Walks the adapter's group count and expands each group in turn.
     */
    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            countryListView.expandGroup(i);
        }
    }     //expand all

    /**
     * Collapses every group, used when the query is cleared back to the full list.
     */
    private void collapseAll() {
        // Get number of groups
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            countryListView.collapseGroup(i);
        }
    } //collapse all

    /**
     * If the timer has already ticked, it is cancelled before start. Each attempt then gets the
     * full duration instead of what was left from the previous one.
     */
    public void startCountdown() {
        if (countdownTicked) {
            connectionTimer.cancel();
            connectionTimer.start();
        } else {
            connectionTimer.start();
        }
    }

    /**
     * GETs users/details. A token error clears all preferences and returns to MainActivity1. Other
     * errors and JSON failures are silently ignored.
     */
    private void CallUserDetails() {

        ServerResponse.getRes(getString(R.string.BaseUrl) +"users/details", null, getHeaderParams(), this, new VolleyCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    JSONObject userdetailObj = jsonObject.getJSONObject("data");
                    // plan_names may come back as an object or some other JSON value.
                    // userPlanState becomes "1" only for a non-empty object.
                    Object object= userdetailObj.get("plan_names");
                    userPlanState=preferences.getUserPlan()+"0";
                    if(object instanceof JSONObject){
                           JSONObject job = (JSONObject) userdetailObj.get("plan_names");
                           if(job.length()>0)  {
                              userPlanState="1";
                           }
                    }
                    // The plan-active flag is set from the plan already stored in preferences, not
                    // from the response just parsed.
                    if(preferences.getUserPlan().equals("0")) {
                        preferences.saveIsPlanActive(false);
                        showExpiredPlan("Your subscription has expired. Tap here for more information");
                    }
                    else{
                        preferences.saveIsPlanActive(true);
                    }

                } catch (JSONException e) {
                }

            }


            @Override
            public void onError(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onTokenError(String result) {

                preferences.DeletePrefrence();
                MainActivity1.doNavigate(HomeActivity.this,true);
            }
        });


    }

    /**
     * GETs locations and rebuilds the country list. The "standard" array defines which countries
     * exist. Cities from "unrestricted-streaming", "vip" and "protection-plus" are appended to the
     * standard country with the same id. A country found only in those other arrays is never
     * listed. On success it chains into callAutoLocation.
     */
    private void prepareListData() {
        // Empties the visible list first, so the sheet shows nothing stale while the request is in
        // flight.
        displayedCountries.clear();
        listAdapter.notifyDataSetChanged(); //notify to adapter
        String urlId = getString(R.string.BaseUrl) +"locations";
        Log.e("URLRESPONSE","prepareListData: "+urlId);
        ServerResponse.getRes(urlId, null, getHeaderParams(), this, new VolleyCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {

                    JSONObject jsonObject = new JSONObject(responseStr);
                    JSONObject dataObj = jsonObject.getJSONObject("data");

                    JSONArray standard = dataObj.getJSONArray("standard");
                    Log.e("response","prepare List onSuccessStandard= "+standard);
                    JSONArray unrestricted = dataObj.getJSONArray("unrestricted-streaming");
                    Log.e("response","prepare List onSuccessunrestricted-streaming= "+unrestricted);
                    JSONArray vip = dataObj.getJSONArray("vip");
                    Log.e("response","prepare List vip= "+vip);
                    JSONArray pplus = dataObj.getJSONArray("protection-plus");
                    Log.e("response","prepare List protection-plus= "+pplus);
                    for (int i = 0; i < standard.length(); i++) {
                        JSONObject countryObj = standard.getJSONObject(i);
                        String co_id = countryObj.getString("id");
                        String co_name = countryObj.getString("name");
                        String co_code = countryObj.getString("countrycode");
                        String flag = countryObj.getString("flag");
                        // The row named "Automatic" supplies the fallback flag that loadDefaults
                        // shows before an automatic city is known.
                        if(co_name.equals("Automatic")){
                           sAutoFlag = flag;
                        }
                        ArrayList<CityGetSet> list_city = new ArrayList();
                        List<String> cityids = new ArrayList<String>() ;
                        Log.i("TAG", "cityids: "+cityids);
                        JSONArray cityArray = countryObj.getJSONArray("cities");
                        int cityLength = cityArray.length();
                        if (cityLength > 0) {
                            for (int j = 0; j < cityArray.length(); j++) {
                                JSONObject cityObj = cityArray.getJSONObject(j);
                                String id = cityObj.getString("id");
                                String hostname = cityObj.getString("hostname");
                                String state = cityObj.getString("state_name");
                                String city = cityObj.getString("city_name");
                                list_city.add(new CityGetSet( id,hostname,state,city));

                            }
                        }
                        // Unrestricted cities are added unchanged. For example, a standard country
                        // with 2 cities and one unrestricted city ends with 3 children.
                        for(int u = 0; u < unrestricted.length(); u++) {
                            JSONObject unrestrictedObj = unrestricted.getJSONObject(u);
                            String id = unrestrictedObj.getString("id");
                            if (id.equals(co_id)) {

                                JSONArray unrestrictedCityArray = unrestrictedObj.getJSONArray("cities");
                                if (unrestrictedCityArray.length()> 0) {
                                    for (int k = 0; k < unrestrictedCityArray.length(); k++) {
                                        JSONObject cityObj = unrestrictedCityArray.getJSONObject(k);
                                        String city_id = cityObj.getString("id");
                                        String hostname = cityObj.getString("hostname");
                                        String state_name = cityObj.getString("state_name");
                                        String city_name = cityObj.getString("city_name");
                                        list_city.add(new CityGetSet(city_id, hostname, state_name, city_name));

                                    }
                                }
                            }
                        }

                        for(int v = 0; v < vip.length(); v++) {
                            JSONObject vipObj = vip.getJSONObject(v);
                            String sid = vipObj.getString("id");
                            if (sid.equals(co_id)) {

                                JSONArray vipCityArray = vipObj.getJSONArray("cities");
                                if (vipCityArray.length()> 0) {
                                    for (int k = 0; k < vipCityArray.length(); k++) {
                                        JSONObject cityObj = vipCityArray.getJSONObject(k);
                                        String city_id = cityObj.getString("id");
                                        String hostname = cityObj.getString("hostname");
                                        // VIP cities get " (VIP)" appended to their state, so a
                                        // state "Texas" shows as "Texas (VIP)". mySearch then
                                        // matches on that suffix too.
                                        String state_name = (cityObj.getString("state_name")+" (VIP)");
                                        String city_name = cityObj.getString("city_name");
                                        list_city.add(new CityGetSet(city_id, hostname, state_name, city_name));

                                    }
                                }
                            }
                        }

                        for(int p = 0; p < pplus.length(); p++) {
                            JSONObject pplusObj = pplus.getJSONObject(p);
                            String pid = pplusObj.getString("id");
                            if (pid.equals(co_id)) {

                                JSONArray pplusCityArray = pplusObj.getJSONArray("cities");
                                if (pplusCityArray.length()> 0) {
                                    for (int k = 0; k < pplusCityArray.length(); k++) {
                                        JSONObject cityObj = pplusCityArray.getJSONObject(k);
                                        String city_id = cityObj.getString("id");
                                        String hostname = cityObj.getString("hostname");
                                        // Protection-plus cities get " (P+)" appended to their
                                        // state in the same way.
                                        String state_name = (cityObj.getString("state_name")+" (P+)");
                                        String city_name = cityObj.getString("city_name");
                                        list_city.add(new CityGetSet(city_id, hostname, state_name, city_name));

                                    }
                                }
                            }
                        }

                        // The same country object goes into both lists, so the filtered view and
                        // the full list share entries.
                        CountryGetSet country = new CountryGetSet(co_id, co_name, co_code,flag, list_city);
                        displayedCountries.add(country);
                        allCountries.add(country);
                    }

                    if (displayedCountries.size() > 0) {
                        listAdapter.notifyDataSetChanged();
                    }
                     // The automatic server is requested only after the list parses. A JSON error
                     // in the list skips it, which leaves connect and the arrow disabled.
                     callAutoLocation();
                } catch (JSONException e) {
                }

            }

            // Server errors show the response's message field. A body without one shows nothing.
            @Override
            public void onError(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    Toast.makeText(HomeActivity.this,message,Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                }
            }
            @Override
            public void onTokenError(String result) {
                preferences.DeletePrefrence();
                MainActivity1.doNavigate(HomeActivity.this,true);
            }
        });

    }
    /**
     * GETs locations/auto and stores the suggested country, flag, state and city in preferences.
     * The returned hostname becomes sAutoServer, remoteServerName, autoRemote and the saved server
     * name. Connect and the arrow are then enabled, and loadDefaults redraws the location label.
     * Token errors clear preferences and return to MainActivity1.
     */
    private void callAutoLocation() {
            String urlId = getString(R.string.BaseUrl) +"locations/auto";
        ServerResponse.getRes(urlId, null, getHeaderParams(), this, new VolleyCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {

                    JSONObject jsonObject = new JSONObject(responseStr);
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String countryName = dataObj.getString("country_name");
                    preferences.saveAutoCountry(countryName);
                    autoFlag=dataObj.getString("flag");
                    Log.i("TAG", "onSuccessautoFlag: "+autoFlag);
                      preferences.saveAutoFlag(autoFlag);
                    JSONObject cityObj =dataObj.getJSONObject("city");
                      String hostname = cityObj.getString("hostname");
                     autoState=cityObj.getString("state_name");
                     autoCity=cityObj.getString("city_name");
                     Log.e("callAutoLocation", "callAutoLocation= " + autoCity + "...." + autoState);
                     preferences.saveAutoState(autoState);
                     preferences.saveAutoCity(autoCity);

                    sAutoServer = hostname;
                    preferences.saveServerName(sAutoServer);
                    remoteServerName = sAutoServer;   //request for server connection
                    autoRemote = sAutoServer;
                    // This is the point where the connect button becomes usable after launch.
                    btnConnect.setEnabled(true);
                    arrowIcon.setEnabled(true);
                    userCountry="Automatic";
                    loadDefaults();

                } catch (JSONException e) {
                }

            }

            @Override
            public void onError(String result) {
                try {
                    Toast.makeText(HomeActivity.this, new JSONObject(result).getString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                }
            }

            @Override
            public void onTokenError(String result) {
                preferences.DeletePrefrence();
                MainActivity1.doNavigate(HomeActivity.this,true);
            }
        });

    }

    /**
     * Returns true exactly once, because the first call also stores the intro flag. A second call
     * always returns false.
     */
    private boolean isFirstTime() {
        boolean introStatus = preferences.getIntroStatus();
        if (!introStatus) {
            preferences.saveIntroStatus(true);
        }
        return !introStatus;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            startVpn();
        } else {
            Toast.makeText(HomeActivity.this, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setAutomaticData(String city,String state) {
        if((city.length()>0) && (!city.isEmpty()) && (!state.isEmpty()) && (state.length()>0)) {
            if (tvConnectionStatus.getText().toString().toLowerCase().equalsIgnoreCase("connected")) {
                llCountry.setText(city + ", " + state+" (AUTO)");
            }
            else{
                llCountry.setText("Automatic");
            }
        }
        else{
            llCountry.setText("Automatic");
        }
    }
    @RequiresApi(api = 16)
    public void showExpiredPlan(String plan) {
        btnConnect.setEnabled(false);
        arrowIcon.setEnabled(false);
        btnConnect.setBackground(ContextCompat.getDrawable(HomeActivity.this,R.drawable.gray_border));
        btnConnect.setTextColor(ContextCompat.getColor(this, R.color.cardview_dark_background));
        Picasso.get().load(R.drawable.warning_s).into(imgBottomFlag);
        llCountry.setText(plan);
    }

    /**
     * Shown when the launch extras carry show "1"; it is tagged "warning" in the fragment manager.
     */
    private void showFirstDialog() {
        FragmentManager fm = getSupportFragmentManager();
        ExpirationWarningFragment alertDialog = new ExpirationWarningFragment();
        alertDialog.show(fm, "warning");
    }
    /**
     * Disables connecting with its own message and then shows the purchase dialog, tagged
     * "inactive".
     */
    private void showPurchaseScreen() {
        showExpiredPlan("Active VPN plan required.");
        FragmentManager fm = getSupportFragmentManager();
        PurchasePlanFragment alertDialog = new PurchasePlanFragment();
        alertDialog.show(fm, "inactive");
    }
    /**
     * Toggles the tunnel based on vpnStart. When starting, it adds each saved bypass-list package
     * to the profile's allowed-apps set, asks for VPN permission with request code 1 if needed,
     * and shows the connecting state. When a tunnel is thought running, it stops it. Either way
     * the countdown is restarted.
     */
    public void connectVPN() {
        if (connectionHelper.isConnected()) {
            if (!vpnStart) {
                int i;
                // The package list is saved by ByPassActivity under its KEY_APPS key.
                List<String> allowedApps =MySingleton.getSharedPreferenceStringList(this, ByPassActivity.KEY_APPS);
                for (i = 0; i < allowedApps.size(); i++) {
                    String pkg = allowedApps.get(i);
                    VpnProfile.mAllowedAppsVpn.add(pkg);
                }

                Intent intent = VpnService.prepare(HomeActivity.this);
                if (intent != null) {
                    startActivityForResult(intent, 1);
                } else startVpn();
                status("connecting");
            } else if (stopVpn()) {
                Toast.makeText(HomeActivity.this, "Disconnected Successfully", Toast.LENGTH_SHORT).show();
            }
            startCountdown();
        } else {
            connectionHelper.connectiondetect();
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
         // Only a lost connection reacts, through the connection dialog; regaining the network
         // triggers nothing here.
         if(!isConnected){
             connectionHelper.connectiondetect();
         }
    }
    /**
     * Reflects a VPN that is already running. Otherwise it connects automatically, once per screen,
     * when one-click or connect-on-boot is switched on, using the server name last saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so network callbacks arrive only while the
        // screen is in the foreground.
        registerReceiver(connectivityReceiver,new IntentFilter( "android.net.conn.CONNECTIVITY_CHANGE" ));
        Log.e("Onresume...","......"+OpenVPNService.getStatus()+"..."+vpnService.isConnected());
        // The service flag, "CONNECTED" and "TCP_CONNECT" each count as a running tunnel. The
        // screen then switches to its connected look without waiting for a broadcast.
        if(vpnService.isConnected() || OpenVPNService.getStatus().equals("CONNECTED") || OpenVPNService.getStatus().equals("TCP_CONNECT")) {
            isVpnConnected = true;
            vpnStart =  true;
            preferences.saveIsVpnConnected( true );
            arrowIcon.setVisibility( View.VISIBLE );
                ivConnectionStatus.setImageResource(R.drawable.shield_connected);
                tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.connectedGreenTextColor));
                tvConnectionStatus.setText("connected");
                btnConnect.setText("DISCONNECT");
        }
        else if((vpnService.isConnected()==false || OpenVPNService.getStatus().equals("DISCONNECT"))|| OpenVPNService.getStatus().equals("TCP_DISCONNECT")){
            // With one-click or connect-on-boot on, the first resume of this instance connects to
            // the last saved server. autoConnectStarted keeps later resumes from starting again.
            if((preferences.getOneClickConnectStatus() ||preferences.getConnectOnBootStatus()) && !autoConnectStarted) {  //One click is set ON it will call vpn connection
                autoConnectStarted = true;
                isVpnConnected = false;
                vpnStart = false;
                remoteServerName = preferences.getServerName();
               connectVPN();
            }
            else{
                // The connection flags are cleared only when both auto options are off. When an
                // auto option is on and auto-connect already ran, they keep their values.
                if(!preferences.getOneClickConnectStatus() && !preferences.getConnectOnBootStatus())  {
                    isVpnConnected = false;
                    vpnStart = false;
                }
            }
        }
    }
    @Override
    protected void onPause() {
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(vpnStateReceiver);
        super.onDestroy();
    }

    /**
     * Handles the "connectionState" broadcast. Its "state" extra first goes through setStatus.
     * CONNECTED then stores the connected flags, saves the profile, cancels the fallback timer and
     * redraws the label. DISCONNECTED clears the flags and calls stopVpn. A missing state extra
     * throws and is silently ignored.
     */
    BroadcastReceiver vpnStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state="";
            try {
                 state = intent.getStringExtra("state");
                setStatus(intent.getStringExtra("state"));
                if(state.equals("CONNECTED")){
                    tvCancelConnection.setVisibility(View.INVISIBLE);
                    isVpnConnected=true;
                    arrowIcon.setVisibility(View.VISIBLE);
                    // Storing the before-boot flag makes the next onCreate reconnect to the saved
                    // server name instead of the list selection.
                    preferences.saveIsVpnConnected(true);preferences.saveWasVpnConnectedBeforeBoot(true);
                    preferences.saveProfile( OpenVpnApi._vv);
                    connectionTimer.cancel();
                    loadDefaults();
                    ivConnectionStatus.setImageResource(R.drawable.shield_connected);
                    tvConnectionStatus.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.connectedGreenTextColor));
                    tvConnectionStatus.setText("connected");
                    btnConnect.setText("disconnect");
                }
                else if(state.equals("DISCONNECTED")){
                    isVpnConnected=false;
                    preferences.saveIsVpnConnected(false);
                    preferences.saveWasVpnConnectedBeforeBoot(false);
                    arrowIcon.setVisibility(View.VISIBLE);
                    // On DISCONNECTED, stopVpn also resets vpnStart and cancels the timer, so the
                    // next connect click starts a fresh tunnel.
                    stopVpn();
                    loadDefaults();
                    if(tvCancelConnection.getVisibility()==View.VISIBLE){
                        tvCancelConnection.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
            }
            try {
                // The traffic extras are read and only the IP addresses are logged. A missing
                // extra throws into the empty catch.
                String duration = intent.getStringExtra("duration");
                String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                String v4 = intent.getStringExtra("ipv4");
                String v6 = intent.getStringExtra("ipv6");
                Log.e("**************","v4= "+v4+"   v6= "+v6);
                  duration.equals(null);
                  lastPacketReceive.equals(null);
                  byteIn.equals(null);
                  byteOut.equals(null);
            } catch (Exception e) {
            }
        }
    };

   @Override
   protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its custom fonts to this
        // screen's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    private void callSettings() {
        // Only collapses the sheet; the zero peek height then hides it.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Draws the red disconnected look but sets isVpnConnected to true. setStatus calls it for
     * WAIT, just before switching the button to "Connecting..".
     */
    public void setDefault() {
        isVpnConnected = true;
        arrowIcon.setVisibility( View.VISIBLE );
        tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.statusRed));
        ivConnectionStatus.setImageResource(R.drawable.shield_disconnected);
        tvConnectionStatus.setText( "disconnected" );
        btnConnect.setText( "Connect" );
    }

    /**
     * Draws one of three looks. "connect" means disconnected: it clears the flag and shows the
     * local IP. "connecting" changes only the label and button text. "connected" sets the flag,
     * hides the arrow and refreshes the IP. Any other string does nothing.
     */
    public void status(String connectionState) {

        if (connectionState.equals("connect")) {
            isVpnConnected = false;
            preferences.saveIsVpnConnected( false );
            arrowIcon.setVisibility( View.VISIBLE );
            tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.statusRed));
            ivConnectionStatus.setImageResource(R.drawable.shield_disconnected);
            tvConnectionStatus.setText("disconnected");
            btnConnect.setText("Connect");
            connectionHelper.displayLocalIp(tvCurrent);
        } else if (connectionState.equals("connecting")) {
            tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.statusRed));
            tvConnectionStatus.setText("disconnected");
            btnConnect.setText( "Connecting.." );
        } else if (connectionState.equals("connected")) {
            isVpnConnected = true;
            connectionHelper.displayLocalIp(tvCurrent);
            arrowIcon.setVisibility( View.INVISIBLE );
            preferences.saveIsVpnConnected( true );
            ivConnectionStatus.setImageResource(R.drawable.shield_connected);
            tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.connectedGreenTextColor));
            tvConnectionStatus.setText("connected");
            btnConnect.setText("Disconnect");
        }
    }

    /**
     * Maps the raw states DISCONNECTED, CONNECTED and WAIT onto status. Any other state leaves the
     * screen unchanged. DISCONNECTED also clears vpnStart, so the next connectVPN call starts a
     * tunnel instead of stopping one.
     */
    public void setStatus(String connectionState) {
        switch (connectionState) {
            case "DISCONNECTED":
                status("connect");
                isVpnConnected = false;
                arrowIcon.setVisibility( View.INVISIBLE );
                vpnStart = false;
                break;
            case "CONNECTED":
                vpnStart = true;
                status("connected");
                isVpnConnected = true;
                // Shows the arrow again after status("connected") hid it, so the location sheet
                // stays reachable while connected.
                arrowIcon.setVisibility( View.VISIBLE );
                preferences.saveIsVpnConnected( true );ivConnectionStatus.setImageResource(R.drawable.shield_connected);
                tvConnectionStatus.setTextColor(ContextCompat.getColor(this, R.color.connectedGreenTextColor));
                tvConnectionStatus.setText("connected");
                btnConnect.setText("disconnect");
                break;
            case "WAIT":
                setDefault();
                status("connecting");
                break;
        }
    }

    /**
     * Builds a new header map for every request from string resources and the two tokens read in
     * onCreate. Only the key names are logged.
     */
    public HashMap<String, String> getHeaderParams() {

        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("auth_key", getString(R.string.auth_key));
        headerParams.put("auth_secret", getString(R.string.auth_secret));
        headerParams.put("security_token", securityToken);
        headerParams.put("device_token", deviceToken);
        headerParams.put("device_type", "1");
        Utils.getInstance(this).printLog("headerParams", "= " + headerParams.keySet());
        return headerParams;
    }
    /**
     * Redraws the location label and flag. For a manual choice whose saved city is longer than one
     * character, it shows "city, state" and that flag. Otherwise, and in automatic mode, it uses
     * the stored automatic city and state through setAutomaticData. A missing automatic city also
     * resets the saved server name to sAutoServer and uses the list's Automatic flag.
     */
    private void loadDefaults() {
      boolean isAutomatic = preferences.getIsAutomatic();
      String state= preferences.getState();
      String city= preferences.getCity();
      String flag=preferences.getFlag();

      if(!isAutomatic){
          if( city.length() > 1) {
              llCountry.setText(city + ", " + state);
              Picasso.get().load(flag).into(imgBottomFlag);
          }
          else{
         // The saved server name falls back to the automatic hostname, so a later boot reconnect
         // has a server to use.
         preferences.saveServerName(sAutoServer);
              llCountry.setText(city + ", " + state+" (AUTO)");

          if(llCountry.getText().toString().toLowerCase().contains("automatic") || (llCountry.getText().toString().length()>=0)){
              city = preferences.getAutoCity();
              state = preferences.getAutoState();
              flag = preferences.getAutoFlag();
          }
          // The values are replaced by the stored automatic ones before this call.
          setAutomaticData(city,state);
              Picasso.get().load(R.drawable.flash).into(imgBottomFlag);

          }
      }
      else{
          String cy = preferences.getAutoCity();
          String st = preferences.getAutoState();
          String amFlag = preferences.getAutoFlag();
          // An automatic city longer than one character means callAutoLocation has already stored
          // a suggestion, so its flag can be shown.
          if( cy.length() > 1) {
              setAutomaticData(cy, st);
              Picasso.get().load(amFlag).into(imgBottomFlag);
          }
          else{
              preferences.saveServerName(sAutoServer);
              setAutomaticData(cy,st);
              Picasso.get().load(sAutoFlag).into(imgBottomFlag);
          }

      }
    }

     /**
      * Starts this screen with three string extras. onCreate reads expired as the plan status
      * ("0", "1" or "2") and show as the dialog switch.
      */
     public static void doNavigate(@NonNull Context context, @NonNull String status, @NonNull String expired,@NonNull String show) {
        Intent intent = new Intent( context, HomeActivity.class );
        intent.putExtra( KEY_STATUS, status );
        intent.putExtra( KEY_EXPIRED, expired );
        intent.putExtra( KEY_SHOW, show );
        context.startActivity( intent );
    }

    @IntRange(from = 0)
    private long getDurationInMillis() {
        return TimeUnit.SECONDS.toMillis(preferences.getDuration());

    }

      /**
       * Stops the tunnel through the static management thread, cancels the fallback timer, redraws
       * the disconnected look and clears vpnStart. It returns true in every case.
       */
      public boolean stopVpn() {
        OpenVpnManagementThread.stopOpenVPN();
        connectionTimer.cancel();
        status("connect");
        vpnStart = false;
        return true;
    }

    /**
     * Loads the config asset chosen by getConfigFileName and replaces the placeholder host. After
     * the before-boot flag was set, the saved server name is used; otherwise remoteServerName is
     * used. The tunnel then starts with the stored credentials. If the asset has no placeholder,
     * nothing starts and no error is shown.
     */
    private void startVpn() {

        try {
           tvCancelConnection.setVisibility(View.INVISIBLE);
            ovpnUserName = preferences.getUID();
            ovpnUserPass = preferences.getUserVpnPassword();
            String configFileName = getConfigFileName();
            InputStream open = getAssets().open(configFileName);
            InputStreamReader isr = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String input = "";
            String line;

            // Concatenates the file line by line with newlines, as the timer fallback does.
            while ((line = bufferedReader.readLine()) != null) {

                input += line + "\n";
            }
            bufferedReader.readLine();
            bufferedReader.close();
            Log.e("remoteServerName.....", "" + remoteServerName);
            if (input.contains(toReplace)){
                String serverDetails;
                if(wasVpnConnectedBeforeBoot){
                    serverDetails = preferences.getServerName();
                    input = input.replace(toReplace, serverDetails);

                }
                else{
                    input = input.replace(toReplace, remoteServerName);

                }

                OpenVpnApi.startVpn(this, input, ovpnUserName, ovpnUserPass);
                Log.e("remoteServerName.....", "" + remoteServerName);
                // Only a normal start saves remoteServerName as the server name, so the saved
                // server changes only when one was picked on this screen.
                if(!wasVpnConnectedBeforeBoot){
                   preferences.saveServerName(remoteServerName);
                }

            }
        } catch (IOException e) {
            Toast.makeText(HomeActivity.this, "IO Exception:\n\n" + e, Toast.LENGTH_SHORT).show();
        } catch (RemoteException e) {
            e.printStackTrace();
            Toast.makeText(HomeActivity.this, "Remote Exception:\n\n" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the profile type to a code, then the code to an asset. Codes 1 and 3 (auto or UDP, leak
     * unprotected) load demo_leak.ovpn. Code 4 (TCP protected) loads demotcp.ovpn, and 5 (TCP
     * unprotected) loads demotcp_leak.ovpn. Codes 0 and 2 and unknown types (-1) load demo.ovpn.
     * Auto profiles therefore start on the same files as the UDP profiles and reach TCP only
     * through the timer fallback.
     */
    private String getConfigFileName() {
        int configName;
        String profileType = preferences.getProfileType();
        switch (profileType) {
            case ProtocolType.TCP_LEAK_UNPROTECTED:
                configName = 5;
                break;
            case ProtocolType.UDP_LEAK_PROTECTED:
                configName = 2;
                break;
            case ProtocolType.UDP_LEAK_UNPROTECTED:
                configName = 3;
                break;
            case ProtocolType.TCP_LEAK_PROTECTED:
                configName = 4;
                break;
            case ProtocolType.AUTO_LEAK_UNPROTECTED:
                configName = 1;
                break;
            case ProtocolType.AUTO_LEAK_PROTECTED:
                configName = 0;
                break;
             default:
                configName = -1;
                break;
        }
        if ((configName == 1) || (configName == 3)) {
            return "demo_leak.ovpn";
        }
        if (configName == 4) {
            return "demotcp.ovpn";
        }
        if (configName == 5) {
            return "demotcp_leak.ovpn";
        }
        return "demo.ovpn";
    }
    /**
     * GETs users/login/auto for a one-time token. It then opens the web account page in the
     * browser with that token, the user id and a redirect to the subscription page. Error and
     * token-error callbacks do nothing, so a failed request shows no message.
     */
    private void callToken() {
        Log.i("mTAG", "CallToken: ");
        String urlId = getString(R.string.BaseUrl) +"users/login/auto";
        ServerResponse.getRes(urlId, null, getHeaderParams(), this, new VolleyCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String url ="";
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String token = dataObj.getString("token");

                    url="https://my.vpnprovider.example/?login_token="+token+"&user_id="+preferences.getUID()+"&redirect=subscription";
                    // An ACTION_VIEW intent with the built URL lets the system pick the browser.
                    Intent i = new Intent( Intent.ACTION_VIEW );
                    i.setData( Uri.parse( url ) );
                    startActivity( i );

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String result) {
            }

            @Override
            public void onTokenError(String result) {

            }
        });


    }
}
