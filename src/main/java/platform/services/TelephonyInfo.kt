package platform.services

/** The telecom service's information, as ServiceLocator holds it. */
interface TelephonyInfo
