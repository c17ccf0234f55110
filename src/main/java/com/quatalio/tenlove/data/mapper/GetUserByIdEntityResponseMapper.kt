/*
 * Builds a data-layer UserEntity from a GetUserByIdEntityResponse by unpacking its nested user
 * object. The profile fields go into a UserBodyEntity, the interests and images lists are passed
 * on without conversion, and preferences are not taken from the response. The conversion is
 * one-way only.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.InterestEntity
import com.quatalio.tenlove.data.entity.UserBodyEntity
import com.quatalio.tenlove.data.entity.UserEntity
import com.quatalio.tenlove.data.entity.UserImageEntity
import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.data.entity.response.GetUserByIdEntityResponse
import com.quatalio.tenlove.domain.mapper.Mapper

class GetUserByIdEntityResponseMapper : Mapper<GetUserByIdEntityResponse, UserEntity> {
    override fun transform(source: GetUserByIdEntityResponse): UserEntity {
        // Twenty-two fields from source.user fill UserBodyEntity by position, including radius,
        // minAge and maxAge, so any reordering of its constructor parameters must be matched here.
        val userBodyEntity = UserBodyEntity(
            source.user.id,
            source.user.firstName,
            source.user.lastName,
            source.user.desc,
            source.user.email,
            source.user.birthDate,
            source.user.genre,
            source.user.address,
            source.user.latitude,
            source.user.longitude,
            source.user.ocupation,
            source.user.maritalStatus,
            source.user.searching,
            source.user.firebaseToken,
            source.user.os,
            source.user.wantToKnow,
            source.user.radius,
            source.user.minAge,
            source.user.maxAge,
            source.user.profession,
            source.user.studies,
            source.user.height
        )

        // Built with its constructor defaults, so the returned UserEntity's preferences come from
        // those defaults, not from anything in the response.
        val userPreferencesEntity = UserPreferencesEntity()

        // The response already holds InterestEntity and UserImageEntity lists, so the values read
        // from source.user are handed on with no mapper involved.
        val interestsEntity: List<InterestEntity> = source.user.interests

        val userImageEntity: List<UserImageEntity> = source.user.images

        return UserEntity(userBodyEntity, userPreferencesEntity, interestsEntity, userImageEntity)
    }
}
