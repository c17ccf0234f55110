/*
 * A user-linked entry whose image URL, title and description stay reassignable, and whose toString
 * prints every field with the string fields quoted.
 */
package com.quatalio.tenlove.domain.model

class History (
    val id: Long,
    var urlImage: String,
    var title: String,
    var description: String,
    val createdAt: String,
    val idUser: Long,
    val updatedAt: String,
    val ordering: Int
) {

    override fun toString(): String {
        return "History(id=$id, urlImage='$urlImage', title='$title', description='$description', createdAt='$createdAt', idUser=$idUser, updatedAt='$updatedAt', ordering=$ordering)"
    }
}
