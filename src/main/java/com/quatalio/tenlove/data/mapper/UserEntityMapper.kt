/*
 * Converts between the stored UserEntity, which splits a user into a flat body plus preferences,
 * interests and images, and the domain User, which holds all of it in one object. Each direction
 * hands the nested parts to the three injected mappers and copies the body fields by position. The
 * argument order here therefore has to stay in step with the User, UserBodyEntity and UserEntity
 * constructors whenever a field is added or moved.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.UserBodyEntity
import com.quatalio.tenlove.data.entity.UserEntity
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.User

class UserEntityMapper(
    val interestEntityMapper: InterestEntityMapper,
    val userImageEntityMapper: UserImageEntityMapper,
    val userPreferencesEntityMapper: UserPreferencesEntityMapper
) : Mapper<UserEntity, User>, ReverseMapper<UserEntity, User> {
    /**
     * Flattens the body fields into User and places interests, images and preferences in the slots
     * the User constructor expects. Images come out sorted ascending by order in a mutable list,
     * so entity images with orders 3, 1, 2 arrive as 1, 2, 3.
     */
    override fun transform(source: UserEntity): User {
        return User(
            source.body.id,
            source.body.firstName,
            source.body.lastName,
            source.body.desc,
            source.body.email,
            source.body.birthDate,
            source.body.genre,
            interestEntityMapper.transform(source.interests),
            userImageEntityMapper.transform(source.images).sortedBy { it.order }.toMutableList(),
            source.body.address,
            source.body.latitude,
            source.body.longitude,
            source.body.ocupation,
            source.body.maritalStatus,
            source.body.searching,
            source.body.firebaseToken,
            source.body.os,
            source.body.wantToKnow,
            userPreferencesEntityMapper.transform(source.userPreferences),
            source.body.radius,
            source.body.minAge,
            source.body.maxAge,
            source.body.profession,
            source.body.studies,
            source.body.height
        )
    }

    /**
     * Regroups the flat User into a UserBodyEntity followed by preferences, interests and images.
     * Images keep the list order they have in the User and are not sorted again here.
     */
    override fun reverseTransform(source: User): UserEntity {
        return UserEntity(
            UserBodyEntity(
                source.id,
                source.firstName,
                source.lastName,
                source.desc,
                source.email,
                source.birthDate,
                source.genre,
                source.address,
                source.latitude,
                source.longitude,
                source.ocupation,
                source.maritalStatus,
                source.searching,
                source.firebaseToken,
                source.os,
                source.wantToKnow,
                source.radius,
                source.minAge,
                source.maxAge,
                source.profession,
                source.studies,
                source.height
            ),
            userPreferencesEntityMapper.reverseTransform(source.userPreferences),
            interestEntityMapper.reverseTransform(source.interests),
            userImageEntityMapper.reverseTransform(source.images)
        )
    }
}
