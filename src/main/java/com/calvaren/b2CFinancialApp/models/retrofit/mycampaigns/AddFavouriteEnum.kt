package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

/**
 * Enum class representing the types of favourites that can be added.
 *
 * @property CATEGORIES Represents a category favourite.
 * @property COMPANIES Represents a company favourite.
 */
enum class AddFavouriteEnum {
    /**
     * Reordering these constants changes each one's ordinal value.
     */
    CATEGORIES,
    COMPANIES,
}
