/*
 * Builds a UserEntity from a UserEntityResponse by copying the body fields one by one in
 * constructor order. Interests and images are passed on as the response holds them, with no
 * mapping step, so their types must already match what UserEntity takes.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.UserBodyEntity
import com.quatalio.tenlove.data.entity.UserEntity
import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.data.entity.response.UserEntityResponse
import com.quatalio.tenlove.domain.mapper.Mapper

class UserEntityResponseMapper : Mapper<UserEntityResponse, UserEntity> {
    /**
     * No preference values are read from the response, so every result carries a
     * default-constructed UserPreferencesEntity, and real preferences must come from elsewhere.
     */
    override fun transform(source: UserEntityResponse): UserEntity {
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
            UserPreferencesEntity(),
            source.interests,
            source.images
        )
    }
}
