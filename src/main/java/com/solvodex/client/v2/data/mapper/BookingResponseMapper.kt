/*
 * Turns booking-creation responses into domain results. For a created booking, it also builds a
 * placeholder tour. toTourDto fills a TourDto flagged as stub with what the response carries and
 * null or empty values for everything else. toClientSyncResponse wraps that tour as an add-data
 * sync entry.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.dto.TourParticipantUserDto
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.domain.model.BookingCreate

/**
 * Each response subtype maps to the matching BookingCreate subtype carrying its message, and Error
 * gets null as its first argument. The when is an expression with no else branch, so any new
 * response subtype needs a branch here.
 */
fun BookingResponse.toDomain(): BookingCreate {
    return when (this) {
        is BookingResponse.BookingRefUsed -> BookingCreate.BookingRefUsed(message)
        is BookingResponse.AlreadyExist -> BookingCreate.AlreadyExist(message)
        is BookingResponse.Created -> BookingCreate.Created(message)
        is BookingResponse.Error -> BookingCreate.Error(null, message)
    }
}

/**
 * Only id, name, description, start date, day count, cover image and the position-tracking window
 * come from the response. The given user is the only participant, with participant id 0 and empty
 * last and display names.
 */
fun BookingResponse.Created.toTourDto(userId: Long): TourDto {
    return TourDto(
        id = id,
        name = name,
        description = description,
        templateItineraryId = null,
        currencyId = null,
        startDate = startDate,
        startDatetime = null,
        endDate = null,
        dayCount = dayCount,
        displayCurrency = 3,
        branchioLink = null,
        cost = null,
        coverImage = coverImage,
        costPrefix = null,
        costUnit = null,
        kmlFile = null,
        days = null,
        tourParticipants = listOf(
            TourParticipantDto(
                tourParticipantId = 0,
                tourParticipantUser = TourParticipantUserDto(
                    tourParticipantUserId = userId,
                    firstName = null,
                    lastName = "",
                    displayName = "",
                    latestPosition = null,
                    positionStatus = null,
                    locationStatus = null,
                    notificationStatus = null,
                    avatar = null,
                    phone = null,
                ),
                roleParticipant = null,
            )
        ),
        preTripItems = null,
        positionTrackStartDatetime = positionTrackStartDatetime,
        positionTrackEndDatetime = positionTrackEndDatetime,
        locationSharing = null,
        stub = true,
    )
}

/**
 * Sends the tour as type "tour" with ADD_DATA_ACTION and version 0. Its data is the stub that
 * toTourDto builds for the same user.
 */
fun BookingResponse.Created.toClientSyncResponse(userId: Long): ClientSyncResponse {
    return ClientSyncResponse(
        action = SyncData.ADD_DATA_ACTION,
        type = "tour",
        id = this.id,
        version = 0,
        data = toTourDto(userId)
    )
}
