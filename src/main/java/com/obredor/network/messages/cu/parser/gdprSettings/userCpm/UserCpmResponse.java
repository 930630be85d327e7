package com.obredor.network.messages.cu.parser.gdprSettings.userCpm;

/**
 * The user's consent pages as GetUserCpm returns them under "Result".
 */
public class UserCpmResponse extends UserCpmResult {
}
