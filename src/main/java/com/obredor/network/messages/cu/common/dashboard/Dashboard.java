/*
 * Holds the two parsed results a dashboard needs, modules and balance. It reports success only
 * when both have arrived and succeeded. Callers set each parser as its result comes in, then check
 * isSuccess() before using the getters.
 */
package com.obredor.network.messages.cu.common.dashboard;

import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceParser;
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser;

public class Dashboard {
    private ModulesParser modulesParser= null;
    private BalanceParser balanceParser= null;

    /**
     * Both parsers must be set, report success, and carry a non-null response. If either is unset,
     * it yields false.
     */
    public boolean isSuccess(){
        return modulesParser!=null && modulesParser.isSuccess()&&modulesParser.getResponse()!=null
                && balanceParser!=null && balanceParser.isSuccess()&&balanceParser.getResponse()!=null;
    }

    public void setModulesParser(ModulesParser modulesParser) {
        this.modulesParser = modulesParser;
    }

    public void setBalanceParser(BalanceParser balanceParser) {
        this.balanceParser = balanceParser;
    }

    public ModulesParser getModulesParser() {
        return modulesParser;
    }

    public BalanceParser getBalanceParser() {
        return balanceParser;
    }
}
