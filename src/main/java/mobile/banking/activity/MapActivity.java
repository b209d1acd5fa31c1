/*
 * Shows the bank's ATM and branch locations on a Google map, with a searchable list and the
 * device's own position. onCreate runs initForm, which loads the ATM and branch responses into
 * branches and wires the views, and then setupForm, which fills the list adapter with clones of
 * those entries. setupMap runs twice: first to request the map asynchronously, then from
 * onMapReady to attach listeners and start location work. Location access goes through
 * fetchLastLocation, then checkLocationPermission, then either a permission request whose code
 * onRequestPermissionsResult maps back to a provider, or startLocationUpdates directly. The Play
 * services client is connected in onStart and disconnected in onStop.
 */
package mobile.banking.activity;

import android.Manifest.permission;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.enums.TerminalType;
import mobile.banking.map.BranchEntity;
import mobile.banking.map.GMapWrapperLayout;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.AnimatingRelativeLayout;
import mobile.banking.view.SegmentedRadioGroup;

import app.bank.model.RequestData;
import app.deposit.SortComparator;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.map.MapMarkerItem;
import app.navigation.BroadcastReceiverListener;
import app.navigation3.ScreenRegistry;

/**
 * Implements map, location, Play services, click and list callbacks itself, so every listener
 * registered with this activity ends up in one of the override methods below.
 */
public class MapActivity extends FragmentActivity
		implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMarkerClickListener, View.OnClickListener, AdapterView.OnItemClickListener, BroadcastReceiverListener {
	public static final int defaultFlag = 0;
	/**
	 * Built in initForm, or lazily by getApiClient if that failed; startLocationUpdates only
	 * registers fused updates while this client reports connected.
	 */
	public GoogleApiClient apiClient;
	public LinearLayout infoTitleLayout;
	public RelativeLayout addressLayout;
	public RelativeLayout managerLayout;
	public RelativeLayout faxLayout;
	public RelativeLayout phoneLayout;
	public RelativeLayout postalCodeLayout;
	public RelativeLayout emailLayout;
	public TextView titleText;
	public TextView addressText;
	public TextView managerText;
	public TextView phoneText;
	public TextView faxText;
	public TextView postalCodeText;
	public TextView emailText;
	public LinearLayout detailInsideLayout;
	public LinearLayout detailOuterLayout;
	public LocationRequest locationRequest;
	public GoogleMap googleMap;
	/**
	 * Rebuilt by addMarkersToMap; each item pairs a drawn marker with the branch it was made for,
	 * and findEntryByMarker and onItemClick search it by coordinates.
	 */
	public ArrayList<MapMarkerItem> markers;
	/**
	 * Raw list of BranchEntity objects, ATM entries first and then branch entries as added in
	 * initForm; sortBranchesByDistance reorders it in place, which also fixes the order
	 * filterBranches shows.
	 */
	public ArrayList branches;
	/**
	 * Static, so the value outlives this instance; onItemClick sets it to the clicked position in
	 * the filtered adapter list, not an index into branches, and -1 is the initial value.
	 */
	public static int selectedPosition = -1;
	/**
	 * These three provider flags are refreshed on every fetchLastLocation call from the system
	 * LocationManager.
	 */
	public boolean gpsEnabled;
	public boolean networkEnabled;
	public boolean passiveEnabled;
	public LocationManager locationManager;
	/**
	 * Cached fix that fetchLastLocation returns; once it is non-null the gps and passive lookups
	 * and the map fallback are skipped, but a network lookup still overwrites it on each call.
	 */
	public Location lastLocation;
	public ViewGroup infoWindowView;
	public ImageView detailButton;
	public View addressSeparator;
	public View managerSeparator;
	public View faxSeparator;
	public View phoneSeparator;
	public View postalCodeSeparator;
	public View emailSeparator;
	/**
	 * Receives the map and the info window offset in the second setupMap pass; onKeyDown reads its
	 * selectedMarker to close an open info window.
	 */
	public GMapWrapperLayout mapWrapperLayout;

	/**
	 * One listener per tappable part of the info window, each created in setupInfoWindow with its
	 * own view and integer code.
	 */
	public MapMarkerTouchListener navigateTouchListener;
	public MapMarkerTouchListener detailButtonTouchListener;
	public MapMarkerTouchListener titleTouchListener;
	public MapMarkerTouchListener addressTouchListener;
	public MapMarkerTouchListener managerTouchListener;
	public MapMarkerTouchListener phoneTouchListener;
	public MapMarkerTouchListener faxTouchListener;
	public MapMarkerTouchListener postalCodeTouchListener;
	public MapMarkerTouchListener emailTouchListener;
	public ImageView navigateButton;

	public EditText searchField;
	public SegmentedRadioGroup branchTypeGroup;
	public AnimatingRelativeLayout listLayout;
	public ListView branchListView;
	public MobileBankingListAdapter adapter;

	public ImageView exitButton;
	public ImageView currentLocationButton;
	public ImageView searchButton;
	public View backButton;
	public ImageView switchButton;

	/**
	 * Yields "title: text\n" only when both parts pass AppUtils.isMeaningful, for example ("Fax",
	 * "123") gives "Fax: 123\n"; otherwise it yields an empty string, so results can be
	 * concatenated without checks.
	 */
	public static String formatDetailLine(String title, String text) {
		return AppUtils.isMeaningful(title) && AppUtils.isMeaningful(text) ? title + ": " + text + "\n" : "";
	}

	/**
	 * Static and driven by the passed activity, so googleMap and branches must already be set. It
	 * wipes the map and the reused markers list, then draws one pin per branch. The icon test
	 * checks ATM before kiosk, so an entry flagged as both gets the ATM pin. Only non-null markers
	 * are recorded, so markers can be shorter than branches and their indexes need not line up.
	 */
	public static void addMarkersToMap(MapActivity mapActivity) {
		try {
			mapActivity.googleMap.clear();

			if (mapActivity.markers == null) {
				mapActivity.markers = new ArrayList();
			}

			mapActivity.markers.clear();

			for (int i = 0; i < mapActivity.branches.size(); i++) {
				BranchEntity branch = (BranchEntity) mapActivity.branches.get(i);
				LatLng position = branch.getLatLng();
				BitmapDescriptor pinBitmap = null;

				if (branch.isATM()) {
					pinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_atm_pin);
				} else if (branch.isKiosk()) {
					pinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.kiosk);
				} else {
					pinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_bank_pin);
				}

				Marker marker = mapActivity.googleMap.addMarker(new MarkerOptions().position(position).icon(pinBitmap));

				if (marker != null) {
					MapMarkerItem markerItem = new MapMarkerItem();
					markerItem.marker = marker;
					markerItem.branch = branch;
					mapActivity.markers.add(markerItem);
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Splits text on the first separator found, tried in the order "-", ";", ",", so "11-22;33"
	 * gives "11" and "22;33"; text with none of them becomes a single option. Each option becomes
	 * a RequestData carrying its index, shown in a cancelable list dialog titled with name.
	 */
	public final void showChoiceDialog(String text, String name) {
		String[] options;

		if (text.contains("-")) {
			options = text.split("-");
		} else if (text.contains(";")) {
			options = text.split(";");
		} else if (text.contains(",")) {
			options = text.split(",");
		} else {
			options = new String[]{text};
		}

		RequestData[] items = new RequestData[options.length];

		for (int i = 0; i < options.length; ++i) {
			items[i] = new RequestData(null, i, 0, String.valueOf(options[i]));
		}

		MessageDialogBuilder builder = new MessageDialogBuilder(this);
		AlertDialogParams params = builder.params;
		params.title = name;
		params.themeResId = R.layout.view_simple_row;
		builder.setItemsArray(items, new DialogActionListener3(10, this, items));
		builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
		params.cancelable = true;
		builder.show();
	}

	/**
	 * Rebuilds the adapter's items from branches: an entry is kept when its type matches the
	 * checked segment and, if the search field is not empty, its name, address, code or email
	 * contains the normalized query. For example, query "12" keeps an entry whose code is "1203".
	 * Kept entries are added as clones, so list items are separate objects from those in branches.
	 */
	public final void filterBranches() {
		try {
			String searchText = null;

			// An empty field leaves searchText null, which passes every entry of the right type.
			if (searchField.length() > 0) {
				searchText = DialogUtil.normalizeQuery(searchField.getText().toString());
			}

			ArrayList filteredBranches = new ArrayList();

			for (int i = 0; i < branches.size(); ++i) {
				// Because initForm checks the ATM segment and hides the group, only ATM entries
				// match here unless the checked segment is changed.
				boolean isBranchMatch = ((BranchEntity) branches.get(i)).isBranch() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioBranches;
				boolean isKioskMatch = ((BranchEntity) branches.get(i)).isKiosk() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioKiosks;
				boolean isATMMatch = ((BranchEntity) branches.get(i)).isATM() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioATMs;

				if (isBranchMatch || isKioskMatch || isATMMatch) {
					if (searchText == null || ((BranchEntity) branches.get(i)).getName() != null && ((BranchEntity) branches.get(i)).getName().contains(searchText) || ((BranchEntity) branches.get(i)).getAddress() != null && ((BranchEntity) branches.get(i)).getAddress().contains(searchText) || ((BranchEntity) branches.get(i)).getCode() != null && ((BranchEntity) branches.get(i)).getCode().contains(searchText) || ((BranchEntity) branches.get(i)).getEmail() != null && ((BranchEntity) branches.get(i)).getEmail().contains(searchText)) {
						filteredBranches.add((BranchEntity) branches.get(i));
					}
				}
			}

			if (adapter.items != null) {
				((ArrayList) adapter.items).clear();
			}

			// Items are appended in branches order, so a prior sortBranchesByDistance gives a
			// nearest-first list.
			for (int i = 0; i < filteredBranches.size(); ++i) {
				((ArrayList) adapter.items).add(((BranchEntity) filteredBranches.get(i)).clone());
			}

			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Builds the client only if none exists yet, with this activity as connection and failure
	 * callback.
	 */
	public final GoogleApiClient getApiClient() {
		if (apiClient == null) {
			apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
		}

		return apiClient;
	}

	/**
	 * Matches by exact double equality of positions and returns the first hit, so two branches at
	 * identical coordinates resolve to the earlier one; returns null when nothing matches, and
	 * needs markers to be non-null.
	 */
	public final MapMarkerItem findEntryByMarker(Marker marker) {
		for (int i = 0; i < markers.size(); ++i) {
			if (markers.get(i).marker.getPosition().latitude == marker.getPosition().latitude && markers.get(i).marker.getPosition().longitude == marker.getPosition().longitude) {
				return markers.get(i);
			}
		}

		return null;
	}

	/**
	 * The flag selects between the initial zoom-in path (true) and the user's location button
	 * (false).
	 */
	public final void moveToCurrentLocation(boolean isShowLoadingIndicator) {
		try {
			Location location = fetchLastLocation();

			// This test reduces to location being null and the flag false: the button path then
			// offers a dialog when both gps and network are off and returns without moving the
			// camera.
			if (location == null && (location != null || !isShowLoadingIndicator)) {
				if (!isShowLoadingIndicator) {
					boolean gpsEnabled = locationManager.isProviderEnabled("gps");
					boolean networkEnabled = locationManager.isProviderEnabled("network");

					if (!gpsEnabled && !networkEnabled) {
						MessageDialogBuilder builder = new MessageDialogBuilder(this);
						String message = getResources().getString(R.string.map_Alert0);
						AlertDialogParams params = builder.params;
						params.message = message;
						params.cancelable = true;
						builder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(this, 16));
						builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(9));
						builder.show();
					}

					return;
				} else {
					return;
				}
			}

			LatLng latLng;
			// With no fix on the initial path, the camera uses coordinates saved as strings under
			// "latitude" and "longitude", both required, parsed with Double.valueOf.
			if (location == null) {
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
				LatLng latLngTmp = null;

				if (sharedPreferences.contains("latitude") && sharedPreferences.contains("longitude")) {
					latLngTmp = new LatLng(Double.valueOf(sharedPreferences.getString("latitude", "0")), Double.valueOf(sharedPreferences.getString("longitude", "0")));
				}

				// Fall back to a fixed default position when nothing was saved
				latLng = latLngTmp != null ? latLngTmp : new LatLng(35.76252, 51.41473);
			} else {
				latLng = new LatLng(location.getLatitude(), location.getLongitude());
			}

			// The initial path jumps to zoom 10, then animates in to zoom 14 over 1500 ms; the
			// button path centers at zoom 14 without the info window offset.
			if (isShowLoadingIndicator) {
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0F));
				googleMap.animateCamera(CameraUpdateFactory.zoomIn());
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(14.0F), 1500, null);
			} else {
				moveCameraTo(latLng, false);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Animates the list away only when it is visible, but always asks the input method to drop the
	 * keyboard tied to the search field.
	 */
	public final void hideSearchPanel() {
		try {
			if (listLayout.getVisibility() == View.VISIBLE) {
				listLayout.startAnimation(listLayout.hideAnimation);
				listLayout.setVisibility(View.GONE);
			}

			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Any state other than GONE counts as open and is hidden. Opening sorts before filtering,
	 * because filterBranches copies entries in the current branches order.
	 */
	public final void toggleSearchPanel() {
		try {
			if (listLayout.getVisibility() != View.GONE) {
				hideSearchPanel();
				return;
			}

			sortBranchesByDistance();
			filterBranches();

			try {
				if (listLayout.getVisibility() != View.VISIBLE) {
					listLayout.startAnimation(listLayout.showAnimation);
					listLayout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.getMessage();
			}
		} catch (Exception ex) {
			ex.getMessage();
		}
	}

	/**
	 * With no map yet, only asks the fragment for it; onMapReady stores the map and calls back in,
	 * so the second branch configures listeners, the info window adapter and a background task,
	 * and starts location handling.
	 */
	public final void setupMap() {
		try {
			if (googleMap == null) {
				SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
				mapFragment.getMapAsync(this);
			} else {
				// Converts 59 dp to pixels with rounding, for example density 2.0 gives 59 * 2 +
				// 0.5 = 118.5, truncated to 118.
				int markerOffset = (int) (59.0F * this.getResources().getDisplayMetrics().density + 0.5F);
				mapWrapperLayout.googleMap = googleMap;
				mapWrapperLayout.infoWindowVerticalOffset = markerOffset;
				googleMap.setOnMarkerClickListener(this);
				new ActivityBackgroundTask(2, this).execute(new Void[0]);
				// A null provider means that, if permission is missing, the request uses code 0,
				// which onRequestPermissionsResult ignores; if granted, updates start without a
				// last-known lookup.
				checkLocationPermission(null);
				// The built-in location button and zoom controls are turned off;
				// currentLocationButton drives location centering instead.
				googleMap.getUiSettings().setMyLocationButtonEnabled(false);
				googleMap.getUiSettings().setZoomControlsEnabled(false);
				googleMap.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
				googleMap.setOnMapClickListener(new MapClickListener(this));
				googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Animates to zoom 14 over 600 ms; with the offset, a target at latitude 35.70 becomes 35.71,
	 * about 1.1 km north.
	 */
	public final void moveCameraTo(LatLng origLatLng, boolean setYOffset) {
		// Shift the target slightly north so the info window stays in view
		LatLng latLng1 = new LatLng(origLatLng.latitude + (setYOffset ? 0.01D : 0.0D), origLatLng.longitude);
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 14.0F), 600, null);
	}

	/**
	 * Refreshes the provider flags and asks for location through checkLocationPermission, trying
	 * network first and gps and passive only while no fix is cached. When permission has to be
	 * requested, the answer arrives later, so this call returns whatever is cached, possibly null.
	 * As a last resort it reads the map's own location, which needs googleMap to be set.
	 */
	public final Location fetchLastLocation() {
		try {
			locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			gpsEnabled = locationManager.isProviderEnabled("gps");
			networkEnabled = locationManager.isProviderEnabled("network");
			passiveEnabled = locationManager.isProviderEnabled("passive");

			if (networkEnabled || gpsEnabled || passiveEnabled) {
				if (networkEnabled) {
					checkLocationPermission("network");
				}

				if (gpsEnabled && lastLocation == null) {
					checkLocationPermission("gps");
				}

				if (passiveEnabled && lastLocation == null) {
					checkLocationPermission("passive");
				}
			}

			if (lastLocation == null) {
				lastLocation = googleMap.getMyLocation();
			}
		} catch (Exception e) {
			e.getMessage();
		}

		return lastLocation;
	}

	/**
	 * While the client is connected, registers fused updates at high accuracy every 1000 ms with
	 * this activity as listener; the request object is built once and reused. onLocationChanged is
	 * empty, so these updates do not change lastLocation.
	 */
	public final void startLocationUpdates(String provider) {
		try {
			if (getApiClient() != null && getApiClient().isConnected()) {
				FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
				GoogleApiClient apiClient = getApiClient();

				if (locationRequest == null) {
					locationRequest = LocationRequest.create();
					locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
					locationRequest.setInterval(1000L);
				}

				fusedLocationProviderApi.requestLocationUpdates(apiClient, locationRequest, this);
			}

			// Only the three provider names are accepted; a null or other provider skips the
			// last-known lookup, leaving lastLocation as it was.
			if (locationManager != null && provider != null && (provider.equals("network") || (provider.equals("gps") || provider.equals("passive")))) {
				provider.toUpperCase();
				provider.toUpperCase();
				lastLocation = locationManager.getLastKnownLocation(provider);
			}

			// Turns on the map's my-location layer, which is what later lets fetchLastLocation
			// fall back to googleMap.getMyLocation.
			if (googleMap != null) {
				googleMap.setMyLocationEnabled(true);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Both fine and coarse location must be granted to proceed directly; otherwise both are
	 * requested and the provider is encoded in the request code. Because the request is
	 * asynchronous, updates then start only from onRequestPermissionsResult.
	 */
	public final void checkLocationPermission(String provider) {
		try {
			boolean isPermissionGranted = checkSelfPermission(permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

			if (!isPermissionGranted) {
				String[] permissions = new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION};
				// The request code tells onRequestPermissionsResult which provider to use
				int requestCode = 0;

				// Maps network to 11, gps to 12 and passive to 13, the reverse of
				// onRequestPermissionsResult; any other provider keeps code 0.
				if (provider != null) {
					if (provider.equals("network")) {
						requestCode = 11;
					} else if (provider.equals("gps")) {
						requestCode = 12;
					} else if (provider.equals("passive")) {
						requestCode = 13;
					}
				}

				requestPermissions(permissions, requestCode);
			}

			if (isPermissionGranted) {
				startLocationUpdates(provider);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Inflates the info window layout once and keeps its rows, texts and separators in fields for
	 * reuse. Each tappable row and both buttons get their own MapMarkerTouchListener with a
	 * distinct code, and the fields must be set before those listeners are built.
	 */
	public final void setupInfoWindow() {
		try {
			infoWindowView = (ViewGroup) getLayoutInflater().inflate(R.layout.view_map_info, null);
			infoTitleLayout = (LinearLayout) infoWindowView.findViewById(R.id.mapDetailTitleLayout);
			addressLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailAddressRelative);
			managerLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailManagerRelative);
			phoneLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailPhoneRelative);
			faxLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailFaxRelative);
			postalCodeLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailPostalCodeRelative);
			emailLayout = (RelativeLayout) infoWindowView.findViewById(R.id.mapDetailEMailRelative);
			titleText = (TextView) infoWindowView.findViewById(R.id.mapDetailTitle);
			addressText = (TextView) infoWindowView.findViewById(R.id.mapDetailAddressText);
			managerText = (TextView) infoWindowView.findViewById(R.id.mapDetailManagerText);
			phoneText = (TextView) infoWindowView.findViewById(R.id.mapDetailPhoneText);
			faxText = (TextView) infoWindowView.findViewById(R.id.mapDetailFaxText);
			postalCodeText = (TextView) infoWindowView.findViewById(R.id.mapDetailPostalCodeText);
			emailText = (TextView) infoWindowView.findViewById(R.id.mapDetailEMailText);
			detailInsideLayout = (LinearLayout) infoWindowView.findViewById(R.id.mapDetailInside);
			detailOuterLayout = (LinearLayout) infoWindowView.findViewById(R.id.mapDetailOuter);
			addressSeparator = infoWindowView.findViewById(R.id.mapDetailAddressSeparator);
			managerSeparator = infoWindowView.findViewById(R.id.mapDetailManagerSeparator);
			phoneSeparator = infoWindowView.findViewById(R.id.mapDetailPhoneSeparator);
			faxSeparator = infoWindowView.findViewById(R.id.mapDetailFaxSeparator);
			postalCodeSeparator = infoWindowView.findViewById(R.id.mapDetailPostalCodeSeparator);
			emailSeparator = infoWindowView.findViewById(R.id.mapDetailEmailSeparator);

			detailOuterLayout.setOnClickListener(new ActionClickListener(2));

			AppUtils.applyFont(titleText);
			AppUtils.applyFont(addressText);
			AppUtils.applyFont(managerText);
			AppUtils.applyFont(phoneText);
			AppUtils.applyFont(faxText);
			AppUtils.applyFont(postalCodeText);
			AppUtils.applyFont(emailText);

			detailButton = (ImageView) infoWindowView.findViewById(R.id.mapDetailButton);
			navigateButton = (ImageView) infoWindowView.findViewById(R.id.mapNavigateButton);
			this.navigateTouchListener = new MapMarkerTouchListener(this, navigateButton, 3);
			this.detailButtonTouchListener = new MapMarkerTouchListener(this, detailButton, 4);
			this.titleTouchListener = new MapMarkerTouchListener(this, infoTitleLayout, 5);
			this.addressTouchListener = new MapMarkerTouchListener(this, addressLayout, 6);
			this.managerTouchListener = new MapMarkerTouchListener(this, managerLayout, 7);
			this.phoneTouchListener = new MapMarkerTouchListener(this, phoneLayout, 8);
			this.faxTouchListener = new MapMarkerTouchListener(this, faxLayout, 0);
			this.postalCodeTouchListener = new MapMarkerTouchListener(this, postalCodeLayout, 1);
			this.emailTouchListener = new MapMarkerTouchListener(this, emailLayout, 2);

			navigateButton.setOnTouchListener(this.navigateTouchListener);
			detailButton.setOnTouchListener(this.detailButtonTouchListener);
			infoTitleLayout.setOnTouchListener(this.titleTouchListener);
			addressLayout.setOnTouchListener(this.addressTouchListener);
			managerLayout.setOnTouchListener(this.managerTouchListener);
			phoneLayout.setOnTouchListener(this.phoneTouchListener);
			faxLayout.setOnTouchListener(this.faxTouchListener);
			postalCodeLayout.setOnTouchListener(this.postalCodeTouchListener);
			emailLayout.setOnTouchListener(this.emailTouchListener);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Computes each entry's distance from the current fix and sorts branches in place with
	 * SortComparator(20); with no fix the order is left unchanged.
	 */
	public final void sortBranchesByDistance() {
		try {
			Location location = fetchLastLocation();

			if (location != null) {
				LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

				for (int i = 0; i < branches.size(); ++i) {
					((BranchEntity) branches.get(i)).calculateDistance(latLng);
				}

				Collections.sort(branches, new SortComparator(20));
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Plays the horizontal exit animation whenever the activity closes, including through
	 * exitButton.
	 */
	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(R.anim.animation_none, R.anim.animation_leave_horizontally);
	}

	/**
	 * Must run before setupForm, which needs branches, branchListView and searchField. ATM entries
	 * are added before branch entries, the kiosk segment is hidden and the ATM segment is checked.
	 */
	public final void initForm() {
		try {
			setContentView(R.layout.activity_map);

			try {
				apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
			} catch (Exception e) {
				e.getMessage();
			}

			BranchesResponseEntity checkPointEntity = AppUtils.loadBranchesFromPrefs(BaseActivity.lastActivity, TerminalType.Branch);
			AppUtils.loadBranchesFromPrefs(BaseActivity.lastActivity, TerminalType.Kiosk);
			BranchesResponseEntity atmResponseEntity = AppUtils.loadBranchesFromPrefs(BaseActivity.lastActivity, TerminalType.ATM);
			branches = new ArrayList();

			((TextView) findViewById(R.id.activity_title_textview)).setText(R.string.map_title4);

			if (atmResponseEntity != null) {
				branches.addAll(atmResponseEntity.getBranchEntities());
			}

			if (checkPointEntity != null) {
				branches.addAll(checkPointEntity.getBranchEntities());
			}

			findViewById(R.id.radioKiosks).setVisibility(View.GONE);
			findViewById(R.id.radioATMs).setVisibility(View.VISIBLE);
			setupInfoWindow();

			// mapWrapperLayout has to be assigned before setupMap, because the second map pass
			// writes the map and offset into it.
			mapWrapperLayout = (GMapWrapperLayout) findViewById(R.id.map_relative_layout);
			setupMap();

			AppUtils.applyFont(findViewById(R.id.activity_title_textview));
			searchField = (EditText) findViewById(R.id.searchField);
			AppUtils.applyFont(searchField);

			listLayout = (AnimatingRelativeLayout) findViewById(R.id.relativeList);
			branchListView = (ListView) findViewById(R.id.branchListView);
			branchTypeGroup = (SegmentedRadioGroup) findViewById(R.id.branchSegmentedRadioGroup);

			// With the group hidden and the ATM segment checked, the user cannot switch filters,
			// so filterBranches lists ATM entries only.
			branchTypeGroup.setVisibility(View.GONE);
			branchTypeGroup.check(R.id.radioATMs);
			DialogHelper.setIconDrawable((ImageView) findViewById(R.id.backImageView), R.drawable.config_close);
			exitButton = (ImageView) findViewById(R.id.map_exit);
			currentLocationButton = (ImageView) findViewById(R.id.map_current);
			searchButton = (ImageView) findViewById(R.id.map_search);
			switchButton = (ImageView) findViewById(R.id.map_switch);
			switchButton.setVisibility(View.GONE);
			backButton = findViewById(R.id.backImageView);
			backButton.setOnClickListener(this);
			exitButton.bringToFront();
			currentLocationButton.bringToFront();
			searchButton.bringToFront();
			switchButton.bringToFront();

			ProgressBar progressBar = (ProgressBar) findViewById(R.id.map_progress);
			TextView inProgressTextView = (TextView) findViewById(R.id.map_inProgress);

			AppUtils.applyFont(inProgressTextView);
			AppUtils.applyFont(branchTypeGroup);
			AppUtils.applyFont(findViewById(R.id.radioBranches));
			AppUtils.applyFont(findViewById(R.id.radioKiosks));
			AppUtils.applyFont(findViewById(R.id.radioATMs));

			currentLocationButton.setOnClickListener(this);
			exitButton.setOnClickListener(this);
			searchButton.setOnClickListener(this);
			switchButton.setOnClickListener(this);
		} catch (Exception e) {
			e.getMessage();
		}

	}

	/**
	 * Plays the click animation on any tapped view, then dispatches by identity to the location,
	 * search, exit or back action.
	 */
	@Override
	public void onClick(View v) {
		try {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.image_click);
			v.startAnimation(anim);

			if (v == currentLocationButton) {
				moveToCurrentLocation(false);
			} else if (v == searchButton) {
				toggleSearchPanel();
			} else if (exitButton == v) {
				finish();
			} else if (backButton == v) {
				hideSearchPanel();
			}
		} catch (Exception e) {
			e.getMessage();
		}

	}

	/**
	 * Each connection of the client triggers a permission check with no provider, so updates can
	 * start as soon as Play services is ready.
	 */
	@Override
	public final void onConnected(Bundle bundle) {
		checkLocationPermission(null);
	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult) {
	}

	@Override
	public final void onConnectionSuspended(int i) {
	}

	/**
	 * Shows a wait dialog, then builds the form in the required order: initForm before setupForm.
	 * Afterwards it looks this class up in ScreenRegistry.screenKeys and, when a key exists,
	 * passes the resolved screen on.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			overridePendingTransition(R.anim.animation_enter_horizontally, R.anim.animation_none);
			DialogHelper.showProgressDialog(this, getString(R.string.waitMessage));
			initForm();
			setupForm();

			View mContainer = findViewById(android.R.id.content);
			ViewCompat.setOnApplyWindowInsetsListener(mContainer, new MultiCallbackAdapter(this, 8));

			try {
				String key = (String) ((Map) ScreenRegistry.screenKeys).get(this.getClass());
				if (key != null) {
					com.bumptech.glide.d_2.k(this, MobileApplication.AppViewModel.resolveScreen(key));
				}
			} catch (Exception e) {
				e.getMessage();
			}
		} catch (Exception e) {
			e.getMessage();
		}

	}

	/**
	 * The adapter holds clones, so the matching marker is found by equal coordinates and equal
	 * site type rather than by identity; only the first match shows its info window. The camera is
	 * centered with the north offset before the list is hidden.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {

		try {
			BranchEntity branch = (BranchEntity) adapter.getItem(position);
			LatLng latLng = branch.getLatLng();
			moveCameraTo(latLng, true);

			if (markers != null) {
				for (int i = 0; i < markers.size(); ++i) {
					boolean isCordinateMatch = branch.getLatLng().latitude == markers.get(i).branch.getLatLng().latitude && branch.getLatLng().longitude == markers.get(i).branch.getLatLng().longitude;
					boolean isSiteTypeMatch = branch.getSiteType() == markers.get(i).branch.getSiteType();

					if (isSiteTypeMatch && isCordinateMatch) {
						markers.get(i).marker.showInfoWindow();
						break;
					}
				}
			}

			selectedPosition = position;
			adapter.notifyDataSetChanged();
			hideSearchPanel();
		} catch (Exception e) {
			e.getMessage();
		}

	}

	/**
	 * While a marker's info window is open, any key closes it and is consumed; otherwise back
	 * closes an open search list, and everything else goes to the default handling.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {

		if (mapWrapperLayout != null && mapWrapperLayout.selectedMarker != null && mapWrapperLayout.selectedMarker.isInfoWindowShown()) {
			if (mapWrapperLayout.selectedMarker != null && mapWrapperLayout.selectedMarker.isInfoWindowShown()) {
				mapWrapperLayout.selectedMarker.hideInfoWindow();
			}

			return true;
		} else {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (listLayout.getVisibility() != View.GONE) {
					toggleSearchPanel();
					return true;
				}
			}

			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public final void onLocationChanged(Location location) {
	}

	/**
	 * Storing the map first makes the following setupMap call take its configuration branch
	 * instead of requesting the map again.
	 */
	@Override
	public final void onMapReady(GoogleMap googleMap) {
		try {
			this.googleMap = googleMap;
			setupMap();
		} catch (Exception e) {
			e.getMessage();
		}

	}

	/**
	 * Returning true consumes the tap, so the map's own default tap behavior does not run; the
	 * info window is shown and the camera centered with the offset instead.
	 */
	@Override
	public final boolean onMarkerClick(Marker marker) {
		detailInsideLayout.setVisibility(View.VISIBLE);
		marker.showInfoWindow();
		moveCameraTo(marker.getPosition(), true);
		return true;
	}

	/**
	 * Returning false leaves the map's default my-location behavior in place.
	 */
	@Override
	public final boolean onMyLocationButtonClick() {
		return false;
	}

	/**
	 * Only codes above 10, the ones set by checkLocationPermission, are handled. A single granted
	 * entry is enough, so coarse granted with fine denied still starts updates; a code above 13
	 * yields a null provider.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode > 10) {
			boolean isPermissionGranted = false;

			int grantResultsIndx;

			for (grantResultsIndx = 0; grantResultsIndx < permissions.length; ++grantResultsIndx) {
				if (grantResults[grantResultsIndx] == PackageManager.PERMISSION_GRANTED) {
					isPermissionGranted = true;
				}
			}

			if (isPermissionGranted) {
				String provider = null;
				if (requestCode == 11) {
					provider = "network";
				} else if (requestCode == 12) {
					provider = "gps";
				} else if (requestCode == 13) {
					provider = "passive";
				}

				startLocationUpdates(provider);
			} else if (!shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
				shouldShowRequestPermissionRationale(permission.ACCESS_COARSE_LOCATION);
			}
		}
	}

	/**
	 * Pairs with onStop: the client connects while the activity is visible, and onConnected then
	 * runs the permission check.
	 */
	@Override
	public final void onStart() {
		super.onStart();

		try {
			getApiClient().connect();
		} catch (Exception e) {
			e.getMessage();
		}

	}

	@Override
	public final void onStop() {
		try {
			getApiClient().disconnect();
		} catch (Exception e) {
			e.getMessage();
		}

		super.onStop();
	}

	/**
	 * Creates the list adapter with its context, row layout and item list, then fills it with
	 * clones of every entry in branches, unfiltered. Later searches and toggles of the list
	 * replace these items through filterBranches.
	 */
	public final void setupForm() {
		ArrayList items = new ArrayList();
		int layoutResId = R.layout.view_map_search;
		MobileBankingListAdapter adapter = new MobileBankingListAdapter(5);
		new ArrayList();

		try {
			adapter.context = this;
			adapter.items = items;
			adapter.layoutResId = layoutResId;
		} catch (Exception e) {
			e.getMessage();
		}

		this.adapter = adapter;

		if (branches != null) {
			for (int i = 0; i < branches.size(); ++i) {
				((ArrayList) adapter.items).add(((BranchEntity) branches.get(i)).clone());
			}
		}

		branchListView.setAdapter(this.adapter);
		branchListView.setOnItemClickListener(this);
		// Typing in the search field reaches SearchTextWatcher; the alert below appears once at
		// startup when AppUtils.isNetworkConnected reports no connection.
		searchField.addTextChangedListener(new SearchTextWatcher(2, this));

		if (!AppUtils.isNetworkConnected(getApplicationContext())) {
			DialogUtil.showAlertDialog(this, 1, getString(R.string.map_Alert4));
		}
	}
}
