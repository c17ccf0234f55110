/*
 * Converts feed cards between the data-layer FeedCardEntity and the domain FeedCard, in both
 * directions, for single items or lists. Most fields are copied by position, but the nested
 * interests and images values go through the two injected mappers. A card's conversion therefore
 * depends on them, and they must support both directions. The list methods send each card through
 * the single-item methods.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.FeedCardEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.FeedCard

/**
 * The caller supplies both mappers, and they are held as public properties;
 * TopProfilesEntityMapper uses the same two mapper types.
 */
class FeedCardEntityMapper(
    val interestEntityMapper: InterestEntityMapper,
    val userImageEntityMapper: UserImageEntityMapper
) : Mapper<FeedCardEntity, FeedCard>,
    ReverseMapper<FeedCardEntity, FeedCard>,
    ListMapper<FeedCardEntity, FeedCard>,
    ReverseListMapper<FeedCardEntity, FeedCard> {

    /**
     * All 22 arguments bind by position, so their order must match the FeedCard constructor. Only
     * interests and images are converted, by interestEntityMapper and userImageEntityMapper,
     * instead of being copied.
     */
    override fun transform(source: FeedCardEntity): FeedCard {
        return FeedCard(
            source.id,
            source.firstName,
            source.lastName,
            source.desc,
            source.email,
            source.birthDate,
            source.genre,
            interestEntityMapper.transform(source.interests),
            userImageEntityMapper.transform(source.images),
            source.address,
            source.latitude,
            source.longitude,
            source.ocupation,
            source.maritalStatus,
            source.searching,
            source.distance,
            source.isLiked,
            source.isNewLike,
            source.isMatched,
            source.matchedAt,
            source.likedAt,
            source.firebaseToken
        )
    }

    /**
     * Mirror of transform: the reverse conversions of the two injected mappers rebuild the nested
     * values, and every other field goes back to the same position.
     */
    override fun reverseTransform(source: FeedCard): FeedCardEntity {
        return FeedCardEntity(
            source.id,
            source.firstName,
            source.lastName,
            source.desc,
            source.email,
            source.birthDate,
            source.genre,
            interestEntityMapper.reverseTransform(source.interests),
            userImageEntityMapper.reverseTransform(source.images),
            source.address,
            source.latitude,
            source.longitude,
            source.ocupation,
            source.maritalStatus,
            source.searching,
            source.distance,
            source.isLiked,
            source.isNewLike,
            source.isMatched,
            source.matchedAt,
            source.likedAt,
            source.firebaseToken
        )
    }

    /**
     * Each element goes through the single-item transform, which calls the nested mappers, so a
     * list of 3 cards makes 3 calls to each injected mapper.
     */
    override fun transform(source: List<FeedCardEntity>): List<FeedCard> {
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: List<FeedCard>): List<FeedCardEntity> {
        return source.map { reverseTransform(it) }
    }
}
