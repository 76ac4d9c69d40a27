/*
 * Names four activity categories: things to do, food and drink, lodging and transportation.
 */
package com.solvodex.client.v2.domain.model.enum_

enum class ActivityType {
    THINGS_TO_DO,
    FOOD_AND_DRINK,
    LODGING,
    TRANSPORTATION
}
