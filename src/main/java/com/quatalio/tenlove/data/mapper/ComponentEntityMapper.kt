/*
 * Converts a ComponentEntity into a domain Component, one way only, copying id, kind, content and
 * ordering by position; unlike most mappers here, it has no reverse or list conversion.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.ComponentEntity
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.model.Component

class ComponentEntityMapper : Mapper<ComponentEntity, Component> {
    override fun transform(source: ComponentEntity): Component {
        return Component(
            source.id,
            source.kind,
            source.content,
            source.ordering
        )
    }
}
