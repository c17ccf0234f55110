/*
 * Converts top-profile records between TopProfilesEntity and the domain TopProfiles, in both
 * directions, for single items or lists. Twenty-four fields are copied by position, and the nested
 * images and interests go through the injected UserImageEntityMapper and InterestEntityMapper. Its
 * argument order differs from FeedCardEntityMapper, with os first, images sixth and interests
 * eleventh, so edits cannot be copied line for line between the two without rechecking positions.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.TopProfilesEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.TopProfiles

/**
 * Same two dependencies as FeedCardEntityMapper; the caller supplies them, and they are exposed as
 * public properties.
 */
class TopProfilesEntityMapper(
    val interestEntityMapper: InterestEntityMapper,
    val userImageEntityMapper: UserImageEntityMapper
) : Mapper<TopProfilesEntity, TopProfiles>,
    ReverseMapper<TopProfilesEntity, TopProfiles>,
    ListMapper<TopProfilesEntity, TopProfiles>,
    ReverseListMapper<TopProfilesEntity, TopProfiles> {

    /**
     * The 26 arguments follow the TopProfiles constructor's parameter order, not grouped by
     * meaning: latitude and longitude sit far apart, as do firstName and lastName, so a new field
     * must be placed by counting positions.
     */
    override fun transform(source: TopProfilesEntity): TopProfiles {
        return TopProfiles(
            source.os,
            source.id,
            source.wantToKnow,
            source.address,
            source.latitude,
            userImageEntityMapper.transform(source.images),
            source.minAge,
            source.email,
            source.maritalStatus,
            source.facebookId,
            interestEntityMapper.transform(source.interests),
            source.birthDate,
            source.height,
            source.longitude,
            source.firebaseToken,
            source.studies,
            source.desc,
            source.radius,
            source.maxAge,
            source.ocupation,
            source.isBlocked,
            source.profession,
            source.firstName,
            source.genre,
            source.lastName,
            source.searching
        )
    }

    /**
     * Mirrors transform position for position, using reverseTransform on both nested mappers;
     * keeping the two argument lists identical is what lets a profile map forward and back to the
     * same values.
     */
    override fun reverseTransform(source: TopProfiles): TopProfilesEntity {
        return TopProfilesEntity(
            source.os,
            source.id,
            source.wantToKnow,
            source.address,
            source.latitude,
            userImageEntityMapper.reverseTransform(source.images),
            source.minAge,
            source.email,
            source.maritalStatus,
            source.facebookId,
            interestEntityMapper.reverseTransform(source.interests),
            source.birthDate,
            source.height,
            source.longitude,
            source.firebaseToken,
            source.studies,
            source.desc,
            source.radius,
            source.maxAge,
            source.ocupation,
            source.isBlocked,
            source.profession,
            source.firstName,
            source.genre,
            source.lastName,
            source.searching
        )
    }

    /**
     * Maps element by element in order, so three profiles give three results and three calls to
     * each nested mapper.
     */
    override fun transform(source: List<TopProfilesEntity>): List<TopProfiles> {
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: List<TopProfiles>): List<TopProfilesEntity> {
        return source.map { reverseTransform(it) }
    }
}
