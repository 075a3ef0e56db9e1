@file:JvmName("UserPreferenceResponseModelKt")

package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences

    /**
     * Maps every item of [userPreferenceList] to a [UserPreferenceRecyclerViewDto]
     * with the same id and name, left unselected.
     * */
    fun UserPreferenceResponseModel.toRecyclerViewDtoList(userPreferenceList: List<UserPreferenceItem>)
            : ArrayList<UserPreferenceRecyclerViewDto> {

        val responseDtoList = ArrayList<UserPreferenceRecyclerViewDto>()

        // Input order is kept, and an empty input gives an empty list. selected is always false,
        // whatever the source item held.
        userPreferenceList.map {
            responseDtoList.add(
                UserPreferenceRecyclerViewDto(
                    id = it.id,
                    name = it.name
                )
            )
        }

        return responseDtoList
    }
