/*
 * Holds the outcome of two parsed requests, bundle categories and activated bundles. It answers
 * whether both succeeded. Callers set each parser as its result arrives, then check isSuccess()
 * before reading the responses. A third parser, for balance and crystals, is a public field that
 * plays no part in the success check.
 */
package com.obredor.network.messages.cu.common.bundles;

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesParser;
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser;
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesParser;

public class Bundles {

    private BundleCategoriesParser bundleCategoriesParser=null;
    private ActivatedBundlesParser activatedBundlesParser=null;
    /**
     * Not consulted by isSuccess(), so a missing or failed balance parse does not make the holder
     * unsuccessful.
     */
    public BalanceAndCrystalsParser balanceAndCrystalsParser;

    /**
     * True only if both parsers have been set, each reports success, and each has a non-null
     * response. Any one of these failing returns false, including when nothing has been set yet.
     */
    public boolean isSuccess(){
        return bundleCategoriesParser!=null && bundleCategoriesParser.isSuccess()&&bundleCategoriesParser.getResponse()!=null
                && activatedBundlesParser!=null && activatedBundlesParser.isSuccess()&&activatedBundlesParser.getResponse()!=null;
    }

    public void setBundleCategoriesParser(BundleCategoriesParser bundleCategoriesParser) {
        this.bundleCategoriesParser = bundleCategoriesParser;
    }

    public void setActivatedBundlesParser(ActivatedBundlesParser activatedBundlesParser) {
        this.activatedBundlesParser = activatedBundlesParser;
    }

    public BundleCategoriesParser getBundleCategoriesParser() {
        return bundleCategoriesParser;
    }

    public ActivatedBundlesParser getActivatedBundlesParser() {
        return activatedBundlesParser;
    }
}
