/*
 * Converts notification preferences between UserPreferencesEntity and the domain UserPreferences,
 * copying the user id and four notification flags.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.UserPreferences

class UserPreferencesEntityMapper : Mapper<UserPreferencesEntity, UserPreferences>, ReverseMapper<UserPreferencesEntity, UserPreferences> {
    override fun transform(source: UserPreferencesEntity): UserPreferences {
        return UserPreferences(
            source.idUser,
            source.notificationMatch,
            source.notificationChat,
            source.notificationLike,
            source.notificationGeneral
        )
    }

    /**
     * Arguments are positional, and here general comes before like while transform reads like
     * before general. Each argument list must therefore match its own constructor's parameter
     * order when a field is added or moved.
     */
    override fun reverseTransform(source: UserPreferences): UserPreferencesEntity {
        return UserPreferencesEntity(
            source.idUser,
            source.notificationMatch,
            source.notificationChat,
            source.notificationGeneral,
            source.notificationLike
        )
    }
}
