/*
 * Turns a SetUserPreferencesRequest into a UserPreferencesEntity by copying the user id and the
 * four notification flags. General is passed before like, the same positional order that
 * UserPreferencesEntityMapper.reverseTransform uses.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.data.entity.request.SetUserPreferencesRequest
import com.quatalio.tenlove.domain.mapper.Mapper

class UserPreferencesRequestMapper : Mapper<SetUserPreferencesRequest, UserPreferencesEntity> {
    override fun transform(source: SetUserPreferencesRequest): UserPreferencesEntity {
        return UserPreferencesEntity(
            source.idUser,
            source.notificationMatch,
            source.notificationChat,
            source.notificationGeneral,
            source.notificationLike
        )
    }
}
