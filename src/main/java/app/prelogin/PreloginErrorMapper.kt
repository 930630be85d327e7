/*
 * Translates a server error code string into the key of a prelogin message text. Codes outside the
 * list, and null, give null so callers can fall back.
 */
package app.prelogin

class PreloginErrorMapper {

    /**
     * Matching is exact string equality, so "1001 " or "01001" find no key. Branch order has no
     * effect because each code appears once.
     */
    fun mapErrorCode(errorCode: String?): String? =
        when (errorCode) {
            "1001" -> "Prelogin_Invalid_Credentials_Error_1001"
            "1002" -> "Prelogin_Invalid_Credentials_Error_1002"
            "1011" -> "Prelogin_No_Active_Assets_Error_1011"
            "1012" -> "Prelogin_Invalid_Customer_Data_1012"
            "1021" -> "Prelogin_Grant_Type_Error_1021"
            "1022" -> "Prelogin_Jwt_Token_Error_1022"
            "1023" -> "Prelogin_Not_Autorized_Error_1023"
            "1024" -> "Prelogin_RefreshToken_Missing_Error_1024"
            "1040" -> "Prelogin_User_Info_Error_1040"
            "1050" -> "Prelogin_MSISDN_Error_1050"
            "1051" -> "Prelogin_MSISDN_Error_1051"
            "1052" -> "Prelogin_Client_Display_name_Error_1052"
            "1025" -> "Prelogin_Assets_Error_1025"
            "403" -> "Prelogin_NoCUUser_Error_Label"
            "1015" -> "Prelogin_DDS_Error_1015"
            "1016" -> "Prelogin_DDS_Error_1016"
            else -> null
        }
}
