/*
 * Copies an image's prefix and suffix between the network DTO, the embedded storage form and the
 * domain Image, with stored and domain forms converting in both directions.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.ImageDto
import com.solvodex.client.v2.data.models.entity.ImageEmbedded
import com.solvodex.client.v2.domain.model.Image

fun ImageDto.toEntity(): ImageEmbedded {
    return ImageEmbedded(
        prefix = prefix,
        suffix = suffix
    )
}

fun ImageEmbedded.toDomain(): Image {
    return Image(
        prefix = prefix,
        suffix = suffix
    )
}

fun Image.toEntity(): ImageEmbedded {
    return ImageEmbedded(
        prefix = prefix,
        suffix = suffix
    )
}
