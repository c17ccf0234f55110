/*
 * Converts interests between InterestEntity and the domain Interest, in both directions, copying
 * id, idUser, name, icon and color by position. FeedCardEntityMapper and TopProfilesEntityMapper
 * each take an instance of this class to convert the interests nested in their records, so changes
 * here affect both.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.InterestEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.Interest

class InterestEntityMapper : Mapper<InterestEntity, Interest>,
    ReverseMapper<InterestEntity, Interest>,
    ListMapper<InterestEntity, Interest>,
    ReverseListMapper<InterestEntity, Interest> {
    override fun transform(source: InterestEntity): Interest {
        return Interest(
            source.id,
            source.idUser,
            source.name,
            source.icon,
            source.color
        )
    }

    override fun reverseTransform(source: Interest): InterestEntity {
        return InterestEntity(
            source.id,
            source.idUser,
            source.name,
            source.icon,
            source.color
        )
    }

    /**
     * Order and size are kept, and an empty list gives an empty list; it in the lambda is a single
     * element, so the single-item overload runs.
     */
    override fun transform(source: List<InterestEntity>): List<Interest> {
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: List<Interest>): List<InterestEntity> {
        return source.map { reverseTransform(it) }
    }
}
