/*
 * Pairs a mutable choices list with a mutable flag; neither has a default.
 */
package com.ixvoza.tobi.client.model

import app.chat.CesChoiceCenter

data class CesCard(
    var choices: List<CesChoiceCenter>,
    var hasBeenSelected: Boolean
)
