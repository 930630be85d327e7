package urban

import com.urbanairship.actions.ActionArguments

/**
 * Posted (sticky) when a push or in-app action the app registered runs; HomeActivity replays it by
 * actionName with the same arguments.
 */
data class UrbanMessage(val actionName: String, val arguments: ActionArguments)
