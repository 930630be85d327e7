/*
 * Shows a list of offers as pins on a map and can recentre the camera on the device's location.
 * onViewCreated binds the views, reads the brand, title and offers from the arguments, builds the
 * location client and requests the map; onMapReady then stores the map, builds the pin icon and
 * draws the markers. The current-location button runs a chain of checks: location providers, then
 * Play services, then map configuration, then a client connect, after which onConnected starts
 * updates that keep animating the camera. onDestroyView stops updates and disconnects, and the
 * system back action and the back arrow both pop the same named back stack entry.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;

import kotlin.Unit;

import java.util.ArrayList;

import app.ui.base.BaseActivity;

import com.google.android.gms.common.api.GoogleApiClient;

import com.afollestad.materialdialogs.MaterialDialog;

import util.HtmlHelper;
import util.PermissionHelper;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import offers.CuOffer;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class BelreLinOfferMapFragment extends BaseFragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Argument keys written by newInstance and read by readArguments; the two methods must use the
     * same keys or the values come back null.
     */
    private static String titleArgumentKey = "arguments_title";
    private static String brandArgumentKey = "arguments_brand";
    private static String dataArgumentKey = "arguments_data";

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    /**
     * Default camera centre used by configureMap. onConnected overwrites both values with the last
     * known fix, so after one successful fix a later tap starts from that point instead.
     */
    private double latitude = 38.073218;
    private double longitude = 23.813006;

    boolean locationClicked = false;
    /**
     * Set by the permission callbacks in requestLocationPermission. handleLocationClick reads it
     * when location providers are off, to choose between asking for permission and showing the
     * settings dialog.
     */
    boolean permissionGranted = false;

    private String brand;
    private GoogleMap googleMap;
    private GoogleApiClient locationClient;
    private String title;
    private BitmapDescriptor markerIcon;
    private ArrayList<CuOffer> offers;
    private LocationRequest locationRequest;

    /**
     * Puts the three values into the arguments Bundle so they survive fragment recreation.
     * readArguments reads them back in onViewCreated. The list goes in with
     * putParcelableArrayList, so CuOffer must be Parcelable.
     */
    public static BelreLinOfferMapFragment newInstance(String brand, String title, ArrayList<CuOffer> offers) {

        Bundle args = new Bundle();
        args.putString(brandArgumentKey, brand);
        args.putString(titleArgumentKey, title);
        args.putParcelableArrayList(dataArgumentKey, offers);

        BelreLinOfferMapFragment fragment = new BelreLinOfferMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getTabIndex() {
        return 3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_cu_around_offer_map_route;
    }

    /**
     * Inflates the layout directly instead of going through getLayoutResId. Both name the same
     * layout, so a change to one must be made to the other.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_offer_map_route, container, false);
    }

    /**
     * With no arguments all three fields stay null. onMapReady then draws no markers, and setupMap
     * passes a null brand to toDisplayText.
     */
    private void readArguments() {
        Bundle bundle = getArguments();

        if(bundle != null) {

            offers = bundle.getParcelableArrayList(dataArgumentKey);
            title = bundle.getString(titleArgumentKey);
            brand = bundle.getString(brandArgumentKey);
        }
    }

    /**
     * Called only from handleLocationClick, and only once the map exists. It ends by jumping the
     * camera to the stored latitude and longitude at zoom 12, so each tap on the location button
     * first snaps to that point before onConnected or onLocationChanged animates to a fresh fix.
     */
    private void configureMap() {
        if(googleMap != null) {
            googleMap.setMapType(1);

            googleMap.getUiSettings().setMapToolbarEnabled(false);

            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);

            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);

            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);

            // The map's my-location layer requires the location permission to be held, so the
            // layer is turned on only when the permission check passes.
            if (PermissionHelper.INSTANCE.hasLocationPermission(getActivity())) {
                googleMap.setMyLocationEnabled(true);
            }

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void observeData() {

    }

    /**
     * Reached through getMapAsync in setupMap. The icon is built before showMarkers because every
     * marker uses markerIcon. If offers is null or empty, the map keeps its default camera and
     * shows no pins.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        Bitmap markerBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_pin);

        this.markerIcon = BitmapDescriptorFactory.fromBitmap(markerBitmap);

        if(this.googleMap != null) {
            if(offers != null && offers.size() > 0) {
                showMarkers(offers);
            }
        }
    }

    /**
     * Success is the result 0 (ConnectionResult.SUCCESS); only then does this return true.
     * Otherwise it shows the library's own error dialog when the user can resolve the problem, and
     * returns false either way, so handleLocationClick stops before configuring the map or
     * connecting.
     */
    public boolean checkPlayServices() {

        int result;

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        result = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());

        if(result != 0) {

            if(googleApiAvailability.isUserResolvableError(result)) {
                googleApiAvailability.getErrorDialog(getActivity(), result, 2404).show();
            }

            return false;
        }

        return true;
    }

    /**
     * Does nothing until onMapReady has stored the map. Each call clears every existing marker
     * first, so calling it again replaces the pins rather than adding to them.
     */
    public void showMarkers(ArrayList<CuOffer> offers) {

        if (googleMap == null) {
            return;
        }

        googleMap.clear();

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

                // Each offer becomes one marker at its coordinates. The name goes into the marker
                // title and the URL into the marker tag; the info-window click listener below
                // reads that URL back from the tag.
                for (int i = 0; i < offers.size(); i++) {

                    LatLng locationLatLng = new LatLng(offers.get(i).getLatitude(), offers.get(i).getLongitude());

                    BelreLinOfferMapFragment.this.googleMap.addMarker(new MarkerOptions()
                            .position(locationLatLng)
                            .title(String.valueOf(offers.get(i).getName()))
                            .icon(markerIcon))
                            .setTag(offers.get(i).getUrl());

                    // One listener serves all markers and reads the URL from the tag of whichever
                    // marker was tapped. Each pass of the loop installs an identical one.
                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(Marker marker) {

                            // A missing marker, or a tag that HtmlHelper judges empty, opens
                            // nothing. The cast assumes the tag is the String set from getUrl.
                            if(marker == null || HtmlHelper.INSTANCE.isEmptyContent((String) marker.getTag())){
                                return;
                            }

                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) marker.getTag()));

                            // resolveActivity returns null when no installed app can view the URI;
                            // checking it avoids the ActivityNotFoundException that startActivity
                            // would throw.
                            if(browserIntent.resolveActivity(getActivity().getPackageManager())!=null) {
                                getActivity().startActivity(browserIntent);
                            }
                        }
                    });

                    // getInfoWindow returns null, so the map keeps its default window frame and
                    // fills it with the view from getInfoContents. That view shows the marker
                    // title rendered from HTML, centred.
                    BelreLinOfferMapFragment.this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                        @Override
                        public View getInfoContents(Marker marker) {
                            LinearLayout info = new LinearLayout(getContext());
                            info.setOrientation(LinearLayout.VERTICAL);
                            info.setClickable(true);

                            TextView title = new TextView(getContext());
                            title.setGravity(Gravity.CENTER);
                            title.setText(HtmlHelper.INSTANCE.fromHtmlCompat(marker.getTitle()));

                            info.addView(title);

                            return info;
                        }

                        @Override
                        public View getInfoWindow(Marker arg0) {
                            return null;
                        }
                    });

                    // Every marker position is added to the bounds, so the camera fit below covers
                    // all pins. For example, two offers produce a box with those two points at
                    // opposite corners.
                    latLngBoundsBuilder.include(locationLatLng);
                }

                // LatLngBounds.Builder.build throws IllegalStateException when no point was
                // included, so the fit is attempted only for a non-empty list.
                if (offers.size() > 0) {

                    final LatLngBounds bounds = latLngBoundsBuilder.build();

                    // The camera move is posted 250 ms later. It fits the bounds with 100 px of
                    // padding and animates over 2000 ms, with no callback when it finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 2000, null);
                        }
                    }, 250);
                }
            }
        });
    }

    /**
     * The location client is built here but not connected; handleLocationClick connects it later,
     * so this must run before any tap on the location button. The cast assumes the layout holds a
     * SupportMapFragment with this id among the child fragments.
     */
    public void setupMap() {

        initLocationClient();

        ((SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.offersMapFragment)).getMapAsync(this);

        toolbarTitleTextView.setText(HtmlHelper.INSTANCE.toDisplayText(brand));
    }

    /**
     * The order matters. ButterKnife must bind before setupMap writes the toolbar title, and
     * readArguments must run before setupMap reads brand and before onMapReady reads offers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        readArguments();

        MapsInitializer.initialize(getActivity());

        setupMap();
    }

    /**
     * Returns true to mark the back press as handled, once the back stack has been popped.
     */
    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        popEventDetailsBackStack();
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    //  BUTTON CLICKS

    @OnClick(R.id.currentLocationButton)
    void onLocationClicked() {
        locationClicked = true;
        handleLocationClick();
    }

    @OnClick(R.id.backArrowImageView)
    void onBackImageViewClicked() {
        popEventDetailsBackStack();
    }

    // GPS

    private void handleLocationClick() {

        if(isLocationProviderEnabled()) {
            if(checkPlayServices()) {
                if (googleMap != null) {
                    configureMap();
                    locationClient.connect();
                }
            }
        }else{

            if(!permissionGranted){
                requestLocationPermission();
            }else{

                // The dialog is shown only while the fragment is resumed, so a callback arriving
                // in the background shows nothing.
                if(isResumed()) {

                    // The dialog is not cancelable, so the user must pick a button. OK opens the
                    // location settings. Cancel dismisses, and its lambda returns null to satisfy
                    // the Kotlin Unit return type.
                    new MaterialDialog(getActivity(), MaterialDialog.getDEFAULT_BEHAVIOR())
                            .title(null, getResources().getString(R.string.location_title))
                            .message(null, getResources().getString(R.string.location_message), null)
                            .cancelable(false)
                            .positiveButton(null, getActivity().getResources().getString(android.R.string.ok), dialog -> openLocationSettings(dialog))
                            .negativeButton(null, getActivity().getResources().getString(android.R.string.cancel),  dialog -> {
                                dialog.dismiss();
                                return null;
                            })
                            .show();
                }
            }
        }
    }

    /**
     * Asks for coarse location through BaseActivity with request code 5. The grant callback
     * records the permission and re-enters handleLocationClick; the deny callback only records the
     * refusal.
     */
    private void requestLocationPermission(){

        if(getActivity() != null || getActivity() instanceof BaseActivity) {

            ((BaseActivity) getActivity()).requestPermissions(new BaseActivity.PermissionRequest() {

                @Override
                public int getRequestCode() {
                    return 5;
                }

                @Override
                public String[] getPermissions() {
                    return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                }

                @Override
                public void onPermissionGranted() {
                    permissionGranted = true;
                    handleLocationClick();
                }

                @Override
                public void onPermissionDenied() {
                    permissionGranted = false;
                }
            });
        }
    }

    /**
     * Returns null because it serves as a Kotlin Unit-returning button callback. The isAdded check
     * keeps startActivityForResult from running on a fragment that is detached from its activity.
     */
    private Unit openLocationSettings(MaterialDialog dialog) {
        if(isAdded()) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 5);
        }
        return null;
    }

    /**
     * LOCATION_PROVIDERS_ALLOWED holds a comma-separated list of the enabled providers. Null or an
     * empty string is treated as location turned off.
     */
    private boolean isLocationProviderEnabled(){

        String locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return locationProviders != null && !locationProviders.equals("");
    }

    /**
     * Asks for high-accuracy updates and registers this fragment for both the connection callbacks
     * and the connection-failure callback. connect is not called here.
     */
    private void initLocationClient(){
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationClient = new GoogleApiClient
                .Builder(getActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * With permission held, this subscribes the fragment to location updates, then animates to the
     * last known fix at zoom 12 when one exists. It also stores that fix as the new default
     * centre. Without permission, it asks through ActivityCompat with request code 5.
     */
    @Override
    public void onConnected(Bundle bundle) {

        if(PermissionHelper.INSTANCE.hasLocationPermission(getActivity())){

            FusedLocationProviderApi locationApi = LocationServices.FusedLocationApi;

            locationApi.requestLocationUpdates(locationClient, locationRequest, this);

            Location lastLocation = locationApi.getLastLocation(locationClient);

            if(lastLocation != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 12);
                googleMap.animateCamera(cameraUpdate);

                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
            }
        }else{
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 5);
        }
    }

    /**
     * Each update recentres at zoom 12, overriding any pan or zoom the user made since the
     * previous fix, for as long as updates keep running.
     */
    @Override
    public void onLocationChanged(Location location) {

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12);
        googleMap.animateCamera(cameraUpdate);
    }

    /**
     * removeLocationUpdates needs a connected client, so it is called only when the client is
     * connected. Disconnecting always follows, and all of this happens before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            if (locationClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, this);
            }
            locationClient.disconnect();
        }
        super.onDestroyView();
    }

    /**
     * Logs a screen view on each start, with title formatted into the screen-name string. The cast
     * assumes the application is a CuApplication.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(getActivity() != null) {
            if(getActivity().getApplication() != null) {
                ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_cu_around_details_map, title));
            }
        }
    }

    /**
     * Pops the entry with this name and every entry above it. Nothing happens when the fragment
     * has no activity.
     */
    private void popEventDetailsBackStack() {

        if (getActivity() == null) {
            return;
        }

        getActivity().getSupportFragmentManager().popBackStack("CU_AROUND_EVENT_DETAILS_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
