package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.dto.TourParticipantUserDto
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.domain.model.BookingCreate

fun BookingResponse.toDomain(): BookingCreate {
    return when (this) {
        is BookingResponse.BookingRefUsed -> BookingCreate.BookingRefUsed(message)
        is BookingResponse.AlreadyExist -> BookingCreate.AlreadyExist(message)
        is BookingResponse.Created -> BookingCreate.Created(message)
        is BookingResponse.Error -> BookingCreate.Error(null, message)
    }
}

fun BookingResponse.Created.toTourDto(userId: Long): TourDto {
    return TourDto(
        id = id,
        name = name,
        description = description,
        currencyId = 0,
        startDate = startDate,
        endDate = null,
        parallelEndDate = endDate,
        dayCount = dayCount,
        tourType = 2,
        interests = null,
        itinerariesComputed = null,
        coverImage = coverImage,
        computedCoyaltyThreshold = null,
        computedCoyaltyPoints = null,
        payment = null,
        purchasedFeatures = null,
        users = listOf(
            TourParticipantDto(
                userId = userId,
                participant = TourParticipantUserDto(
                    userId = userId,
                    fullName = null,
                    firstName = null,
                    lastName = "",
                    avatarUrl = null,
                    sex = null,
                    birthday = null,
                    confirmed = true,
                    isFutureGuest = null,
                    newRole = null,
                ),
                role = null,
            )
        ),
        place = null,
        positionTrackStartDatetime = positionTrackStartDatetime,
        positionTrackEndDatetime = positionTrackEndDatetime,
        coyaltyCode = null,
        waitingBookingApproveStatus = true,
    )
}

fun BookingResponse.Created.toClientSyncResponse(userId: Long): ClientSyncResponse {
    return ClientSyncResponse(
        id = 0L,
        type = "tour",
        objectId = this.id,
        version = 0,
        data = toTourDto(userId)
    )
}
