/*
 * Copies image data between UserImageEntity and UserImage field by field, for one item or a whole
 * list, in either direction.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.UserImageEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.UserImage

class UserImageEntityMapper : Mapper<UserImageEntity, UserImage>, ListMapper<UserImageEntity, UserImage>,
    ReverseMapper<UserImageEntity, UserImage>, ReverseListMapper<UserImageEntity, UserImage> {

    override fun transform(source: UserImageEntity): UserImage =
        UserImage(
            source.id,
            source.idUser,
            source.url,
            source.order
        )

    override fun reverseTransform(source: UserImage): UserImageEntity =
        UserImageEntity(
            source.id,
            source.idUser,
            source.url,
            source.order
        )

    /**
     * Maps each element with the single-item overload and keeps the input order and size, so an
     * empty list gives an empty list. Sorting by the order field is left to the caller, as
     * UserEntityMapper does after this call.
     */
    override fun transform(source: List<UserImageEntity>): List<UserImage> =
        source.map { transform(it) }

    override fun reverseTransform(source: List<UserImage>): List<UserImageEntity> =
        source.map { reverseTransform(it) }
}
