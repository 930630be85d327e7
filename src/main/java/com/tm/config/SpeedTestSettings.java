/*
 * Holds the speed-test configuration as typed entries in the inherited TypedMap, keyed by dotted
 * strings, with one getter per entry that passes that entry's default into the lookup. fromJson
 * merges a JSONObject into the map key by key. It touches only keys that are present and turns
 * integer 1 into true. toJson writes every value back, using the same 0/1 encoding for most flags.
 * Excluded network classes and subtypes are stored as integer ids and converted to and from
 * NetworkClass and NetworkSubtype on each access. getEstimatedRunSeconds sums timing values for
 * the enabled tests, and copyConfig, clone and copy all produce their copy through TypedMap.copy.
 */
package com.tm.config;

import android.annotation.SuppressLint;

import com.evrovia.telemetry.HexUtils;
import com.evrovia.telemetry.TypedMap;

import java.util.ArrayList;
import java.util.List;

import app.monitor2.Monitor;

import app.sync.RefreshTrigger;

import org.json.JSONArray;
import org.json.JSONObject;

import network.NetworkTypes.NetworkClass;
import network.NetworkTypes.NetworkSubtype;
import video.VideoResolution;

/**
 * Each key string is written separately in its getter, its setter, fromJson and toJson, so
 * renaming a key means changing every copy. The literal fallbacks repeated in fromJson apply only
 * when a key is present but cannot be read as that type.
 */
public class SpeedTestSettings extends TypedMap {

	/**
	 * Default page list for getWebPages, and the list fromJson stores when reading the webpages
	 * array throws.
	 */
	private static final String[] defaultWebPages = {"testpage_km","testpage","testpage_k"};

	/**
	 * Numeric id of the HD resolution, used as the video resolution default both by getVideoRes
	 * and by fromJson.
	 */
	private static final int defaultVideoRes = VideoResolution.HD.getId();

	/**
	 * Default for getUrls, and the value fromJson stores when reading the urls array throws; the
	 * entry is kept as an opaque string.
	 */
	private static final String[] defaultUrls = {"0;;;"};

	/**
	 * Empty list of class ids. It is returned by getExcludedClasses when the key is unset and is
	 * handed to HexUtils.jsonIntList as its fallback.
	 */
	private static final List<Integer> defaultExcludedClasses = new ArrayList<>();

	/**
	 * Empty list of subtype ids, with the same two roles as defaultExcludedClasses.
	 */
	private static final List<Integer> defaultExcludedSubtypes = new ArrayList<>();

	public boolean isDlFlag() {
		// The per-test flags that follow default to false when unset. fromJson sets each of them
		// only from an integer, where 1 means true.
		return getBoolean("tm.core.st.flag.dl", false);
	}

	public void setDlFlag(boolean dlFlag) {
		put("tm.core.st.flag.dl", dlFlag);
	}

	public boolean isUlFlag() {
		return getBoolean("tm.core.st.flag.ul", false);
	}

	public void setUlFlag(boolean ulFlag) {
		put("tm.core.st.flag.ul", ulFlag);
	}

	public boolean isWebFlag() {
		return getBoolean("tm.core.st.flag.web", false);
	}

	public void setWebFlag(boolean webFlag) {
		put("tm.core.st.flag.web", webFlag);
	}

	public boolean isVideoFlag() {
		return getBoolean("tm.core.st.flag.video", false);
	}

	public void setVideoFlag(boolean videoFlag) {
		put("tm.core.st.flag.video", videoFlag);
	}

	public boolean isPingFlag() {
		return getBoolean("tm.core.st.flag.ping", false);
	}

	public void setPingFlag(boolean pingFlag) {
		put("tm.core.st.flag.ping", pingFlag);
	}

    public boolean isHttpingFlag() {
        return getBoolean("tm.core.st.flag.httping", false);
    }

    public void setHttpingFlag(boolean httpingFlag) {
        put("tm.core.st.flag.httping", httpingFlag);
    }

	public boolean isPingGateway() {
		// The key text must stay exactly as spelled here, because fromJson and toJson repeat the
		// same string.
		return getBoolean("tm.core.st.flag.pinggetway", false);
	}

	public void setPingGateway(boolean pingGatewayFlag) {
		put("tm.core.st.flag.pinggetway", pingGatewayFlag);
	}

	public boolean isFeedbackFlag() {
		return getBoolean("tm.core.st.flag.feedback", false);
	}

	public void setFeedbackFlag(boolean feedbackFlag) {
		put("tm.core.st.flag.feedback", feedbackFlag);
	}

	public boolean isStoreToDb() {
		// Unlike the test flags, storing results defaults to true when the key was never set.
		return getBoolean("tm.core.st.flag.storetodb", true);
	}

	public void setStoreToDb(boolean storeToDb) {
		put("tm.core.st.flag.storetodb", storeToDb);
	}

	public boolean isGuiOpt() {
		return getBoolean("tm.core.st.flag.guiopt", false);
	}

	public void setGuiOpt(boolean guiOpt) {
		put("tm.core.st.flag.guiopt", guiOpt);
	}

	public boolean isStarted() {
		// Defaults to true, and fromJson sets it to false unless the JSON value is the integer 1.
		return getBoolean("tm.core.st.start", true);
	}

	public void setStarted(boolean started) {
		put("tm.core.st.start", started);
	}

    public boolean isForcedWeb() {
        return getBoolean("tm.core.st.flag.forcedweb", false);
    }

    public void setForcedWebFlag(boolean forcedWeb) {
        put("tm.core.st.flag.forcedweb", forcedWeb);
    }

	public boolean isExitOnError() {
		return getBoolean("tm.core.st.flag.exitonerror", false);
	}

	public void setExitOnError(boolean exitOnError) {
		put("tm.core.st.flag.exitonerror", exitOnError);
	}

	public RefreshTrigger getTestType() {
		// setTestType stores the raw string, and it is converted only here. toJson therefore
		// writes the RefreshTrigger's own config value, not necessarily the text that was stored.
		String name = getString("tm.core.st.typename", "manual");

		return RefreshTrigger.fromConfigValue(name);
	}

	public void setTestType(String testType) {
		put("tm.core.st.typename", testType);
	}

	public int getConfigVersion() {
		// Defaults to 1; fromJson uses the same fallback.
		return getInt("tm.core.st.cfgver", 1);
	}

	public void setConfigVersion(int version) {
		put("tm.core.st.cfgver", version);
	}

	public boolean isRequestMapping() {
		return getBoolean("tm.core.st.requestmapping", true);
	}

	public void setRequestMapping(boolean flag) {
		put("tm.core.st.requestmapping", flag);
	}

	public int getTputMethod() {
		// Stored as a plain int with default 1; nothing in this class checks its range.
		return getInt("tm.core.st.tput.method", 1);
	}

	public void setTputMethod(int testType) {
		put("tm.core.st.tput.method", testType);
	}

	public String[] getWebPages() {
		// This key has no "tm." prefix, unlike the flags above. When unset, the returned array is
		// defaultWebPages itself.
		return getStringArray("core.st.webpages", defaultWebPages);
	}

	public void setWebPages(String[] webPages) {
		put("core.st.webpages", webPages);
	}

    public boolean isWebJsEnabled() {
        // Stored as a boolean. toJson writes it as a JSON boolean rather than as 0/1, and fromJson
        // accepts either form.
        return getBoolean("core.st.webpages.jsenable", false);
    }

    public void setWebJsEnabled(boolean jsEnabled) {
        put("core.st.webpages.jsenable", jsEnabled);
    }

	/** The largest transfer a test may make, in megabytes, by connection (Wi-Fi, 2G/3G, faster cells). */
	public int getMaxUploadSizeWifiMb() {
		// None of the six size getters has a setter, and fromJson and toJson leave their keys
		// alone. Within this class they only return their defaults unless the key is put into the
		// map directly.
		return getInt("core.st.ul.maxsize.wifi", 50);
	}

	public int getMaxUploadSizeSlowCellMb() {
		return getInt("core.st.ul.maxsize.slow", 5);
	}

	public int getMaxUploadSizeFastCellMb() {
		return getInt("core.st.ul.maxsize.fast", 25);
	}

	public int getMaxDownloadSizeWifiMb() {
		return getInt("core.st.dl.maxsize.wifi", 100);
	}

	public int getMaxDownloadSizeSlowCellMb() {
		return getInt("core.st.dl.maxsize.slow", 10);
	}

	public int getMaxDownloadSizeFastCellMb() {
		return getInt("core.st.dl.maxsize.fast", 50);
	}

	public int getDbSize() {
		// Defaults to 100, and fromJson stores the JSON value without any bounds check.
		return getInt("core.st.dbsize", 100);
	}

	public void setDbSize(int maxSize) {
		put("core.st.dbsize", maxSize);
	}

	public String[] getUrls() {
		return getStringArray("core.st.urls", defaultUrls);
	}

	public void setUrls(String[] urls) {
		put("core.st.urls", urls);
	}

	public int getBufferSize() {
		// A constant that is never stored. getEstimatedRunSeconds also uses it as a multiplier for
		// the web test term.
		return 10000;
	}

	public int getDlStreams() {
		// Defaults to 2 streams. Zero or negative values from JSON are stored as given.
		return  getInt("core.st.dl.streams", 2);
	}

	public void setDlStreams(int downloadStreams) {
		put("core.st.dl.streams", downloadStreams);
	}

	public int getUlStreams() {
		return  getInt("core.st.ul.streams", 2);
	}

	public void setUlStreams(int ulStreams) {
		put("core.st.ul.streams", ulStreams);
	}

	public String getDlFileWifi() {
		// Wi-Fi has its own default path, while the 4G/5G and 2G/3G getters below share one
		// default path.
		return getString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin");
	}

	public void setDlFileWifi(String dlFileWifi) {
		put("core.st.dl.file.wifi", dlFileWifi);
	}

	public String getDlFileCell4g5g() {
		return getString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin");
	}

	public void setDlFileCell4g5g(String dlFileCell4g5g) {
		put("core.st.dl.file.cell.4g5g", dlFileCell4g5g);
	}

	public String getDlFileCell2g3g() {
		return getString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin");
	}

	public void setDlFileCell2g3g(String dlFileCell2g3g) {
		put("core.st.dl.file.cell.2g3g", dlFileCell2g3g);
	}

	public int getDlMbMaxWifi() {
		// Per-connection download limits default to 1200 for Wi-Fi and 120 for each cellular
		// group; no unit is fixed by this code.
		return getInt("core.st.dl.mb.max.wifi", 1200);
	}

	public void setDlMbMaxWifi(int dlMbMaxWifi) {
		put("core.st.dl.mb.max.wifi", dlMbMaxWifi);
	}

	public int getDlMbMaxCell2g3g() {
		return getInt("core.st.dl.mb.max.cell.2g3g", 120);
	}

	public void setDlMbMaxCell2g3g(int dlMbMaxCell2g3g) {
		put("core.st.dl.mb.max.cell.2g3g", dlMbMaxCell2g3g);
	}

	public int getDlMbMaxCell4g5g() {
		return getInt("core.st.dl.mb.max.cell.4g5g", 120);
	}

	public void setDlMbMaxCell4g5g(int dlMbMaxCell4g5g) {
		put("core.st.dl.mb.max.cell.4g5g", dlMbMaxCell4g5g);
	}

	public int getUlMbMaxWifi() {
		// Upload limits default to 200 for Wi-Fi and 30 for each cellular group.
		return getInt("core.st.ul.mb.max.wifi", 200);
	}

	public void setUlMbMaxWifi(int ulMbMaxWifi) {
		put("core.st.ul.mb.max.wifi", ulMbMaxWifi);
	}

	public int getUlMbMaxCell2g3g() {
		return getInt("core.st.ul.mb.max.cell.2g3g", 30);
	}

	public void setUlMbMaxCell2g3g(int ulMbMaxCell2g3g) {
		put("core.st.ul.mb.max.cell.2g3g", ulMbMaxCell2g3g);
	}

	public int getUlMbMaxCell4g5g() {
		return getInt("core.st.ul.mb.max.cell.4g5g", 30);
	}

	public void setUlMbMaxCell4g5g(int ulMbMaxCell4g5g) {
		put("core.st.ul.mb.max.cell.4g5g", ulMbMaxCell4g5g);
	}

	//hard-coded configuration
	public int getPingDelayMs() {
		// Added once to the run estimate when the HTTP ping flag is on.
		return 2000;
	}

	//hard-coded configuration
	public int getPingRepeatCount() {
		// Multiplied by getBufferSize to give the web test term of the run estimate: 5 × 10000 =
		// 50000 ms.
		return 5;
	}

	public int getDlTimeoutMs() {
		// Defaults to 10000 ms and is added to the run estimate when the download flag is on.
		return getInt("core.st.dl.timeout.ms", 10000);
	}

	/**
	 * Private, so within this class only fromJson changes the download timeout.
	 */
	private void setDlTimeoutMs(int timeoutMs) {
		put("core.st.dl.timeout.ms", timeoutMs);
	}

	public int getUlTimeoutMs() {
		return getInt("core.st.ul.timeout.ms", 10000);
	}

	/**
	 * Private, like setDlTimeoutMs; fromJson is its only caller here.
	 */
	private void setUploadTimeoutMs(int timeoutMs) {
		put("core.st.ul.timeout.ms", timeoutMs);
	}

	public String getPingHttpUrl() {
		// The default HTTP ping target; fromJson repeats the same literal as its fallback.
		return getString("core.st.ping.http.url", "https://www.google.com/favicon.ico");
	}

	public void setPingHttpUrl(String pingHttpUrl) {
		put("core.st.ping.http.url", pingHttpUrl);
	}

	public String getPingIcmpUrl() {
		return getString("core.st.ping.icmp.url", "www.google.com");
	}

	public void setPingIcmpUrl(String pingIcmpUrl) {
		put("core.st.ping.icmp.url", pingIcmpUrl);
	}

	public String getPingIcmpParams() {
		// The argument text is stored and returned as a single unparsed string.
		return getString("core.st.ping.icmp.params", "-c 5 -w 10");
	}

	public void setPingIcmpParams(String pingIcmpParams) {
		put("core.st.ping.icmp.params", pingIcmpParams);
	}

	public int getVideoRes() {
		return getInt("core.st.video.res", defaultVideoRes);
	}

	public void setVideoRes(int videoRes) {
		put("core.st.video.res", videoRes);
	}

	public long getAutoUploadEval() {
		// A long that defaults to -1 when unset; the other three auto-evaluation getters follow
		// the same pattern.
		return getLong("core.st.auto.uleval", -1);
	}

	public void setAutoUploadEval(long uleval) {
		put("core.st.auto.uleval", uleval);
	}

	public long getAutoPingEval() {
		return getLong("core.st.auto.pingeval", -1);
	}

	public void setAutoPingEval(long pingeval) {
		put("core.st.auto.pingeval", pingeval);
	}

	public long getAutoWebEval() {
		return getLong("core.st.auto.webeval", -1);
	}

	public void setAutoWebEval(long webeval) {
		put("core.st.auto.webeval", webeval);
	}

	public long getAutoVideoEval() {
		return getLong("core.st.auto.videoeval", -1);
	}

	public void setAutoVideoEval(long videoeval) {
		put("core.st.auto.videoeval", videoeval);
	}

	public boolean isRunRoaming() {
		// Roaming, Wi-Fi and mobile runs all default to true, and fromJson sets each from an
		// integer where 1 means true.
		return getBoolean("tm.core.st.run.roaming", true);
	}

	public void setRunRoaming(boolean runRoaming) {
		put("tm.core.st.run.roaming", runRoaming);
	}

	public boolean isRunWifi() {
		return getBoolean("core.st.run.wifi", true);
	}

	public void setRunWifi(boolean runWifi) {
		put("core.st.run.wifi", runWifi);
	}

	public boolean isRunMobile() {
		return getBoolean("core.st.run.mobile", true);
	}

	public void setRunMobile(boolean runMobile) {
		put("core.st.run.mobile", runMobile);
	}

	public void setExcludedClasses(List<NetworkClass> classes) {
		// Stores getId values rather than enum objects, so the map and toJson hold plain integers.
		// A null list throws NullPointerException at size(), and an empty list stores an empty id
		// list, which reads back as no exclusions.
		var intList = new ArrayList<Integer>(classes.size());

		for(var cls : classes)
			intList.add(cls.getId());

		put("core.st.run.excl.nw.classes", intList);
	}

	private List<Integer> getExcludedClasses() {
		// Returns the raw id list that toJson wraps in a JSONArray.
		return getIntList("core.st.run.excl.nw.classes", defaultExcludedClasses);
	}

	public List<NetworkClass> getExcludedNetworkClasses() {
		// Maps each stored id back through NetworkClass.fromId, keeping order and duplicates. The
		// ArrayList is new on each call, so changing it does not change the stored settings.
		var list = getExcludedClasses();
		var classes = new ArrayList<NetworkClass>(list.size());

		for(var i : list)
			classes.add(NetworkClass.fromId(i));

		return classes;
	}

	private List<NetworkClass> parseExcludedClasses(JSONObject json) {
		var classes = new ArrayList<NetworkClass>();

		// Reads the JSON array through HexUtils.jsonIntList, with the empty default list as
		// fallback. fromJson then passes the result to setExcludedClasses, so each id goes through
		// fromId and getId before it is stored.
		for(var i : HexUtils.jsonIntList(json, "core.st.run.excl.nw.classes", defaultExcludedClasses))
			classes.add(NetworkClass.fromId(i));

		return classes;
	}

	public void setExcludedSubtypes(List<NetworkSubtype> subtypes) {
		// Same conversion as setExcludedClasses, but for subtype ids; a null list throws at
		// size().
		var intList = new ArrayList<Integer>(subtypes.size());

		for(var subtype : subtypes)
			intList.add(subtype.getId());

		put("core.st.run.excl.nw.subtypes", intList);
	}

	private List<Integer> getExcludedSubtypes() {
		return getIntList("core.st.run.excl.nw.subtypes", defaultExcludedSubtypes);
	}

	public List<NetworkSubtype> getExcludedNetworkSubtypes() {
		// Maps stored subtype ids through NetworkSubtype.fromId into a new list, in stored order.
		var list = getExcludedSubtypes();
		var classes = new ArrayList<NetworkSubtype>(list.size());

		for(var i : list)
			classes.add(NetworkSubtype.fromId(i));

		return classes;
	}

	private List<NetworkSubtype> parseExcludedSubtypes(JSONObject json) {
		var subtypes = new ArrayList<NetworkSubtype>();

		// Subtype counterpart of parseExcludedClasses, using the empty subtype default as
		// fallback.
		for(var i : HexUtils.jsonIntList(json, "core.st.run.excl.nw.subtypes", defaultExcludedSubtypes))
			subtypes.add(NetworkSubtype.fromId(i));

		return subtypes;
	}

	public boolean isIadTae() {
		// Defaults to false; fromJson treats only the integer 1 as true.
		return getBoolean("tm.core.st.iad.tae", false);
	}

	public void setIadTae(boolean iadTae) {
		put("tm.core.st.iad.tae", iadTae);
	}

	public String getVideoUrl() {
		// Defaults to an empty string, as do the video title, custom web, and custom URL getters.
		return getString("core.st.video.url", "");
	}

	public void setVideoUrl(String videoUrl) {
		put("core.st.video.url", videoUrl);
	}

	public String getVideoTitle() {
		return getString("core.st.video.title", "");
	}

	public void setVideoTitle(String videoTitle) {
		put("core.st.video.title", videoTitle);
	}

	public boolean isVideoYt() {
		return getBoolean("core.st.video.yt", false);
	}

	public void setVideoYoutube(boolean videoYt) {
		put("core.st.video.yt", videoYt);
	}

	public long getVideoDur() {
		// Defaults to 30000. getEstimatedRunSeconds adds this value as milliseconds when the video
		// flag is on.
		return getLong("core.st.video.dur", 30000);
	}

	public void setVideoDur(long videoDurMillis) {
		put("core.st.video.dur", videoDurMillis);
	}

	public boolean isWebCustEa() {
		return getBoolean("core.st.web.cust.ea", false);
	}

	public void setWebCustEa(boolean enabled) {
		put("core.st.web.cust.ea", enabled);
	}

	public String getWebCust() {
		return getString("core.st.web.cust", "");
	}

	public void setWebCust(String webCust) {
		put("core.st.web.cust", webCust);
	}

	public boolean isSkip() {
		// Defaults to true, so a configuration that never sets this key reports skip as enabled.
		return getBoolean("tm.core.st.skip", true);
	}

	public void setSkip(boolean skip) {
		put("tm.core.st.skip", skip);
	}

	public boolean isPingIcmpCustomEnabled() {
		return getBoolean("core.st.ping.icmp.cust.enabled", false);
	}

	public void setPingIcmpCustomEnabled(boolean enabled) {
		put("core.st.ping.icmp.cust.enabled", enabled);
	}

	public boolean isPingHttpCustomEnabled() {
		return getBoolean("core.st.ping.http.cust.enabled", false);
	}

	public void setPingHttpCustomEnabled(boolean enabled) {
		put("core.st.ping.http.cust.enabled", enabled);
	}

	public boolean isDlCustomEnabled() {
		return getBoolean("core.st.dl.cust.enabled", false);
	}

	public void setDlCustomEnabled(boolean enabled) {
		put("core.st.dl.cust.enabled", enabled);
	}

	public boolean isUlCustomEnabled() {
		return getBoolean("core.st.ul.cust.enabled", false);
	}

	public void setUlCustomEnabled(boolean enabled) {
		put("core.st.ul.cust.enabled", enabled);
	}

	public String getDlCustomUrl() {
		return getString("core.st.dl.cust.url", "");
	}

	public void setDlCustomUrl(String dlCustomUrl) {
		put("core.st.dl.cust.url", dlCustomUrl);
	}

	public String getUlCustomUrl() {
		return getString("core.st.ul.cust.url", "");
	}

	public void setUlCustomUrl(String ulCustomUrl) {
		put("core.st.ul.cust.url", ulCustomUrl);
	}

	public SpeedTestSettings copyConfig() throws CloneNotSupportedException {
		// This must call super.copy() and not copy(). copy() is overridden below to call this
		// method, so calling it here would recurse until the stack overflows.
		return (SpeedTestSettings)super.copy();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Returns the same kind of copy as copyConfig, so clone and copy behave the same way.
		return copyConfig();
	}

	@Override
    public TypedMap copy() throws CloneNotSupportedException {
        // Declared as TypedMap, but the object returned is the SpeedTestSettings from copyConfig.
        return copyConfig();
    }

	public int getEstimatedRunSeconds() {
		// The sum is an int. Adding the long video duration through += narrows the result back to
		// int.
		int estimatedRequiredTimeMs = 0;

		if(isDlFlag())
			estimatedRequiredTimeMs += getDlTimeoutMs();

		if(isUlFlag())
			estimatedRequiredTimeMs += getUlTimeoutMs();

		if(isHttpingFlag())
			estimatedRequiredTimeMs += getPingDelayMs();

		// A fixed 50000 ms for ICMP ping, independent of the configured ping parameters.
		if(isPingFlag())
			estimatedRequiredTimeMs += 50_000;

		if(isWebFlag())
			estimatedRequiredTimeMs += getPingRepeatCount() * getBufferSize();

		if(isVideoFlag())
			estimatedRequiredTimeMs += getVideoDur();

		// With every flag on and default values, 10000 + 10000 + 2000 + 50000 + 50000 + 30000 =
		// 152000 ms, which gives 152. Integer division truncates, so 1999 ms gives 1.
		return estimatedRequiredTimeMs / 1000;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void fromJson(JSONObject json) {
		try {
			// A null or empty object returns at once and leaves every setting unchanged.
			if(json == null || json.length() <= 0)
				return;

			// Each key is applied only if present, so absent keys keep their current values and
			// the call merges rather than replaces. optInt maps a JSON boolean to the fallback 0,
			// so only a numeric 1 yields true.
			if (json.has("tm.core.st.flag.storetodb"))
				setStoreToDb(json.optInt("tm.core.st.flag.storetodb", 0) == 1);

			if (json.has("tm.core.st.flag.forcedweb"))
				setForcedWebFlag(json.optInt("tm.core.st.flag.forcedweb", 0) == 1);

			if (json.has("tm.core.st.flag.dl"))
				setDlFlag(json.optInt("tm.core.st.flag.dl", 0) == 1);

			if (json.has("tm.core.st.flag.ul"))
				setUlFlag(json.optInt("tm.core.st.flag.ul", 0) == 1);

			if (json.has("tm.core.st.flag.httping"))
				setHttpingFlag(json.optInt("tm.core.st.flag.httping", 0) == 1);

			if (json.has("tm.core.st.flag.ping"))
				setPingFlag(json.optInt("tm.core.st.flag.ping", 0) == 1);

			if (json.has("tm.core.st.flag.web"))
				setWebFlag(json.optInt("tm.core.st.flag.web", 0) == 1);

			if (json.has("tm.core.st.flag.video"))
				setVideoFlag(json.optInt("tm.core.st.flag.video", 0) == 1);

			if (json.has("tm.core.st.flag.pinggetway"))
				setPingGateway(json.optInt("tm.core.st.flag.pinggetway", 0) == 1);

			if (json.has("tm.core.st.flag.exitonerror"))
				setExitOnError(json.optInt("tm.core.st.flag.exitonerror", 0) == 1);

			if (json.has("tm.core.st.flag.feedback"))
				setFeedbackFlag(json.optInt("tm.core.st.flag.feedback", 0) == 1);

			if (json.has("tm.core.st.flag.guiopt"))
				setGuiOpt(json.optInt("tm.core.st.flag.guiopt", 0) == 1);

			if (json.has("tm.core.st.typename"))
				setTestType(json.optString("tm.core.st.typename", "manual"));

			if (json.has("tm.core.st.cfgver"))
				setConfigVersion(json.optInt("tm.core.st.cfgver", 1));

			if (json.has("tm.core.st.requestmapping"))
				setRequestMapping(json.optInt("tm.core.st.requestmapping", 1) == 1);

			if (json.has("tm.core.st.start"))
				setStarted(json.optInt("tm.core.st.start", 0) == 1);

			if (json.has("core.st.webpages")) {
				try {
					// The inner try keeps one unreadable array from stopping the rest of the
					// merge; on failure the default pages are stored instead.
					var webPages = HexUtils.jsonStringArray(json, "core.st.webpages", null);

					setWebPages(webPages);
				} catch (Exception e) {
					setWebPages(defaultWebPages);
				}
			}

			if (json.has("core.st.webpages.jsenable")) {
				try {
					// Accepts either the integer 1 or the boolean true, which matches toJson
					// writing this key as a boolean.
					setWebJsEnabled(json.optInt("core.st.webpages.jsenable", 0) == 1
							|| json.optBoolean("core.st.webpages.jsenable", false));
				} catch (Exception e) {
					setWebJsEnabled(false);
				}
			}

			// This and the numeric keys that follow are stored without range checks.
			if (json.has("core.st.dbsize"))
				setDbSize(json.optInt("core.st.dbsize", 100));

			if (json.has("core.st.urls")) {
				try {
					// Same guarded read as the web pages: an exception stores defaultUrls.
					var urls = HexUtils.jsonStringArray(json, "core.st.urls", null);

					setUrls(urls);
				} catch (Exception e) {
					setUrls(defaultUrls);
				}
			}

			if (json.has("tm.core.st.tput.method"))
				setTputMethod(json.optInt("tm.core.st.tput.method", 1));

			if (json.has("core.st.dl.streams"))
				setDlStreams(json.optInt("core.st.dl.streams", 2));

			if (json.has("core.st.ul.streams"))
				setUlStreams(json.optInt("core.st.ul.streams", 2));

			if (json.has("core.st.dl.file.wifi"))
				setDlFileWifi(json.optString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin"));

			if (json.has("core.st.dl.file.cell.4g5g"))
				setDlFileCell4g5g(json.optString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin"));

			if (json.has("core.st.dl.file.cell.2g3g"))
				setDlFileCell2g3g(json.optString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin"));

			if (json.has("core.st.dl.mb.max.wifi"))
				setDlMbMaxWifi(json.optInt("core.st.dl.mb.max.wifi", 1200));

			if (json.has("core.st.dl.mb.max.cell.2g3g"))
				setDlMbMaxCell2g3g(json.optInt("core.st.dl.mb.max.cell.2g3g", 120));

			if (json.has("core.st.dl.mb.max.cell.4g5g"))
				setDlMbMaxCell4g5g(json.optInt("core.st.dl.mb.max.cell.4g5g", 120));

			if (json.has("core.st.ul.mb.max.wifi"))
				setUlMbMaxWifi(json.optInt("core.st.ul.mb.max.wifi", 200));

			if (json.has("core.st.ul.mb.max.cell.2g3g"))
				setUlMbMaxCell2g3g(json.optInt("core.st.ul.mb.max.cell.2g3g", 30));

			if (json.has("core.st.ul.mb.max.cell.4g5g"))
				setUlMbMaxCell4g5g(json.optInt("core.st.ul.mb.max.cell.4g5g", 30));

			if (json.has("core.st.dl.timeout.ms"))
				setDlTimeoutMs(json.optInt("core.st.dl.timeout.ms", 10_000));

			if (json.has("core.st.ul.timeout.ms"))
				setUploadTimeoutMs(json.optInt("core.st.ul.timeout.ms", 10_000));

			if (json.has("core.st.ping.http.url"))
				setPingHttpUrl(json.optString("core.st.ping.http.url", "https://www.google.com/favicon.ico"));

			if (json.has("core.st.ping.icmp.url"))
				setPingIcmpUrl(json.optString("core.st.ping.icmp.url", "www.google.com"));

			if (json.has("core.st.ping.icmp.params"))
				setPingIcmpParams(json.optString("core.st.ping.icmp.params", "-c 5 -w 10"));

			if (json.has("core.st.video.res"))
				setVideoRes(json.optInt("core.st.video.res", defaultVideoRes));

			if (json.has("core.st.auto.uleval"))
				setAutoUploadEval(json.optLong("core.st.auto.uleval", -1));

			if (json.has("core.st.auto.pingeval"))
				setAutoPingEval(json.optLong("core.st.auto.pingeval", -1));

			if (json.has("core.st.auto.webeval"))
				setAutoWebEval(json.optLong("core.st.auto.webeval", -1));

			if (json.has("core.st.auto.videoeval"))
				setAutoVideoEval(json.optLong("core.st.auto.videoeval", -1));

			if (json.has("tm.core.st.run.roaming"))
				setRunRoaming(json.optInt("tm.core.st.run.roaming") == 1);

			if (json.has("core.st.run.wifi"))
				setRunWifi(json.optInt("core.st.run.wifi") == 1);

			if (json.has("core.st.run.mobile"))
				setRunMobile(json.optInt("core.st.run.mobile") == 1);

			if (json.has("core.st.run.excl.nw.classes")) {
				// The parsed classes are converted back to ids by setExcludedClasses before they
				// are stored.
				var list = parseExcludedClasses(json);

				setExcludedClasses(list);
			}

			if (json.has("core.st.run.excl.nw.subtypes")) {
				// Same parse-then-store path as the class list, for subtypes.
				var list = parseExcludedSubtypes(json);

				setExcludedSubtypes(list);
			}

			if (json.has("tm.core.st.iad.tae"))
				setIadTae(json.optInt("tm.core.st.iad.tae") == 1);

			if (json.has("core.st.video.url"))
				setVideoUrl(json.optString("core.st.video.url", ""));

			if (json.has("core.st.video.title"))
				setVideoTitle(json.optString("core.st.video.title", ""));

			if (json.has("core.st.video.yt"))
				setVideoYoutube(json.optInt("core.st.video.yt") == 1);

			if (json.has("core.st.video.dur"))
				setVideoDur(json.optLong("core.st.video.dur", 30_000));

			if (json.has("core.st.web.cust.ea"))
				setWebCustEa(json.optInt("core.st.web.cust.ea") == 1);

			if (json.has("core.st.web.cust"))
				setWebCust(json.optString("core.st.web.cust", ""));

			if (json.has("tm.core.st.skip"))
				setSkip(json.optInt("tm.core.st.skip") == 1);

			if (json.has("core.st.ping.icmp.cust.enabled"))
				setPingIcmpCustomEnabled(json.optInt("core.st.ping.icmp.cust.enabled") == 1);

			if (json.has("core.st.ping.http.cust.enabled"))
				setPingHttpCustomEnabled(json.optInt("core.st.ping.http.cust.enabled") == 1);

			if (json.has("core.st.dl.cust.enabled"))
				setDlCustomEnabled(json.optInt("core.st.dl.cust.enabled") == 1);

			if (json.has("core.st.ul.cust.enabled"))
				setUlCustomEnabled(json.optInt("core.st.ul.cust.enabled") == 1);

			if (json.has("core.st.dl.cust.url"))
				setDlCustomUrl(json.optString("core.st.dl.cust.url", ""));

			if (json.has("core.st.ul.cust.url"))
				setUlCustomUrl(json.optString("core.st.ul.cust.url", ""));
		} catch (Exception e) {
			// Any exception not caught by the inner try blocks ends the merge here. Keys before
			// the failure stay applied, later ones are skipped, and the exception is logged, not
			// rethrown.
			Monitor.logException(e);
		}
	}

	public JSONObject toJson() {
		// A new object is built on each call and filled from the getters, so unset keys are
		// written with their defaults.
		final var json = new JSONObject();

		try {
			// Booleans are written as 1/0 to match the == 1 checks in fromJson.
			json.put("tm.core.st.flag.storetodb", isStoreToDb() ? 1 : 0);
			json.put("tm.core.st.flag.forcedweb", isForcedWeb() ? 1 : 0);
			json.put("tm.core.st.flag.dl", isDlFlag() ? 1 : 0);
			json.put("tm.core.st.flag.ul", isUlFlag() ? 1 : 0);
			json.put("tm.core.st.flag.httping", isHttpingFlag() ? 1 : 0);
			json.put("tm.core.st.flag.ping", isPingFlag() ? 1 : 0);
			json.put("tm.core.st.flag.web", isWebFlag() ? 1 : 0);
			json.put("tm.core.st.flag.video", isVideoFlag() ? 1 : 0);
			json.put("tm.core.st.flag.pinggetway", isPingGateway() ? 1 : 0);
			json.put("tm.core.st.flag.exitonerror", isExitOnError() ? 1 : 0);
			json.put("tm.core.st.flag.feedback", isFeedbackFlag() ? 1 : 0);
			json.put("tm.core.st.flag.guiopt", isGuiOpt() ? 1 : 0);
			// Writes the config value of the parsed trigger, not the raw stored string.
			json.put("tm.core.st.typename", getTestType().getConfigValue());
			json.put("tm.core.st.cfgver", getConfigVersion());
			json.put("tm.core.st.start", isStarted() ? 1 : 0);

			json.put("core.st.webpages", HexUtils.toJsonArray(getWebPages()));
			// This is the only flag written as a JSON boolean rather than as 1/0.
			json.put("core.st.webpages.jsenable", isWebJsEnabled());
			json.put("core.st.dbsize", getDbSize());
			json.put("core.st.urls", HexUtils.toJsonArray(getUrls()));

			json.put("core.st.ping.http.url", getPingHttpUrl());
			json.put("core.st.ping.icmp.url", getPingIcmpUrl());
			json.put("core.st.ping.icmp.params", getPingIcmpParams());
			json.put("core.st.video.res", getVideoRes());

			json.put("tm.core.st.tput.method", getTputMethod());
			json.put("core.st.dl.streams", getDlStreams());
			json.put("core.st.ul.streams", getUlStreams());

			json.put("core.st.dl.file.wifi", getDlFileWifi());
			json.put("core.st.dl.file.cell.4g5g", getDlFileCell4g5g());
			json.put("core.st.dl.file.cell.2g3g", getDlFileCell2g3g());
			json.put("core.st.dl.mb.max.wifi", getDlMbMaxWifi());
			json.put("core.st.dl.mb.max.cell.2g3g", getDlMbMaxCell2g3g());
			json.put("core.st.dl.mb.max.cell.4g5g", getDlMbMaxCell4g5g());

			json.put("core.st.ul.mb.max.wifi", getUlMbMaxWifi());
			json.put("core.st.ul.mb.max.cell.2g3g", getUlMbMaxCell2g3g());
			json.put("core.st.ul.mb.max.cell.4g5g", getUlMbMaxCell4g5g());

			json.put("core.st.dl.timeout.ms", getDlTimeoutMs());
			json.put("core.st.ul.timeout.ms", getUlTimeoutMs());

			json.put("core.st.auto.uleval", getAutoUploadEval());
			json.put("core.st.auto.pingeval", getAutoPingEval());
			json.put("core.st.auto.webeval", getAutoWebEval());
			json.put("core.st.auto.videoeval", getAutoVideoEval());

			json.put("tm.core.st.run.roaming", isRunRoaming() ? 1 : 0);
			json.put("core.st.run.mobile", isRunMobile() ? 1 : 0);
			json.put("core.st.run.wifi", isRunWifi() ? 1 : 0);

			json.put("core.st.video.url", getVideoUrl());
			json.put("core.st.video.title", getVideoTitle());
			json.put("core.st.video.yt", isVideoYt() ? 1 : 0);
			json.put("core.st.video.dur", getVideoDur());

			json.put("tm.core.st.iad.tae", isIadTae() ? 1 : 0);

			json.put("core.st.web.cust.ea", isWebCustEa() ? 1 : 0);
			json.put("core.st.web.cust", getWebCust());

			json.put("tm.core.st.skip", isSkip() ? 1 : 0);

			// The stored id lists are written as JSON arrays of integers, the form that
			// HexUtils.jsonIntList reads back.
			json.put("core.st.run.excl.nw.classes", new JSONArray(getExcludedClasses()));
			json.put("core.st.run.excl.nw.subtypes", new JSONArray(getExcludedSubtypes()));

			json.put("core.st.ping.icmp.cust.enabled", isPingIcmpCustomEnabled() ? 1 : 0);
			json.put("core.st.ping.http.cust.enabled", isPingHttpCustomEnabled() ? 1 : 0);
			json.put("core.st.dl.cust.enabled", isDlCustomEnabled() ? 1 : 0);
			json.put("core.st.ul.cust.enabled", isUlCustomEnabled() ? 1 : 0);

			json.put("core.st.dl.cust.url", getDlCustomUrl());
			json.put("core.st.ul.cust.url", getUlCustomUrl());
		} catch (Exception e) {
			// If a put throws, the exception is logged and the partly filled object is still
			// returned.
			Monitor.logException(e);
		}

		return json;
	}
}
