package com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory;

/**
 * The bundles of a category as GetBundles returns them under "Result".
 */
public class BundlesByCategoryResult extends BundlesByCategoryResponse {
}
