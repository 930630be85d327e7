/*
 * Turns app UI callbacks into logged events. AspectJ advice runs after listener methods for
 * clicks, key presses, pickers, list and tab selection, drag and drop, preferences and permission
 * results. Each advice returns early unless zenritoStatus is set, reads the callback's arguments
 * from the JoinPoint, builds an element label (usually the view's simple class name plus its
 * resource entry name, numeric id or tag) and a description string, wraps them in an Event with
 * createUIEvent and passes it to sendEvent. The subpage name comes from the class that declares
 * the intercepted method. The only shared state is dragItemView: onTouch writes it and the drop
 * handler reads it. Failures inside an advice are logged through logException rather than
 * rethrown.
 */
package com.ixvoza.lib.seclibng.aspects.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import android.preference.Preference
import android.preference.RingtonePreference
import android.preference.SwitchPreference
import android.view.DragEvent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import android.widget.ToggleButton

import com.google.android.material.tabs.TabLayout
import com.ixvoza.lib.seclibng.aspects.BaseAspect
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.models.Event

import java.util.StringTokenizer

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect

/**
 * Aspect class to intercept app code.
 */
@Aspect
class UIAspect : BaseAspect() {
    /**
     * Prefixes for event descriptions. Most end with a space so the text that follows joins
     * directly, e.g. CLICKEDON followed by "OK" gives "Clicked on OK". Every logException call in
     * this class uses TAGMETRICASPECT as its tag.
     */
    companion object {
        const val TAGMETRICASPECT = "MetricAspect"
        const val CLICKEDON = "Clicked on "
        const val CHECKEDON = "Checked on "
        const val DROPPEDON = "Dropped on "
        const val UNCHECKED = "Unchecked on "
        const val POSITION = "position "
        const val SELECTED = "Selected "
        /**
         * Only getEventDesc uses these two states, for ToggleButton and Switch.
         */
        const val COMPOUND_BUTTON_STATE_ON = "ON"
        const val COMPOUND_BUTTON_STATE_OFF = "OFF"
    }

    /** View touched last, used as the source of a following drop event. */
    private var dragItemView: View? = null

    /**
     * Keeps the text before the first '$', so an anonymous or nested listener class reports under
     * its outer class: "com.app.MainActivity$1" becomes "com.app.MainActivity". The package prefix
     * stays. A name without '$' is returned unchanged. StringTokenizer treats delimiters as
     * separators, so leading '$' characters are skipped and the first non-empty token is used.
     */
    private fun formattedClassName(classNameToFormat: String): String {
        var classNameFormatted = classNameToFormat
        if (classNameFormatted.contains("$")) {
            val tokenizer = StringTokenizer(classNameFormatted, "$")
            // A name made only of '$' characters yields no token, so the input is returned as it
            // is.
            if (tokenizer.hasMoreElements()) {
                classNameFormatted = tokenizer.nextToken()
            }
        }
        return classNameFormatted
    }

    /**
     * Shared body of the four Activity key advices. It formats the declaring class name and hands
     * the raw argument array to the array-based overload.
     */
    private fun keyEvent(joinPoint: JoinPoint) {
        val args = joinPoint.args
        val className = formattedClassName(joinPoint.signature.declaringType.name)
        keyEvent(args, className)
    }

    /**
     * Sends one event per requested permission with the text "Clicked on Allow button for
     * <permission>" or "Clicked on Deny button for <permission>". Arguments are expected in the
     * order of onRequestPermissionsResult: request code, permission names, grant results. A cast
     * failure on any of them ends up in the catch, and no event is sent.
     */
    private fun permissionEvent(args: Array<Any>, className: String) {
        try {
            val requestCode: Int = args[0] as Int
            val permissions: Array<String> = args[1] as Array<String>
            val grantResults: IntArray = args[2] as IntArray
            // Nothing is reported for a negative request code, for empty arrays, or when the two
            // arrays differ in length. The length check keeps permissions[i] in bounds for every
            // index of grantResults.
            if (requestCode < 0 || grantResults.isEmpty() || permissions.isEmpty() || grantResults.size != permissions.size) {
                return
            }
            for (i in grantResults.indices) {
                // Any result other than PERMISSION_GRANTED counts as Deny. For example, results
                // [0, -1] for CAMERA and RECORD_AUDIO give Allow for CAMERA and Deny for
                // RECORD_AUDIO.
                val buttonClicked = if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    "Allow"
                } else {
                    "Deny"
                }
                val permissionName = permissions[i]
                // The element is the fixed label "Android Permission Alert". Formatting className
                // again changes nothing, because the caller has already removed everything after
                // '$'.
                val event = createUIEvent("Android Permission Alert", "$CLICKEDON$buttonClicked button for $permissionName" , formattedClassName(className), EventType.UI_CLICKS)
                sendEvent(event)
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onRequestPermissionsResult Exception$e")
            return
        }
    }

    /**
     * Expects exactly the two arguments of the Activity key callbacks, (keyCode, KeyEvent). The
     * key name comes from the KeyEvent, not from the int argument. keyCodeToString yields names
     * such as "KEYCODE_BACK", which become the event element, while the description keeps its "NA"
     * default. Any other argument count sends nothing.
     */
    private fun keyEvent(args: Array<Any?>?, className: String) {
        try {
            if (args != null && args.size == 2) {
                val keyEvent = args[1] as KeyEvent
                val keyPressed = KeyEvent.keyCodeToString(keyEvent.keyCode)
                sendEvent(createUIEvent(keyPressed, subPageName = className, eventType = EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception for key event " + e.message)
        }
    }

    /**
     * Builds a value-aware event for views whose state matters more than their text.
     * onItemSelected, onRatingChanged and onStopTrackingTouch call it. The id lookup order is:
     * resource entry name; if that throws (for example for View.NO_ID, -1), the numeric id or "";
     * and if the result is still empty, the view's tag. The state is read from the view at call
     * time, not from the callback arguments.
     */
    private fun addToSeclib(view: View, className: String) {
        var idName: String? = try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Resource not available")
            if (view.id != -1) view.id.toString() else ""
        }
        if (idName.isNullOrEmpty()) {
            if (view.tag != null) {
                idName = view.tag.toString()
            }
        }
        try {
            // Only an empty id gives the bare class name, e.g. "SeekBar"; otherwise the label is
            // "SeekBar:volume".
            val viewElement = if ("".equals(idName, ignoreCase = true)) {
                view.javaClass.simpleName
            } else {
                view.javaClass.simpleName + ":" + idName
            }
            var detail = ""
            // Any view other than these four leaves detail as an empty string.
            when (view) {
                is Spinner -> {
                    // selectedItemPosition is 0-based, so the third entry (position 2) is reported
                    // as "Selected item 3".
                    detail = "${SELECTED}item ${view.selectedItemPosition + 1}"
                }
                is SeekBar -> {
                    // Reports progress against the bar's maximum: progress 30 of max 100 gives
                    // "Selected value 30/100".
                    detail = "${SELECTED}value ${view.progress}/${view.max}"
                }
                is RatingBar -> {
                    // rating is a float, so a half-star bar with max 5 reports, for example,
                    // "Selected rating 3.5/5".
                    detail =
                        "${SELECTED}rating ${view.rating}/${view.max}"
                }
                is MenuItem -> {
                    // Matches only a view that also implements MenuItem. No value is read from it.
                    detail =
                        "${SELECTED}Option Menu"
                }
            }
            val event = createUIEvent(viewElement, detail, className, EventType.UI_CLICKS)
            sendEvent(event)
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while addToSeclib " + e.message)
        }
    }

    /**
     * Describes a click-like event for onClick, onLongClick, onTouch (on ACTION_UP),
     * Button.performClick and RadioGroup changes. Branch order matters: RadioButton, CheckBox,
     * ToggleButton and Switch are CompoundButtons, which are Buttons and TextViews, so they must
     * be matched before the Button and TextView branches or they would be reported only by their
     * text. The detailTag parameter is used only in the last branch; the inner detailTag in the
     * first branch shadows it. Example: a checked CheckBox with text "Remember me" gives "Checked
     * on Remember me".
     */
    private fun saveSecLibUiEvent(view: View, detailTag: String, className: String) {
        val idName: String? = getIDName(view)
        val viewElement = getEventElement(view, idName)
        // Evaluated up front but only consulted after the text and tab branches have failed to
        // match.
        val isLayout = view is RelativeLayout || view is LinearLayout || view is FrameLayout
        val detail = when {
            view is RadioButton || view is CheckBox -> {
                val compoundBtn = view as CompoundButton
                val detailTag = if (compoundBtn.isChecked) CHECKEDON else UNCHECKED
                detailTag + compoundBtn.getText()
            }
            view is ToggleButton || view is Switch -> {
                // getEventDesc adds the ON or OFF state next to the label.
                getEventDesc(view)
            }
            view is Button -> {
                "$CLICKEDON${view.text}"
            }
            view is TextView -> {
                "$CLICKEDON${view.text}"
            }
            // Tab positions are 0-based, so the first tab reads "Selected Tab 1". A TabView with
            // no tab prints "Selected Tab null".
            view is TabLayout.TabView -> {
                "${SELECTED}Tab ${view.tab?.position?.plus(1)}"
            }
            // Plain RelativeLayout, LinearLayout and FrameLayout instances, including subclasses
            // such as RadioGroup, get "NA" because they have no text or state to report. This
            // branch comes after TextView and TabView, so any TextView or TabView that is also one
            // of these types has already matched above.
            isLayout -> {
                "NA"
            }
            else -> {
                "$detailTag${view.javaClass.simpleName}"
            }
        }
        sendEvent(createUIEvent(viewElement, detail, className, EventType.UI_CLICKS))
    }

    /**
     * Public helper for list move events; nothing in this class calls it. A fromPos of -1 means no
     * position and gives "NA". Otherwise fromPos 2 and toPos 5 give " Dragged from position 2 -
     * Dropped to position 5", with the leading space kept. Unlike getIDName, it has no tag
     * fallback and does not log a failed lookup. className defaults to "NA".
     */
    fun addToSecLibForMoveEvent(view: View, fromPos: Int, toPos: Int, className: String = "NA") {
        val idName: String? = try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            if (view.id != -1) view.id.toString() else ""
        }
        try {
            val viewElement =
                if ("".equals(idName, ignoreCase = true)) {
                    view.javaClass.simpleName
                } else {
                    view.javaClass.simpleName + ":" + idName
                }
            val detail =
                if (fromPos != -1) {
                    " Dragged from position $fromPos - Dropped to position $toPos"
                } else {
                    "NA"
                }
            sendEvent(createUIEvent(viewElement, detail, className, EventType.UI_CLICKS))
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding object: " + e.message)
        }
    }

    /**
     * Reports a drop only when onTouch has stored a source view. Without one, nothing is sent. The
     * field is not reset here, so the same source is reported for later drops until another non-UP
     * touch replaces it. The description takes the form "Dropped on <TargetClass>:<id>".
     */
    private fun addToSecLibForDragDropEvent(view: View, className: String = "NA") {
        var idName = ""
        var sourceIdName = ""
        // Both lookups share one try block. If the drop target has no resource name, the source
        // lookup is skipped as well, sourceIdName stays "", and the source is reported by class name
        // alone.
        try {
            idName = view.resources.getResourceEntryName(view.id)
            if (dragItemView != null) {
                sourceIdName = dragItemView!!.resources.getResourceEntryName(dragItemView!!.id)
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Error in dragItemView:$e")
        }
        try {
            if (dragItemView != null) {
                // A source without a resolvable resource name is reported by class name only, e.g.
                // "ImageView".
                val viewFrom = if ("".equals(sourceIdName, ignoreCase = true)) {
                    dragItemView!!.javaClass.simpleName
                } else {
                    dragItemView!!.javaClass.simpleName + ":" + sourceIdName
                }
                val viewTo = "${view.javaClass.simpleName}:$idName"
                sendEvent(createUIEvent(viewFrom, "$DROPPEDON$viewTo", className, EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding object: " + e.message)
        }
    }

    /**
     * Callers pass only ToggleButton or Switch, so the cast to CompoundButton holds. A Switch
     * labelled "Wi-Fi" that is checked gives "Clicked on Wi-Fi: ON". With null or empty text, only
     * "ON" or "OFF" is returned.
     */
    private fun getEventDesc(view: View): String {
        val compoundBtn = view as CompoundButton
        val detailTag = if (compoundBtn.isChecked) COMPOUND_BUTTON_STATE_ON else COMPOUND_BUTTON_STATE_OFF
        val text = compoundBtn.getText()
        return if (!text.isNullOrEmpty()) {
            "$CLICKEDON${compoundBtn.getText()}: $detailTag"
        } else {
            detailTag
        }
    }

    /**
     * Same labelling rule as the view overload of addToSeclib: an empty id gives the bare simple
     * class name, any other id gives "Class:id".
     */
    private fun getEventElement(view: View, idName: String?): String =
        if ("".equals(idName, ignoreCase = true)) view.javaClass.simpleName
        else view.javaClass.simpleName + ":" + idName

    /**
     * The id lookup used by saveSecLibUiEvent. The resource entry name comes first. If the lookup
     * throws, the numeric id is used, or "" when the id is View.NO_ID (-1). If the result is still
     * empty, the tag's string form replaces it. Example: a view with no id and tag "submit"
     * returns "submit"; a view with no id and no tag returns "".
     */
    private fun getIDName(view: View): String? {
        var idName: String? = try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Resource not available "+e.message)
            if (view.id != -1) view.id.toString() else ""
        }
        if (idName.isNullOrEmpty()) {
            val tag = view.tag
            if (tag != null) {
                idName = tag.toString()
            }
        }
        return idName
    }

    /**
     * Builds an event for a preference click (newValue null) or change (newValue is the proposed
     * value). The element is the preference's simple class name, plus ":key" when a key is set.
     * Each branch yields only a prefix, and the preference title is appended directly after it.
     */
    private fun addToSeclib(
        preference: Preference,
        newValue: Any?,
        className: String,
    ) {
        try {
            var element: String = preference.javaClass.simpleName
            if (preference.key != null) {
                element = element + ":" + preference.key
            }
            val detail = when {
                // For a two-state preference, only a Boolean value says which way it went. A null
                // or non-Boolean value, as a click always passes, gives "NA" as the prefix.
                preference is CheckBoxPreference || preference is SwitchPreference -> {
                    if (newValue is Boolean) {
                        if (newValue == true) {
                            CHECKEDON
                        } else {
                            UNCHECKED
                        }
                    } else {
                        "NA"
                    }
                }
                // The new list value goes into the text as given: value "2" with title "Sync
                // interval" gives "Clicked on position 2 on Sync interval".
                preference is ListPreference -> {
                    "$CLICKEDON${POSITION}$newValue on "
                }
                // Resolves the chosen ringtone URI to its display title. Any exception from the
                // parse or the lookup lands in the catch, and no event is sent. A null value skips
                // this branch and falls through to a plain CLICKEDON.
                preference is RingtonePreference && newValue!=null -> {
                    val selectedRingtoneUri = Uri.parse(newValue.toString())
                    val selectedRingtone =
                        RingtoneManager.getRingtone(preference.getContext(), selectedRingtoneUri)
                    "$CLICKEDON${(selectedRingtone.getTitle(preference.getContext()))} "
                }
                else -> {
                    CLICKEDON
                }
            }
            // Prefix and title are joined without a separator, e.g. a SwitchPreference changed to
            // true with title "Sync" gives "Checked on Sync".
            sendEvent(createUIEvent(element, "$detail${preference.title}", className, EventType.UI_CLICKS))
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding preference object: " + e.message)
        }
    }

    /**
     * @param eventElement element of interaction
     * @param eventDesc    what's going on
     * @return UI Event
     */
    private fun createUIEvent(eventElement: String = "NA", eventDesc: String = "NA", subPageName: String = "NA", eventType: EventType): Event {
        // Every string field defaults to "NA", so callers that leave out the description or
        // subpage still produce a complete Event. The event type has no default and must always be
        // given.
        return Event(eventType = eventType, eventDescription = eventDesc, eventElement = eventElement, subpageName = subPageName)
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onClickDialog
     * @param joinPoint
     */
    @After("execution(* android.content.DialogInterface.OnClickListener.onClick(..))")
     fun onClickDialog(joinPoint: JoinPoint) {
        // Every advice starts the same way: when getZenritoStatus() is false it returns before
        // reading any arguments.
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // An empty argument array makes args[0] throw. The catch below absorbs it, so the
            // effect is the same as this early return.
            if (args == null || ( args[0] !is DialogInterface)
            ) {
                return
            } else {
                // The second argument is the clicked button or item. -2 is
                // DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. Every other int falls
                // to "Neutral", including BUTTON_NEUTRAL (-3) and list item indices of 0 and
                // above. Example: -1 gives "Clicked on Positive button".
                if (args[1] is Int) {
                    val strClick = when (args[1] as Int) {
                        -2 -> "Negative"
                        -1 -> "Positive"
                        else -> "Neutral"
                    }
                    val detail = "$CLICKEDON$strClick button"
                    sendEvent(
                        createUIEvent(
                            eventElement = "AlertDialog",
                            eventDesc = detail,
                            subPageName = formattedClassName(joinPoint.signature.declaringType.name),
                            eventType = EventType.UI_CLICKS
                        )
                    )
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onClick() not a valid listener "+e.message)
            return
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : OnClickLambda
     * @param joinPoint
     */
    @After("execution(void *..lambda*.onClick(android.view.View))")
    @Suppress("UNUSED_PARAMETER")
    fun onClickLambda(joinPoint: JoinPoint) {
        // Only writes a verbose log line. It sends no event and does not check zenritoStatus.
        logVerbose("UIAspect", "onClickLambda")
    }


    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onGroupClick
     * @param joinPoint
     */
    @After("execution(* android.widget.ExpandableListView.OnGroupClickListener.onGroupClick(..))")
    fun onGroupClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Arguments follow onGroupClick(parent, view, groupPosition, id). If the
            // ExpandableListView has no resource entry name, getResourceEntryName throws and the
            // catch below drops the event.
            val args = joinPoint.args
            if (
                args[0] is ExpandableListView
            ) {
                val view = args[0] as View
                val idName = view.resources.getResourceEntryName(view.id)
                // groupPosition is 0-based: group 0 gives "Clicked on Group 1". Going through
                // toString and toInt turns the boxed argument into an Int.
                val detail = "${CLICKEDON}Group ${(args[2].toString().toInt() + 1)}"
                val uiElement = view.javaClass.simpleName + ":" + idName
                sendEvent(createUIEvent(uiElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnGroupClick Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onChildClick
     * @param joinPoint
     */
    @After("execution(* android.widget.ExpandableListView.OnChildClickListener.onChildClick(..))")
    fun onChildClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Arguments follow onChildClick(parent, view, groupPosition, childPosition, id), so
            // args[3] is the child and args[2] is the group.
            val args = joinPoint.args
            if (
                args[0] is ExpandableListView
            ) {
                val view = args[0] as View
                val idName = view.resources.getResourceEntryName(view.id)
                // Both indices are shifted to 1-based: group 1, child 0 gives "Clicked on Child 1
                // of Group 2".
                val detail = "${CLICKEDON}Child ${(args[3].toString().toInt() + 1)} of Group ${(args[2].toString().toInt() + 1).toString()}"
                val uiElement = view.javaClass.simpleName + ":" + idName
                sendEvent(createUIEvent(uiElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnChildClick Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onGroupExpand
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.ExpandableListView.OnGroupExpandListener.onGroupExpand(..))")
    fun onGroupExpand(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // The callback passes only the group index, so there is no view to name and the
            // element is the fixed "ExpandableListView". Index 2 gives "Expanded Group 3".
            val args = joinPoint.args
            if (
                args[0] is Int
            ) {
                val detail = "Expanded Group ${(args[0].toString().toInt()+1)}"
                sendEvent(createUIEvent("ExpandableListView", detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onGroupExpanded Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onGroupCollapse
     * @param joinPoint
     */
    @After("execution(* android.widget.ExpandableListView.OnGroupCollapseListener.onGroupCollapse(..))")
    fun onGroupCollapse(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Mirrors onGroupExpand: the single argument is the 0-based group index, and index 0
            // gives "Collapsed Group 1".
            val args = joinPoint.args
            if (
                args[0] is Int) {
                val detail = "Collapsed Group ${(args[0].toString().toInt()+1)}"
                sendEvent(createUIEvent("ExpandableListView", detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onGroupCollapse Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts Date Picker value change.
     * Pointcut : onDateSet
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.app.DatePickerDialog.OnDateSetListener.onDateSet(..))")
    fun logMetricsOnDateSet(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Arguments follow onDateSet(view, year, month, dayOfMonth). A picker without a
            // resource entry name throws during labelling, and no event is sent.
            val args = joinPoint.args
            if (args[0] is DatePicker) {
                val view: View = args[0] as DatePicker
                val viewElement = view.javaClass.simpleName + ":" + view.resources.getResourceEntryName(view.id)
                // The month argument is 0-based and is shifted by one. The values are printed
                // without zero padding, so month index 0 appears as 1, not 01.
                val detail = "${SELECTED}Date(YYYY-MM-DD) : ${args[1]}-${((args[2] as Int) + 1)}-${args[3]}"
                sendEvent(createUIEvent(viewElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onDateSet Error "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts On Item Click event
     * Pointcut : onItemClick
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.AdapterView.OnItemClickListener.onItemClick(..))")
    fun logMetricsOnItemClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Arguments follow onItemClick(parent, view, position, id). The label comes from the
            // parent AdapterView, not from the clicked row. position 0 gives "Clicked on position
            // 1".
            val args = joinPoint.args
            if (
                args[0] is AdapterView<*>) {
                val detail = "$CLICKEDON$POSITION${(args[2].toString().toInt() + 1).toString()}"
                val view: View = args[0] as View
                val viewElement = view.javaClass.simpleName + ":" + view.resources.getResourceEntryName(view.id)
                sendEvent(createUIEvent(viewElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemClick " + e.message)
        }
    }

    /**
     * [UIAspect] intercepts On Item Long Click
     * Pointcut : onItemLongClick
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.AdapterView.OnItemLongClickListener.onItemLongClick(..))")
    fun logMetricsOnItemLongClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Same argument layout and numbering as onItemClick. A parent without a resource entry
            // name throws inside the try, and no event is sent.
            val args = joinPoint.args
            if (
                args[0] is AdapterView<*>) {
                val detail = "$CLICKEDON$POSITION${(args[2].toString().toInt() + 1).toString()}"
                val view: View = args[0] as View
                val viewElement = view.javaClass.simpleName + ":" + view.resources.getResourceEntryName(view.id)
                sendEvent(createUIEvent(viewElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemLongClick "+e.message)
        }
    }

    /**
     * The first argument is the parent AdapterView, e.g. a Spinner. addToSeclib reads the
     * selection from the view itself ("Selected item N") instead of from the position argument.
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.AdapterView.OnItemSelectedListener.onItemSelected(..))")
    fun logMetricsOnItemSelected(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            if (
                args[0] != null && args[0] is View) {
                addToSeclib(args[0] as View, formattedClassName(joinPoint.signature.declaringType.name))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemSelected "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts View Pager Selection Event
     * Pointcut : onPageSelected
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.support.v4.view.ViewPager.OnPageChangeListener.onPageSelected(..))")
    fun logMetricsOnPageSelected(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // The single argument is the 0-based page index. It is read inside the try, so an empty
        // array is only logged. This advice reports UI_CHANGE, while most others report UI_CLICKS.
        // Page 0 gives "Selected Page 1".
        val args = joinPoint.args
        try {
            val className = formattedClassName(joinPoint.signature.declaringType.name)
            val detail = "${SELECTED}Page ${(args[0].toString().toInt() + 1).toString()}"
            sendEvent(createUIEvent("ViewPager", detail, className, EventType.UI_CHANGE))
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnPageSelected Error "+e.message)
        }
    }

    /**
     * [UIAspect] Listens for the selection changes in the RadioGroup widget, i.e.,
     * whenever a radio button in a group widget is pressed and it becomes checked.
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.RadioGroup.OnCheckedChangeListener.onCheckedChanged(..))")
    fun logMetricsOnRadioButton(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // Arguments follow onCheckedChanged(group, checkedId). The view passed on is the
            // RadioGroup, so the label uses the group's id, and checkedId is not read.
            if (args.size == 2) {
                if (args[0] != null && args[0] is View) {
                    saveSecLibUiEvent(args[0] as View, "Clicked", formattedClassName(joinPoint.signature.declaringType.name))
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onCheckedChanged() not a valid listener "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts Rating Bar rating change.
     * Pointcut : onRatingChanged
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.widget.RatingBar.OnRatingBarChangeListener.onRatingChanged(..))")
    fun logMetricsOnRatingChanged(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // Arguments follow onRatingChanged(ratingBar, rating, fromUser). Only the bar is
            // passed on, and addToSeclib reads its current rating and max.
            if (args[0] != null && args[0] is View) {
                addToSeclib(args[0] as View, formattedClassName(joinPoint.signature.declaringType.name))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onRatingChanged "+e.message)
        }
    }

    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener.onRefresh(..))")
    fun logMetricsOnRefresh(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // The callback has no arguments to inspect, so the element and text are fixed and the type
        // is UI_SWIPE. There is no try block around this call.
        sendEvent(createUIEvent("SwipeRefreshLayout", "Swiped page for refresh", formattedClassName(joinPoint.signature.declaringType.name), eventType = EventType.UI_SWIPE))
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onStopTrackingTouch for SeekBar
     * @param joinPoint
     */
    @After("execution(* android.widget.SeekBar.OnSeekBarChangeListener.onStopTrackingTouch(..))")
    fun logMetricsOnStopTrackingTouch(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // The single argument is the SeekBar. Its progress is read once, when tracking stops,
            // so one drag gives one event with the final value.
            if (
                args.size == 1 && args[0] != null && args[0] is View) {
                addToSeclib(args[0] as View, formattedClassName(joinPoint.signature.declaringType.name))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onStopTrackingTouch "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts Time Picker value change.
     * Pointcut : onTimeSet
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(* android.app.TimePickerDialog.OnTimeSetListener.onTimeSet(..))")
    fun logMetricsOnTimeSet(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            if (args[0] is TimePicker) {
                val view: View = args[0] as TimePicker
                val viewElement = view.javaClass.simpleName + ":" + view.resources.getResourceEntryName(view.id)
                // Arguments follow onTimeSet(view, hourOfDay, minute). Both are printed as given:
                // 14 and 30 give "Selected Time(HH:MM) : 14:30".
                val detail = "${SELECTED}Time(HH:MM) : ${args[1]}:${args[2]}"
                sendEvent(createUIEvent(viewElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onTimeSet Error "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts key events.
     * Pointcut : onKeyLongPress
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(boolean android.app.Activity.onKeyLongPress(int, android.view.KeyEvent))")
    fun logOnKeyLongPress(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // keyEvent checks for exactly two arguments before reading the KeyEvent.
        keyEvent(joinPoint)
    }

    /**
     * [UIAspect] intercepts key events.
     * Pointcut : onKeyPress
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(boolean android.app.Activity.onKeyDown(int, android.view.KeyEvent))")
    fun logOnKeyPress(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // When an Activity receives both onKeyDown and onKeyUp for one press, the key-down and
        // key-up advices each send an event with the same key name.
        keyEvent(joinPoint)
    }

    /**
     * [UIAspect] intercepts key events.
     * Pointcut : onKeyShortcut
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(boolean android.app.Activity.onKeyShortcut(int, android.view.KeyEvent))")
    fun logOnKeyShortcut(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // Shortcut keys are reported the same way as other key callbacks, by key code name.
        keyEvent(joinPoint)
    }

    /**
     * [UIAspect] intercepts key events.
     * Pointcut : onKeyUp
     * @param joinPoint
     */
    @Suppress("KDocUnresolvedReference")
    @After("execution(boolean android.app.Activity.onKeyUp(int, android.view.KeyEvent))")
    fun logOnKeyUp(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        // See the key-down advice: key-up events use the same keyEvent path.
        keyEvent(joinPoint)
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onButtonClick
     * @param joinPoint
     */
    @After("execution(* android.widget.Button.performClick(..))")
    fun onButtonClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args

            // Only a single non-null View argument is passed on. The CLICKEDON tag shows up only
            // for views that reach the last branch of saveSecLibUiEvent.
            if (
                args.size == 1 && args[0] != null && args[0] is View) {
                saveSecLibUiEvent(
                    args[0] as View,
                    "$CLICKEDON",
                    formattedClassName(joinPoint.signature.declaringType.name)
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "doClick() not a valid listener "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onClick
     * @param joinPoint
     */
    @After("execution(* android.view.View.OnClickListener.onClick(..))")
    fun onClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // View.OnClickListener.onClick has one View argument. For a TextView or Button the
            // text is reported, and for a CompoundButton its state; see saveSecLibUiEvent.
            val args = joinPoint.args
            if (
                args.size == 1 && args[0] != null &&
                args[0] is View
              ) {
                saveSecLibUiEvent(
                    args[0] as View,
                    "$CLICKEDON",
                    formattedClassName(joinPoint.signature.declaringType.name)
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onClick() not a valid listener "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onLongClick
     * @param joinPoint
     */
    @After("execution(* android.view.View.OnLongClickListener.onLongClick(..))")
    fun onLongClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // Long clicks go through the same path as clicks, so a long click and a click on one
            // view give the same description.
            if (
                args.size == 1 && args[0] != null &&
                args[0] is View ) {
                saveSecLibUiEvent(args[0] as View, "$CLICKEDON", formattedClassName(joinPoint.signature.declaringType.name))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onLongClick() not a valid listener "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onMenuItemClick
     * @param joinPoint
     */
    @After("execution(* android.support.v7.widget.Toolbar.OnMenuItemClickListener.onMenuItemClick(..))")
    fun onMenuItemClick(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args

            // Menu items are labelled by title, not by id: title "Settings" gives the element
            // "<ItemClass>:Settings" and the text "Clicked on Menu Settings". A null title prints
            // as "null".
            if (
                args[0] is MenuItem ) {
                val item = args[0] as MenuItem
                val itemName = item.title.toString()
                val detail = "${CLICKEDON}Menu $itemName"
                val uiElement = item.javaClass.simpleName + ":" + itemName
                sendEvent(createUIEvent(uiElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onMenuItemClick Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onTouch
     * @param joinPoint
     */
    @After("execution(* android.view.View.OnTouchListener.onTouch(..))")
    fun onTouch(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // Arguments follow onTouch(view, event). Both types are checked, so other argument
            // shapes are ignored without an exception.
            if (
                args != null && args.size == 2 &&
                args[0] is View && args[1] is MotionEvent
            ) {
                val view: View = args[0] as View
                val event: MotionEvent = args[1] as MotionEvent
                // Only ACTION_UP counts as a click, so a DOWN…UP gesture logs once. Every other
                // action, DOWN and MOVE included, overwrites dragItemView, and ACTION_UP leaves it
                // in place.
                if (event.action == MotionEvent.ACTION_UP) {
                    saveSecLibUiEvent(view, "$CLICKEDON", formattedClassName(joinPoint.signature.declaringType.name))
                } else {
                    // remembered as the source of a following drop event
                    dragItemView = view
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onTouch() not a valid listener "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onValueChange
     * @param joinPoint
     */
    @After("execution(* android.widget.NumberPicker.OnValueChangeListener.onValueChange(..))")
    fun onValueChange(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            val args = joinPoint.args
            // Arguments follow onValueChange(picker, oldVal, newVal). args[2] is the new value and
            // is shown plus one: 4 gives "Selected position 5".
            if (
                args[0] is NumberPicker
            ) {
                val view = args[0] as View
                val idName = view.resources.getResourceEntryName(view.id)
                val detail = "$SELECTED$POSITION${(args[2].toString().toInt() + 1)}"
                val uiElement = view.javaClass.simpleName + ":" + idName
                sendEvent(createUIEvent(uiElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnValueChange Exception "+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onCalendarSelectedDayChange
     * @param joinPoint
     */
    @After("execution(* android.widget.CalendarView.OnDateChangeListener.onSelectedDayChange(..))")
    fun onSelectedDayChange(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        try {
            // Arguments follow onSelectedDayChange(view, year, month, dayOfMonth). As with the
            // date picker, the 0-based month is shifted by one and there is no zero padding.
            val args = joinPoint.args
            if (
                args[0] is CalendarView
            ) {
                val view = args[0] as View
                val idName = view.resources.getResourceEntryName(view.id)
                val detail = "${SELECTED}Date(YYYY-MM-DD) : ${args[1]}-${((args[2] as Int) + 1)}-${args[3]}"
                val uiElement = view.javaClass.simpleName + ":" + idName
                sendEvent(createUIEvent(uiElement, detail, formattedClassName(joinPoint.signature.declaringType.name), EventType.UI_CLICKS))
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onSelectedDayChange"+e.message)
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : onDrag
     * @param joinPoint
     */
    @After("execution(* android.view.View.OnDragListener.onDrag(..))")
    fun onDragDrop(joinPoint: JoinPoint?) {
        if (!zenritoStatus) {
            return
        }
        // The argument checks sit outside any try block. Exceptions are caught only inside
        // addToSecLibForDragDropEvent.
        if (
            joinPoint != null
            && joinPoint.args != null
            && joinPoint.args.size == 2
        ) {
            val args = joinPoint.args
            if (args[0] != null
                && args[0] is View
                && args[1] != null
                && args[1] is DragEvent) {
                val view = args[0] as View
                val event = args[1] as DragEvent
                // Only the drop is logged. Drag start, location and end events pass through
                // without an event.
                if (event.action == DragEvent.ACTION_DROP) {
                    addToSecLibForDragDropEvent(
                        view,
                        formattedClassName(joinPoint.signature.declaringType.name)
                    )
                }
            }
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : on Preference Click
     * @param joinPoint
     */
    @After("execution(* android.preference.Preference.OnPreferenceClickListener.onPreferenceClick(..))")
    fun onPreferenceClick(joinPoint: JoinPoint?) {
        if (!zenritoStatus) {
            return
        }
        // A click carries no new value, so addToSeclib receives null. The detail prefix is then
        // "NA" for checkbox and switch preferences, and "Clicked on" for ringtone and other
        // preferences.
        if (joinPoint != null
            && joinPoint.args != null
            && joinPoint.args.size == 1
        ) {
            val args = joinPoint.args
            if (args[0] != null
                && args[0] is Preference
            ) {
                val preference = args[0] as Preference
                addToSeclib(
                    preference,
                    null,
                    joinPoint.signature.declaringType.name
                )
            }
        }
    }
    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : on Preference Change
     * @param joinPoint
     */
    @After("execution(* android.preference.Preference.OnPreferenceChangeListener.onPreferenceChange(..))")
    fun onPreferenceChange(joinPoint: JoinPoint?) {
        if (!zenritoStatus) {
            return
        }
        if (joinPoint != null
            && joinPoint.args != null
            && joinPoint.args.size == 2
        ) {
            // args[1] is the proposed new value, e.g. a Boolean for two-state preferences or a
            // String for list and ringtone ones. It is passed on unchanged.
            val args = joinPoint.args
            if (args[0] != null
                && args[0] is Preference
            ) {
                val preference = args[0] as Preference
                val value = args[1]
                addToSeclib(
                    preference,
                    value,
                    joinPoint.signature.declaringType.name
                )
            }
        }
    }

    /**
     * [UIAspect] intercepts code for event logging.
     * Pointcut : on Tab Selected
     * @param joinPoint
     */
    @After("execution(* com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener.onTabSelected(..))")
    fun logMetricsAddOnTabSelectedListener(joinPoint: JoinPoint) {
        try {
            // An empty argument array throws on this index and is logged by the catch.
            val tab = joinPoint.args[0]
            if (tab is TabLayout.Tab) {
                // Tab positions are 0-based: the second tab gives "Selected Tab 2". The element is
                // the Tab class's simple name, not a view id.
                val detail = "${SELECTED}Tab ${tab.position + 1}"
                val className = tab.javaClass.simpleName
                val phoneNumberPickerEvent =
                    createUIEvent(className, detail, formattedClassName(joinPoint.signature.declaringType.name),EventType.UI_CLICKS)
                sendEvent(phoneNumberPickerEvent)
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in logMetricsAddOnTabSelectedListener "+e.message)
        }
    }

    /**
     * Arguments follow onRequestPermissionsResult(requestCode, permissions, grantResults). Only a
     * three-argument call reaches permissionEvent, which sends one Allow or Deny event per
     * permission.
     */
    @After("execution(* android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback.onRequestPermissionsResult(..))")
    fun onRequestPermissionsResult(joinPoint: JoinPoint) {
        if (!zenritoStatus) {
            return
        }
        val args = joinPoint.args
        if (
            args != null && args.size == 3
        ) {
            val className = formattedClassName(joinPoint.signature.declaringType.name)
            permissionEvent(args, className)
        }
    }
}
