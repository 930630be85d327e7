/*
 * Holds four parsed responses for the top-up flow (options, info, terms extension and terms), so
 * each can be set on its own as it becomes available and all can be read together later. No checks
 * are made: a getter returns whatever was last set, including null.
 */
package com.obredor.network.messages.cu.common.topUp;

import com.obredor.network.messages.cu.parser.terms.TermsParser;
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionParser;
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoParser;
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsParser;

/**
 * Class used to store the TopUp options, info and terms parsers
 */
public class TopUpBase {

    //region VARIABLES

    private TopUpOptionsParser topUpOptionsParser;
    private TopUpInfoParser topUpInfoParser;
    private TermsExtensionParser termsExtensionParser;
    private TermsParser termsParser;

    //endregion

    //region CONSTRUCTOR

    public TopUpBase() {
        // All four parsers start null; topUpOptionsParser is not assigned here but gets null as
        // the Java field default, so callers must null-check any getter before use.
        topUpInfoParser = null;
        termsExtensionParser = null;
        termsParser = null;
    }

    //endregion

    //region GETTERS&SETTERS


    public void setTermsParser(TermsParser termsParser) {
        this.termsParser = termsParser;
    }

    public void setTopUpInfoParser(TopUpInfoParser topUpInfoParser) {
        this.topUpInfoParser = topUpInfoParser;
    }

    public void setTopUpOptionsParser(TopUpOptionsParser topUpOptionsParser) {
        this.topUpOptionsParser = topUpOptionsParser;
    }

    public void setTermsExtensionParser(TermsExtensionParser termsExtensionParser) {
        this.termsExtensionParser = termsExtensionParser;
    }

    public TermsParser getTermsParser() {
        return termsParser;
    }

    public TopUpInfoParser getTopUpInfoParser() {
        return topUpInfoParser;
    }

    public TermsExtensionParser getTermsExtensionParser() {
        return termsExtensionParser;
    }

    public TopUpOptionsParser getTopUpOptionsParser() {
        return topUpOptionsParser;
    }

    //endregion
}
